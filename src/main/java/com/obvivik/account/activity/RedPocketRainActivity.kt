/*
 * A timed tap game in which the pockets' type values add up to a server-set cap. getData fetches
 * that cap, setRedPocket sizes the per-type quotas and seeds the falling pockets, and startGame
 * runs a lead-in countdown before starting the rain and two timers. Taps raise gold while it stays
 * below the cap, and each pocket reset re-rolls its type within the quotas. When the game timer
 * runs out, stopGame pauses the rain, shows the reward dialog, saves the reward and closes the
 * screen, which also closes on a failed or non-200 fetch.
 */
package com.obvivik.account.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.base.BaseBindNoBarStateActivity
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.databinding.ActivityRedPocketRainBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.enqueue
import com.obvivik.account.service.result
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.view.game.RedPacketRain
import org.jetbrains.anko.startActivity
import java.util.TimerTask
import kotlin.random.Random

class RedPocketRainActivity : BaseBindNoBarStateActivity<ActivityRedPocketRainBinding>() {

    var gold = 0
    var totalReward = 0
    /**
     * True until stopGame first runs; stopGame sets it false so its teardown and reward dialog
     * happen only once.
     */
    private var isOver = true
    var curType1 = 0
    var curType2 = 0
    /**
     * Quotas for how many type1 and type2 pockets resets may hand out, derived from totalReward in
     * setRedPocket.
     */
    private var maxType1 = 0
    private var maxType2 = 0
    var gameCountDown: TimerTask? = null

