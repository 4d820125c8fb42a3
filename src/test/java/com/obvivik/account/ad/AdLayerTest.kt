/*
 * Tests the ad layer, reached through ProjectAdUtils and AdManager, after a full launch to
 * MainActivity. The cases are: reward videos closing with their reward and one counted PV, handing
 * over to the next provider when one fails, server ad codes overriding built-in defaults across a
 * re-init, native banners for GDT and BQT attached to their host, and an immediate close callback
 * when ads are off. launch() waits for the shell and then 3000 ms more. watchRewardAd wires a
 * close callback into the DialogEventBean and runs the phone until that callback fires.
 */
package com.obvivik.account.ad

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.activity.MainActivity
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.ad.AdManager
import com.obvivik.ad.AdProvider
import com.obvivik.ad.AdShowType
import com.obvivik.ad.BaseAdEventBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.min

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    private val backend = Backend.server
    /**
     * The task id used both in reward requests and as the key when looking up ad codes.
     */
    private val luckGold = ProjectConfig.luckGoldTaskId

    /** Launches the app to its shell and lets the first screen's ads settle. */
    private fun launch(): Pair<Phone, MainActivity> {
        val phone = Phone().launch()
        val main = phone.run(10_000) { it.top is MainActivity }.top as MainActivity
        // Lets ads requested by the first screen finish before a test takes its own baselines,
        // such as the PV count.
        phone.run(3000)
        return phone to main
    }

    private fun Phone.watchRewardAd(main: MainActivity, bean: DialogEventBean): BaseAdEventBean? {
        // Set only by the close callback; run(5000) stops as soon as it is non-null, and null is
        // returned if no close came within 5000 ms.
        var closed: BaseAdEventBean? = null
        ProjectAdUtils.showRewardAd(main, bean.setAdCloseResult { closed = it })
        run(5000) { closed != null }
        return closed
    }

    @Test
    fun rewardVideoClosesWithTheRewardAndCountsThePv() {
        val (phone, main) = launch()
        // The baseline is taken after launch, so PVs from the first screen's ads do not count
        // toward the +1.
        val pv = backend.pv()
        val closed = phone.watchRewardAd(main, DialogEventBean(SaveRewardRequestBean(main, 1, luckGold)))
        assertNotNull(closed)
        assertTrue(closed!!.isAdRewardSucceed)
        assertEquals(AdProvider.CSJ, closed.adProvider)
        // The PV reaches the backend after the close, so the test waits for it, then requires
        // exactly one more.
        phone.run(5000) { backend.pv() > pv }
        assertEquals(pv + 1, backend.pv())
    }

    @Test
    fun aFailingProviderHandsOnToTheNext() {
        val (phone, main) = launch()
        // CSJ gets the code "unknown" so its load fails; GDT gets a real code so the chain has
        // somewhere to go.
        AdManager.putAdCode(main, AdProvider.CSJ, AdShowType.AD_REWARD_TYPE, null, "unknown")
        AdManager.putAdCode(main, AdProvider.GDT, AdShowType.AD_REWARD_TYPE, null, "4090000001")
        var failure = ""
        val closed = phone.watchRewardAd(main, DialogEventBean(SaveRewardRequestBean(main, 1, luckGold))
            .setAdFailResult { _, msg -> failure = msg })
        // The failure callback still fires for the CSJ error, and its message must contain
        // "40006".
        assertTrue(failure, "40006" in failure)
        assertEquals(AdProvider.GDT, closed!!.adProvider)
        assertTrue(closed.isAdRewardSucceed)
    }

    @Test
    fun serverCodesOverrideTheDefaultsAndSurviveARestart() {
        val (_, main) = launch()
        val server = "945000105"
        // The built-in default must differ from the server code; otherwise the equality check
        // below would prove nothing.
        val default = AdManager.getAdProvider(AdProvider.CSJ).initAdCodeMaps[AdShowType.AD_REWARD_TYPE]
        assertNotEquals(server, default)
        assertEquals(server, AdManager.getAdCode(main, AdProvider.CSJ, AdShowType.AD_REWARD_TYPE, luckGold))

        // a restart runs the application's init again: new providers, no codes in memory
        main.application.onCreate()
        assertTrue(AdManager.getAdProvider(AdProvider.CSJ).initAdCodeMaps.isEmpty())
        assertEquals(server, AdManager.getAdCode(main, AdProvider.CSJ, AdShowType.AD_REWARD_TYPE, luckGold))
    }

    @Test
    fun nativeAdsOfGdtAndBaiduGoWithTheirHostAndFitTheScreen() {
        val (phone, main) = launch()
        val bean = DialogEventBean(SaveRewardRequestBean(main, -1, -1))
        // GDT renders after the call has returned; the observer it returned still takes the ad down
        AdManager.setUseProvider(AdProvider.GDT)
        AdManager.putAdCode(main, AdProvider.GDT, AdShowType.AD_NATIVE_SIMPLE_TYPE, null, "4090000002")
        val gdt = FrameLayout(main)
        // The returned observer may be null; here it must not be, since ON_DESTROY is sent to it
        // by hand to remove the ad.
        val observer = ProjectAdUtils.showNativeBannerAd(main, gdt, bean)
        // GDT attaches its view after the call returns, so the test waits for a child.
        phone.run(2000) { gdt.childCount > 0 }
        assertEquals(1, gdt.childCount)
        observer!!.onStateChanged(main, Lifecycle.Event.ON_DESTROY)
        assertEquals(0, gdt.childCount)

        // Baidu's view is as tall as the screen's shorter side is wide
        AdManager.setUseProvider(AdProvider.BQT)
        AdManager.putAdCode(main, AdProvider.BQT, AdShowType.AD_NATIVE_SIMPLE_TYPE, null, "7000001")
        val bqt = FrameLayout(main)
        // BQT attaches synchronously: its first child is read with no run in between. Its size is
        // a square whose side is the shorter screen dimension, e.g. 480 for a 480×800 screen.
        ProjectAdUtils.showNativeBannerAd(main, bqt, bean)
        val size = bqt.getChildAt(0).layoutParams
        assertEquals(min(main.resources.displayMetrics.widthPixels, main.resources.displayMetrics.heightPixels), size.width)
        assertEquals(size.width, size.height)
    }

    @Test
    fun withAdsOffTheCloseCallbackRunsAtOnce() {
        backend.setAdEnabled(false)
        try {
            val (_, main) = launch()
            assertFalse(ProjectConfig.isShowAd)
            var closed: BaseAdEventBean? = null
            // No run follows the call, so with isShowAd false the close callback must fire inside
            // showRewardAd, and with isAdRewardSucceed false.
            ProjectAdUtils.showRewardAd(main, DialogEventBean(SaveRewardRequestBean(main, 1, luckGold))
                .setAdCloseResult { closed = it })
            assertNotNull(closed)
            assertFalse(closed!!.isAdRewardSucceed)
        } finally {
            backend.setAdEnabled(true)
        }
    }
}
