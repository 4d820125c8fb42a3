/*
 * Tests for WeChat login and the settings screen on a simulated phone with a played WeChat app. A
 * login gate or settings row opens the login screen, which sends a request to WeChat. The test
 * then answers through WeChat's message channel and checks whether the backend bound the user,
 * based on the answer's error code and the backend's reply. The settings test also opens the
 * agreements, the avatar choice and the hidden info panel, and unbinds, checking that the
 * unbinding survives a reread of the stored user.
 */
package com.obvivik.account.login

import android.content.ClipboardManager
import android.view.View
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.LoginActivity
import com.obvivik.account.activity.MainActivity
import com.obvivik.account.activity.SettingActivity
import com.obvivik.account.activity.TreatyActivity
import com.obvivik.account.utils.UserInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {
    private val backend = Backend.server

    @After
    fun closePhones() = Phone.closeAll()

    /**
     * Counts the backend's WeChat login calls so far, to show when a WeChat answer led to no call.
     */
    private fun wechatLogins() = backend.calls().count { it == "api/v1/user/login/wechat" }

    @Test
    fun theLoginGateAsksWechatAndItsAnswerLogsTheUserIn() {
        val phone = meTab()
        val user = UserInfo.userId
        // The unbound label on the Me tab is the login gate.
        phone.tap("未绑定")
        assertTrue(phone.top is LoginActivity)
        phone.click(R.id.bt_login).run(1000)
        // Before the WeChat package is installed, the login button only shows a toast.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast())

        phone.installWechat()
        var req = phone.loginAsksWechat()
        assertEquals("snsapi_userinfo", req.scope)
        // The request's state is the app's package name, and the answer must carry it back.
        assertEquals(phone.app.packageName, req.state)
        val logins = wechatLogins()
        // A cancelled answer sends nothing to the backend and returns to the main screen still
        // unbound.
        phone.wechatAnswers(req, BaseResp.ErrCode.ERR_USER_CANCEL)
        assertTrue(phone.top is MainActivity)
        assertEquals(logins, wechatLogins())
        assertFalse(UserInfo.isSocialLogin)
        assertTrue(phone.texts().toString(), "未绑定" in phone.texts())

        // a login the backend refuses leaves the user where they were, logged out
        backend.failNext("api/v1/user/login/wechat", 400)
        phone.tap("未绑定")
        phone.wechatAnswers(phone.loginAsksWechat(), BaseResp.ErrCode.ERR_OK, "code-0001")
        assertTrue(phone.top is MainActivity)
        assertFalse(UserInfo.isSocialLogin)

        phone.tap("未绑定")
        req = phone.loginAsksWechat()
        // The nickname the backend gives carries the number from this code, as the later asserts
        // show.
        phone.wechatAnswers(req, BaseResp.ErrCode.ERR_OK, "code-4821")
        assertTrue(phone.top is MainActivity)
        assertTrue(backend.bound(user))
        assertEquals("微信用户4821", backend.nickname(user))
        assertTrue(UserInfo.isSocialLogin)
        // Binding keeps the user id the device already had.
        assertEquals(user, UserInfo.userId)
        assertTrue(phone.texts().toString(), "微信用户4821" in phone.texts())
    }

    @Test
    fun settingsShowTheUserOpenTheAgreementsAndUnbindLocally() {
        val phone = meTab()
        val user = UserInfo.userId
        phone.click(R.id.tv_setting)
        assertTrue(phone.top is SettingActivity)
        // The settings page shows the user id, the unbound state and the version.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("设置中心", user, "未绑定", "v1.0")))

        phone.installWechat()
        phone.click(R.id.ll_weichat)
        phone.wechatAnswers(phone.loginAsksWechat(), BaseResp.ErrCode.ERR_OK, "code-7310")
        // A login started from settings returns to settings, now showing the bound name.
        assertTrue(phone.top is SettingActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("微信用户7310", "已绑定")))

        phone.click(R.id.ll_private_treaty)
        assertTrue(phone.top is TreatyActivity)
        assertTrue(phone.texts().toString(), "隐私协议" in phone.texts())
        // Any text over 100 characters stands for the agreement body.
        assertTrue(phone.texts().any { it.length > 100 })
        phone.back()
        phone.click(R.id.ll_user_treaty)
        assertTrue(phone.texts().toString(), "用户服务协议" in phone.texts())
        assertTrue(phone.texts().any { "金币" in it && it.length > 100 })
        phone.back()

        // the avatar row offers the camera and the gallery
        phone.click(R.id.ll_face)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("拍照", "从相册选择")))
        phone.click(R.id.tv_cancel)
        assertTrue(phone.dialogs().isEmpty())

        phone.click(R.id.ll_version)
        // Five taps on the title reveal the info panel, whose text has the build time and the user
        // id.
        repeat(5) { phone.click(R.id.tv_title) }
        val info = phone.texts().first { "编译时间" in it }
        assertTrue(info, "userId:$user" in info)
        // A long press copies the whole panel text to the clipboard.
        phone.top!!.findViewById<View>(R.id.tv_god_info).performLongClick()
        val clipboard = phone.app.getSystemService(ClipboardManager::class.java)
        assertEquals(info, clipboard.primaryClip!!.getItemAt(0).text.toString())

        phone.click(R.id.ll_login_out)
        assertTrue(phone.texts().toString(), "真的要解除绑定吗？" in phone.texts())
        // Confirming the unbind returns to the main screen without the social login.
        phone.click(R.id.tv_submit).run(2000)
        assertTrue(phone.top is MainActivity)
        assertFalse(UserInfo.isSocialLogin)
        // what the app reads back from storage at its next start
        UserInfo.init(phone.app)
        assertFalse(UserInfo.isSocialLogin)
        assertEquals("", UserInfo.nick)
        assertEquals(user, UserInfo.userId)
        assertTrue(phone.texts().toString(), "未绑定" in phone.texts() && "已连续签到" in phone.texts())
    }
}
