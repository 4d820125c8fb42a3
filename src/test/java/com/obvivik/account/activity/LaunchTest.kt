/*
 * Robolectric tests that drive the app from a cold launch up to MainActivity on a simulated Phone,
 * against the shared in-process Backend. They cover first-run consent and the new-user reward,
 * back handling and the exit prompt, the ad switch, ad-config failures, and a tab-opening bus
 * event. Each test starts with Phone().launch() and reaches the shell through main(). closeAll
 * runs after every test, and a test that changes backend flags restores them in finally.
 */
package com.obvivik.account.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.utils.Constant
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.UserInfo
import com.obvivik.core.extension.getSpValue
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.AnalyticsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val backend = Backend.server

    @After
    fun closeApp() = Phone.closeAll()

    /**
     * Runs the phone until MainActivity is on top or 10_000 ms of simulated time have passed. If
     * the shell never appears, the cast fails instead of an assertion reporting it.
     */
    private fun Phone.main() = run(10_000) { it.top is MainActivity }.top as MainActivity

    @Test
    fun firstRunAsksConsentPaysTheNewUserRewardThenLaunchesStraightHome() {
        // a new process on a phone that allows storage: the channel is looked up once, then kept
        ProjectConfig.channel = ""
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val phone = Phone().launch()
        val main = phone.main()
        assertTrue(phone.texts().toString(), "欢迎使用计步奖励" in phone.texts())
        assertEquals(Constant.BUGLY_APPID, CrashReport.getAppID())
        // The channel reported to analytics must equal the one kept in shared preferences under
        // "channel".
        assertEquals(AnalyticsConfig.getChannel(main), main.getSpValue("channel", ""))

        // Submits the consent dialog, then taps the image twice; the second tap runs until the
        // backend no longer counts the user as first-time, plus 500 ms for the UI to settle.
        phone.click(R.id.tv_submit).run(1000)
        phone.click(R.id.iv_image).run(1000)
        phone.click(R.id.iv_image).run(10_000) { !backend.firstUser(UserInfo.userId) }.run(500)
        // 2800 is the new-user reward as credited on the backend, not as shown on screen.
        assertEquals(2800L, backend.gold(UserInfo.userId))
        // After the reward the pager sits on item 4, so the next back has a non-home tab to leave.
        assertEquals(4, main.binding.viewPager.currentItem)

        // back goes to the home tab, then asks before leaving
        phone.back()
        assertEquals(0, main.binding.viewPager.currentItem)
        // From the home tab a back no longer switches tabs; it asks for confirmation, and
        // confirming leaves no screen on top.
        phone.back()
        assertTrue("真的要退出吗?" in phone.texts())
        phone.click(R.id.tv_submit)
        assertNull(phone.top)

        // A second launch skips consent and reward: the home tab with no dialog open.
        val again = phone.launch().main()
        phone.run(1000)
        assertEquals(0, again.binding.viewPager.currentItem)
        assertTrue(phone.texts().toString(), phone.dialogs().isEmpty())
    }

    @Test
    fun decliningTheTreatyClosesTheApp() {
        val phone = Phone().launch()
        phone.main()
        phone.click(R.id.tv_cancel)
        assertNull(phone.top)
    }

    @Test
    fun adSwitchOffHidesTheSlotMachineTab() {
        // Backend.server is shared by all tests, so the flag is switched back in finally even if
        // an assertion throws.
        backend.setAdEnabled(false)
        try {
            val main = Phone().launch().main()
            // With ads off, the big tab icon is GONE and the navigation3 item is absent from the
            // menu.
            assertEquals(View.GONE, main.binding.ivTabBig.visibility)
            assertNull(main.binding.navigation.menu.findItem(R.id.navigation3))
        } finally {
            backend.setAdEnabled(true)
        }
    }

    @Test
    fun failedAdConfigStillReachesTheShell() {
        // failNext fails only the next ad/config call; both a 500 and a 400 must still end on
        // MainActivity.
        backend.failNext("api/v1/ad/config", 500)
        assertTrue(Phone().launch().run(10_000) { it.top is MainActivity }.top is MainActivity)
        backend.failNext("api/v1/ad/config", 400)
        assertTrue(Phone().launch().run(10_000) { it.top is MainActivity }.top is MainActivity)
    }

    @Test
    fun openTabEventSevenOpensThePrizeTurntable() {
        val phone = Phone().launch()
        phone.main()
        // Posting 7 on "event_open_tab" must open PrizeTurntableActivity within 2000 ms.
        LiveEventBus.get<Int>("event_open_tab").post(7)
        phone.run(2000) { it.top is PrizeTurntableActivity }
        assertTrue(phone.top is PrizeTurntableActivity)
    }
}
