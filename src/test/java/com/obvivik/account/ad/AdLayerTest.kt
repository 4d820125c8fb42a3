package com.obvivik.account.ad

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

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    private val backend = Backend.server
    private val luckGold = ProjectConfig.luckGoldTaskId

    /** Launches the app to its shell and lets the first screen's ads settle. */
    private fun launch(): Pair<Phone, MainActivity> {
        val phone = Phone().launch()
        val main = phone.run(10_000) { it.top is MainActivity }.top as MainActivity
        phone.run(3000)
        return phone to main
    }

    private fun Phone.watchRewardAd(main: MainActivity, bean: DialogEventBean): BaseAdEventBean? {
        var closed: BaseAdEventBean? = null
        ProjectAdUtils.showRewardAd(main, bean.setAdCloseResult { closed = it })
        run(5000) { closed != null }
        return closed
    }

    @Test
    fun rewardVideoClosesWithTheRewardAndCountsThePv() {
        val (phone, main) = launch()
        val pv = backend.pv()
        val closed = phone.watchRewardAd(main, DialogEventBean(SaveRewardRequestBean(main, 1, luckGold)))
        assertNotNull(closed)
        assertTrue(closed!!.isAdRewardSucceed)
        assertEquals(AdProvider.CSJ, closed.adProvider)
        phone.run(5000) { backend.pv() > pv }
        assertEquals(pv + 1, backend.pv())
    }

    @Test
    fun aFailingProviderHandsOnToTheNext() {
        val (phone, main) = launch()
        AdManager.putAdCode(main, AdProvider.CSJ, AdShowType.AD_REWARD_TYPE, null, "unknown")
        AdManager.putAdCode(main, AdProvider.GDT, AdShowType.AD_REWARD_TYPE, null, "4090000001")
        var failure = ""
        val closed = phone.watchRewardAd(main, DialogEventBean(SaveRewardRequestBean(main, 1, luckGold))
            .setAdFailResult { _, msg -> failure = msg })
        assertTrue(failure, "40006" in failure)
        assertEquals(AdProvider.GDT, closed!!.adProvider)
        assertTrue(closed.isAdRewardSucceed)
    }

    @Test
    fun serverCodesOverrideTheDefaultsAndSurviveARestart() {
        val (_, main) = launch()
        val server = "945000105"
        val default = AdManager.getAdProvider(AdProvider.CSJ).initAdCodeMaps[AdShowType.AD_REWARD_TYPE]
        assertNotEquals(server, default)
        assertEquals(server, AdManager.getAdCode(main, AdProvider.CSJ, AdShowType.AD_REWARD_TYPE, luckGold))

        // a restart runs the application's init again: new providers, no codes in memory
        main.application.onCreate()
        assertTrue(AdManager.getAdProvider(AdProvider.CSJ).initAdCodeMaps.isEmpty())
        assertEquals(server, AdManager.getAdCode(main, AdProvider.CSJ, AdShowType.AD_REWARD_TYPE, luckGold))
    }

    @Test
    fun withAdsOffTheCloseCallbackRunsAtOnce() {
        backend.setAdEnabled(false)
        try {
            val (_, main) = launch()
            assertFalse(ProjectConfig.isShowAd)
            var closed: BaseAdEventBean? = null
            ProjectAdUtils.showRewardAd(main, DialogEventBean(SaveRewardRequestBean(main, 1, luckGold))
                .setAdCloseResult { closed = it })
            assertNotNull(closed)
            assertFalse(closed!!.isAdRewardSucceed)
        } finally {
            backend.setAdEnabled(true)
        }
    }
}
