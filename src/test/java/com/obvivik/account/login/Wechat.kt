package com.obvivik.account.login

import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.LoginActivity
import com.obvivik.account.utils.Constant
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/* The WeChat app on the test phone, played where the OpenSDK meets it, and taps the tests share. */

private const val WECHAT = "com.tencent.mm"

/** WeChat's signing certificate, the one the OpenSDK compares with (WXApiImplComm). */
private const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302" +
    "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355" +
    "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564" +
    "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f" +
    "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17" +
    "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f" +
    "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f" +
    "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047" +
    "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504" +
    "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13" +
    "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859" +
    "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355" +
    "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c" +
    "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad" +
    "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e" +
    "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"

/** Launches a new device to the Me tab past the first-run dialogs that come up. */
internal fun meTab(): Phone {
    val phone = Phone().launchToHome()
    phone.click(R.id.navigation5).run(2000)
    phone.closeIfShown(R.id.tv_cancel)
    assertTrue(phone.texts().toString(), phone.dialogs().isEmpty())
    return phone
}

private fun Phone.closeIfShown(id: Int) {
    if (dialogs().any { it.window?.decorView?.findViewById<View>(id)?.isShown == true }) click(id).run(2000)
}

/** Taps the text view that shows this text, or the list row that holds it. */
internal fun Phone.tap(text: String) {
    fun find(v: View): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var view = find(top!!.window.decorView) ?: throw AssertionError("no $text on screen: ${texts()}")
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
    run(1000)
}

/** The phone gets WeChat: the package the OpenSDK looks for, signed as the SDK checks. */
internal fun Phone.installWechat() {
    @Suppress("DEPRECATION")
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = WECHAT
        applicationInfo = ApplicationInfo().apply { packageName = WECHAT }
        signatures = arrayOf(Signature(WECHAT_CERT))
    })
}

/** Taps login on the login screen and takes the request the app sends to WeChat. */
internal fun Phone.loginAsksWechat(): SendAuth.Req {
    assertTrue(top is LoginActivity)
    top!!.findViewById<View>(R.id.bt_login).performClick()
    val toWechat = shadowOf(app).nextStartedActivity
    assertEquals(WECHAT, toWechat.component!!.packageName)
    run(500)
    return SendAuth.Req(toWechat.extras!!)
}

/** WeChat answers the app's WXEntryActivity through its message channel, as it does on a phone. */
internal fun Phone.wechatAnswers(req: SendAuth.Req, errCode: Int, code: String? = null) {
    val resp = SendAuth.Resp().apply {
        this.errCode = errCode
        this.code = code
        state = req.state
        transaction = req.transaction
    }
    val extras = Bundle().also { resp.toBundle(it) }
    extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
    val wechat = object : ContextWrapper(app) {
        override fun getPackageName() = WECHAT
    }
    MMessageActV2.send(wechat, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        content = "weixin://sendresp?appid=${Constant.WX_APPID}"
        bundle = extras
    })
    run(3000)
}