    /**
     * Decoded once on first use; scaleBitmap makes a resized copy of it for each pocket size.
     */
    private val bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.img_red_pocket)
    }

    companion object {
        fun startActivity(context: Context?) {
            ProjectUtils.checkOldLogin(context) {
                if (context != null) {
                    context.startActivity<RedPocketRainActivity>()
                }
            }
        }

        private const val GAME_TIME = 11
        /**
         * A pocket's type is also the gold one tap adds, so larger types give more gold.
         */
        const val RED_POCKET_TYPE1 = 10
        const val RED_POCKET_TYPE2 = 8
        const val RED_POCKET_TYPE3 = 6
    }


    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.tvGold.text = gold.toString()
        binding.tvGold.setTextColor(resources.getColor(R.color.themeColor))
    }

    override fun getData(isInit: Boolean) {
        super.getData(isInit)
        ApiService.api.getRedPocketRainResult().enqueue({
            // A null body throws here rather than reaching the failure callback.
            val bean = it.body()!!
            if (bean.code == 200) {
                val data = bean.data as Map<*, *>
                // The cast expects a Double, and toInt truncates it to the integer cap.
                val reward = data["reward"] as Double
                totalReward = reward.toInt()
                setRedPocket()
                startGame()
            } else {
                finish()
            }
        }, {
            finish()
        })
    }

    private fun startGame() {
        ProjectUtils.countDown(this, 4) {
            if (it <= 0) {
                // countDown also delivers -1 after 0: the game starts once
                if (binding.llSoonStart.visibility == View.GONE) return@countDown
                binding.llSoonStart.visibility = View.GONE
                binding.tvGold.visibility = View.VISIBLE
                binding.cpTime.visibility = View.VISIBLE
                binding.tvTime.visibility = View.VISIBLE
                binding.redPocketRain.start()
                ProjectUtils.countDown(this, GAME_TIME) {
                    if (it >= 0) {
                        binding.tvTime.text = it.toString()
                    } else {
                        stopGame()
                    }
                }
                // The bar runs GAME_TIME * 10 = 110 steps, ten per second of the visible timer.
                binding.cpTime.maxProgress = GAME_TIME * 10
                gameCountDown = ProjectUtils.countDown(this, GAME_TIME * 10, {
                    // stopGame clears gameCountDown, so ticks arriving after teardown leave the
                    // bar at 0.
                    if (gameCountDown != null) {
                        binding.cpTime.progress = it.toFloat()
                    }
                }, 0L, 100L)
            } else {
                binding.tvCountDown.text = it.toString()
            }
        }
    }

    internal fun stopGame() {
        if (isOver) {
            isOver = false
            gameCountDown?.cancel()
            gameCountDown = null
            binding.cpTime.progress = 0f
            binding.redPocketRain.pause()
            // Reward dialog and save request; an ad reward records its remark in doubleType before
            // the close callback saves, and the screen finishes whether saveReward succeeds or
            // fails.
            val bean = SaveRewardRequestBean(this, ProjectConfig.normalReward, ProjectConfig.redPocketRainTaskId)
            DialogUtils.showGetGoldDialog(this, gold, DialogEventBean(bean).setAdRewardResult { _, adRemark ->
                bean.doubleType = adRemark
            }.setDialogCloseResult {
                ApiService.api.saveReward(bean).result({ finish() }, { finish() })
            })
        }
    }

    private fun setRedPocket() {
        // Integer math, e.g. totalReward 500 gives maxType1 = 500/5/10 = 10 and maxType2 =
        // 500/10*3/8 = 18, so type1 can supply at most a fifth of the cap and type2 about three
        // tenths.
        maxType1 = totalReward / 5 / RED_POCKET_TYPE1
        maxType2 = totalReward / 10 * 3 / RED_POCKET_TYPE2
        val list = mutableListOf<RedPacketRain.RedPacketModel>()
        // The first drop holds one type2 and seven type3 pockets; type1 only appears through
        // resets.
        list.add(RedPacketRain.RedPacketModel(RED_POCKET_TYPE2, scaleBitmap(1f)))
        for (i in 0 until 7) {
            list.add(RedPacketRain.RedPacketModel(RED_POCKET_TYPE3, scaleBitmap(0.8f)))
        }
        binding.redPocketRain.setRedPackets(list)
    }

    override fun initListener() {
        binding.redPocketRain.setOnRedPacketClickListener {
            // A tap counts only while the sum stays strictly below the cap, e.g. gold 495 with a
            // type3 pocket (6) gives 501 and is ignored. The quota counters change on the
            // listener's thread, while gold and its label are updated on the UI thread.
            if (gold + it.type < totalReward) {
                when (it.type) {
                    RED_POCKET_TYPE1 -> ++curType1
                    RED_POCKET_TYPE2 -> ++curType2
                }
                runOnUiThread {
                    gold += it.type
                    binding.tvGold.text = gold.toString()
                }
            }
        }
        binding.redPocketRain.setOnRedPacketResetListener {
            // Roll 0 prefers type1 and roll 1 prefers type2, each falling back to the other and
            // then to type3 once quotas are used up; roll 2, one time in three, always gives
            // type3.
            when (Random.nextInt(3)) {
                0 -> {
                    if (curType1 >= maxType1) {
                        if (curType2 >= maxType2) {
                            it.type = RED_POCKET_TYPE3
                            it.bitmap = scaleBitmap(0.8f)
                        } else {
                            it.type = RED_POCKET_TYPE2
                            it.bitmap = scaleBitmap(1f)
                        }
                    } else {
                        it.type = RED_POCKET_TYPE1
                        it.bitmap = scaleBitmap(1.2f)
                    }
                }
                1 -> {
                    if (curType2 >= maxType2) {
                        if (curType1 >= maxType1) {
                            it.type = RED_POCKET_TYPE3
                            it.bitmap = scaleBitmap(0.8f)
                        } else {
                            it.type = RED_POCKET_TYPE1
                            it.bitmap = scaleBitmap(1.2f)
                        }
                    } else {
                        it.type = RED_POCKET_TYPE2
                        it.bitmap = scaleBitmap(1f)
                    }
                }
                else -> {
                    it.type = RED_POCKET_TYPE3
                    it.bitmap = scaleBitmap(0.8f)
                }
            }
        }
    }

    private fun scaleBitmap(scale: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        matrix.preScale(scale, scale)//设置你想放大或者缩小的比例
        // Each call allocates a new bitmap at the base size times scale.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the rain view when the screen is destroyed.
        binding.redPocketRain.quit()
    }
}
