/*
 * Home tab screen that shows a step counter and several claimable gold bubbles, and routes taps to
 * other tabs through the event_open_tab bus. initData seeds the step count from shared
 * preferences, onResume may bump it and onPause writes it back, so the stored value and the step
 * field stay in step across visits. Each resume calls getHomeExercise, which fills the view
 * model's gold amounts and red pocket rain countdown from the server. The click handlers and
 * resume animations then read those same model fields. clickFloatButton runs the ad and reward
 * dialog flow and resets a bubble once the save call returns.
 */
package com.obvivik.account.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.activity.RedPocketRainActivity
import com.obvivik.account.activity.WithdrawDepositActivity
import com.obvivik.account.base.BaseBindFragment
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.databinding.FragmentTabFirstBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.Constant
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.account.viewmodel.TabFirstViewModel
import com.obvivik.core.extension.getFormatString
import com.obvivik.core.extension.getSpValue
import com.obvivik.core.extension.load
import com.obvivik.core.extension.putSpValue
import kotlin.random.Random

class TabFirstFragment : BaseBindFragment<FragmentTabFirstBinding>() {

    /**
     * Lazily created and bound to the layout in initView; every handler below reads and writes its
     * fields.
     */
    private val model by lazy { TabFirstViewModel() }

    /**
     * Local step count; mirrored into model.currentStep and the progress bar whenever it changes,
     * and persisted in onPause.
     */
    private var step = 0

    override fun initView() {
        binding.model = model
        // Posted so the gradient is built after layout; before that the view's width and height
        // are zero and the shader would span nothing.
        binding.cpStep.post {
            val shader = LinearGradient(
                0f, 0f,
                binding.cpStep.width.toFloat(), binding.cpStep.height.toFloat(),
                Color.parseColor("#FF7E21C9"), Color.parseColor("#FF4F80EA"),
                Shader.TileMode.REPEAT
            )
            binding.cpStep.progressShader = shader
        }

        // With ads off, withdraw keeps its space (INVISIBLE) while the turntable entry is removed
        // from layout (GONE).
        if (!ProjectConfig.isShowAd) {
            binding.llWithdraw.visibility = View.INVISIBLE
            binding.llPrizeTurntable.visibility = View.GONE

        }

        // Swings the turntable entry between 15 and -15 degrees, tied to the fragment lifecycle.
        ProjectUtils.addRotateAnimation(binding.llPrizeTurntable, lifecycle, 500L, formDegrees = 15f, toDegrees = -15f, mode = 2)

        binding.ivExercise1.load(R.drawable.img_home_exercise1)
    }

    override fun initData() {
        ProjectConfig.lastStepTime = System.currentTimeMillis()
        // Reads the count stored under the key suffixed with getFormatString(); when none exists
        // it falls back to a random value from 1286 to 2285, since nextInt(1000) gives 0..999.
        step = (getSpValue("step-${getFormatString()}", Random.nextInt(1000) + 1286))
        model.currentStep.set(step)

        // The goal defaults to 7000 and also becomes the progress bar maximum, so a step of 3500
        // fills half the bar.
        model.totalStep.set(getSpValue("totalStep", 7000))
        binding.cpStep.maxProgress = model.totalStep.get()
        binding.cpStep.progress = step

    }

    override fun initListener() {
        // Registers the tab-open observer; only the red pocket rain value is acted on here, other
        // values are ignored.
        LiveEventBus.get("event_open_tab", Int::class.java).observe(this, observer)

        binding.tvToSignIn.setNoDoubleClickListener {
            LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_ME)
        }
        binding.tvRedPacket.setNoDoubleClickListener {
            LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_RED_POCKET_RAIN)
        }
        binding.btGetGold.setNoDoubleClickListener {
            // The last argument is what the bubble resets to after claiming: 0 here, -1 for step
            // luck and offline, matching the cooldown marker getHomeExercise uses for those two.
            clickFloatButton(ProjectConfig.sportStepTaskId, model.sportStepGold, 0)
        }
        binding.llStepGold.setNoDoubleClickListener {
            clickFloatButton(ProjectConfig.luckStepTaskId, model.luckStepGold, -1)
        }
        binding.llLuckGold.setNoDoubleClickListener {
            clickFloatButton(ProjectConfig.luckGoldTaskId, model.luckGold, 0)
        }
        binding.tvOffline.setNoDoubleClickListener {
            clickFloatButton(ProjectConfig.offlineTaskId, model.offlineIncome, -1)
        }

        binding.llWithdraw.setNoDoubleClickListener {
            // Withdraw opens only if checkOldLogin runs the block.
            ProjectUtils.checkOldLogin(context) {
                WithdrawDepositActivity.startActivity(context)
            }
        }

        binding.llPrizeTurntable.setNoDoubleClickListener {
            LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_PRIZE_TURNTABLE)
        }
        binding.ivExercise1.setNoDoubleClickListener {
            LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_PRIZE_TURNTABLE)
        }
        binding.ivExercise2.setNoDoubleClickListener {
            LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_SLOT_MACHINE)
        }
        binding.tvExercise3.setNoDoubleClickListener {
            LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_RED_POCKET_RAIN)
        }
    }

    /**
     * Lazy so the same instance goes to observe and removeObserver; a fresh Observer would not
     * match and would stay registered.
     */
    private val observer: Observer<Int> by lazy {
        Observer {
            if (it != null) {
                if (it == Constant.OPEN_PAGE_RED_POCKET_RAIN) {
                    // redPocketRainTime is the remaining cooldown in seconds; at zero the game
                    // starts, otherwise a toast shows the remaining mm : ss, skipped while the
                    // label still holds the idle text.
                    if (model.redPocketRainTime <= 0) {
                        RedPocketRainActivity.startActivity(context)
                    } else {
                        if (model.redPocketRainText.get() != "红包雨") {
                            Toast.makeText(requireActivity(), "还有 ${model.redPocketRainText.get()} 可以进行红包雨游戏", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 点击领取金币
     * @param [taskId] 领取金币的 taskId
     * @param [value] 领取金币的监听者
     * @param [initValue] 没有获取到金币时的初始值
     */
    private fun clickFloatButton(taskId: Int, value: ObservableInt, initValue: Int) {
        // Nothing happens unless the bubble holds a positive amount; 0 and -1 both mean nothing to
        // claim.
        ProjectUtils.checkOldLogin(context) {
            if (value.get() > 0) {
                // After the ad countdown, the dialog shows the amount; its ad result only records
                // on the request bean whether the reward is doubled, and the actual save happens
                // when the dialog closes.
                ProjectAdUtils.runCountToReward(requireActivity(), taskId) { notify ->
                    val saveRewardRequestBean = SaveRewardRequestBean(context!!, ProjectConfig.normalReward, taskId)
                    DialogUtils.showGetGoldDialog(this@TabFirstFragment, value.get(), DialogEventBean(saveRewardRequestBean).setAdRewardResult { _, isDouble ->
                        saveRewardRequestBean.doubleType = isDouble
                    }.setDialogCloseResult {
                        // Success calls notify from runCountToReward and resets the bubble;
                        // failure only resets it, so a failed save still clears the amount.
                        ApiService.api.saveReward(saveRewardRequestBean).result({
                            notify()
                            value.set(initValue)
                        }, {
                            value.set(initValue)
                        })
                    })
                }
            }
        }
    }

    /**
     * Holds the current native banner's observer so the next refresh can signal it before
     * replacing it.
     */
    private var lifecycleEventObserver: LifecycleEventObserver? = null
    private var lastRefreshAdTime = 0L
    override fun onResume() {
        super.onResume()
        getData(false)
        // More than 60 s since the last bump adds 0 to 19 steps and restarts the timer;
        // lastStepTime lives in ProjectConfig, so the timing is not tied to this instance.
        if (System.currentTimeMillis() - ProjectConfig.lastStepTime > 60_000) {
            step += Random.nextInt(20)
            model.currentStep.set(step)
            binding.cpStep.progress = step
            ProjectConfig.lastStepTime = System.currentTimeMillis()
        }

        ProjectUtils.addTranslateAnimation(binding.tvToSignIn, lifecycle, toX = 0.5f, dur = 1500L)

        // Throttles banner reloads to once per adRefreshTime; lastRefreshAdTime starts at 0 so the
        // first resume normally loads one.
        if (System.currentTimeMillis() - lastRefreshAdTime > ProjectConfig.adRefreshTime) {
            lastRefreshAdTime = System.currentTimeMillis()
            // Sends ON_DESTROY to the previous banner's observer so the old banner gets its
            // destroy signal before a new one is created.
            lifecycleEventObserver?.onStateChanged(this, Lifecycle.Event.ON_DESTROY)
            val saveBean = SaveRewardRequestBean(context!!, -1, -1, description = "首页TAB")
            lifecycleEventObserver = ProjectAdUtils.showNativeBannerAd(requireActivity(), binding.rlAd, DialogEventBean(saveBean))
        }

        // Bobbing animations start only for bubbles with a positive amount, matching the claim
        // check in clickFloatButton.
        if (model.luckStepGold.get() > 0) {
            ProjectUtils.addTranslateAnimation(binding.llStepGold, lifecycle, toY = 0.08f, dur = 1000L)
        }
        if (model.luckGold.get() > 0) {
            ProjectUtils.addTranslateAnimation(binding.llLuckGold, lifecycle, toY = 0.08f, dur = 1200L)
        }
        if (model.offlineIncome.get() > 0) {
            ProjectUtils.addTranslateAnimation(binding.tvOffline, lifecycle, toY = 0.08f, dur = 1400L)
        }

        setRedPocketRainAnim()
    }

    override fun onPause() {
        super.onPause()
        // Persists step under the same key initData reads, so the next visit resumes from it.
        putSpValue(
            "step-${getFormatString()}" to step
        )
        // Stops the bobbing animations so onResume can start them again.
        binding.llStepGold.clearAnimation()
        binding.llLuckGold.clearAnimation()
        binding.tvOffline.clearAnimation()
        binding.tvRedPacket.clearAnimation()
    }

    override fun getData(isInit: Boolean) {
        // Only non-initial calls fetch; onResume always passes false.
        if (!isInit) {
            getHomeExercise()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the same lazy observer registered in initListener.
        LiveEventBus.get("event_open_tab", Int::class.java).removeObserver(observer)
    }

    private fun getHomeExercise() {
        // Records each activity's id and max reward count by taskType in ProjectConfig before
        // reading the individual bubbles.
        ApiService.api.getHomeExercise().result({ bean ->
            bean.data.activities.forEach { activities ->
                activities.items.forEach { homeExerciseBean ->
                    ProjectConfig.setActivityId(homeExerciseBean.taskType, homeExerciseBean.id)
                    ProjectConfig.setToRewardMaxCount(homeExerciseBean.taskType, homeExerciseBean.rewardCount)
                }
            }
            val luckyBean = bean.data.lucky
            val offineBean = bean.data.offine
            val luckSportBean = bean.data.lucksport
            val redPocketRainBean = bean.data.redbagrain
            val sportBean = bean.data.sport

            sportBean?.let {
                model.sportStepGold.set(it.reward)
            }

            if (luckyBean != null) {
                // lastTime is treated as seconds and limitFrequency as minutes; lastTime 1000 and
                // limitFrequency 5 give (1000 + 300) * 1000 = 1,300,000 ms, after which the reward
                // is offered. Lucky gold uses 0 for both cooldown and missing data.
                val lastTime = (luckyBean.lastTime + luckyBean.limitFrequency * 60) * 1000
                if (System.currentTimeMillis() > lastTime) {
                    model.luckGold.set(luckyBean.reward)
                } else {
                    model.luckGold.set(0)
                }
            } else {
                model.luckGold.set(0)
            }

            if (luckSportBean != null) {
                val lastTime = (luckSportBean.lastTime + luckSportBean.limitFrequency * 60) * 1000
                if (System.currentTimeMillis() > lastTime) {
                    model.luckStepGold.set(luckSportBean.reward)
                } else {
                    // -1 marks a running cooldown, distinct from 0 for missing data;
                    // clickFloatButton treats both as unclaimable.
                    model.luckStepGold.set(-1)
                }
            } else {
                model.luckStepGold.set(0)
            }

            if (offineBean != null) {
                val lastTime = (offineBean.lastTime + offineBean.limitFrequency * 60) * 1000
                if (System.currentTimeMillis() > lastTime) {
                    model.offlineIncome.set(offineBean.reward)
                } else {
                    model.offlineIncome.set(-1)
                }
            } else {
                model.offlineIncome.set(0)
            }

            // Stores whole seconds left until the next game, so 90,500 ms left gives 90; 0 when
            // ready or when there is no data.
            model.redPocketRainTime = if (redPocketRainBean != null) {
                val currentTimeMillis = System.currentTimeMillis()
                val lastTime = (redPocketRainBean.lastTime + redPocketRainBean.limitFrequency * 60) * 1000
                if (currentTimeMillis < lastTime) {
                    (lastTime - currentTimeMillis) / 1000
                } else {
                    0L
                }
            } else {
                0L
            }
            setRedPocketRainAnim()
        })
    }

    /**
     * Resets the label, then either runs a countdown, cancelling any earlier one held in the
     * model, or bobs the entry when the game is ready.
     */
    private fun setRedPocketRainAnim() {
        model.redPocketRainText.set("红包雨")
        if (model.redPocketRainTime > 0) {
            model.timerTask?.cancel()
            model.timerTask = ProjectUtils.countDown(activity, model.redPocketRainTime.toInt()) {
                // When the countdown reaches zero the idle label returns and the exercise text
                // clears.
                if (it <= 0) {
                    model.redPocketRainTime = 0
                    model.redPocketRainText.set("红包雨")
                    binding.tvExercise3.text = ""
                } else {
                    model.redPocketRainTime = it.toLong()
                    // Splits seconds into zero-padded minutes and seconds: 125 becomes 02 : 05.
                    val m = it / 60
                    val s = it % 60
                    val mm = String.format("%02d", m)
                    val ss = String.format("%02d", s)
                    val text = "$mm : $ss"
                    model.redPocketRainText.set(text)
                    binding.tvExercise3.text = text
                }
            }
            binding.tvRedPacket.clearAnimation()
        } else {
            ProjectUtils.addTranslateAnimation(binding.tvRedPacket, lifecycle, toY = 0.08f, dur = 1600L)
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): TabFirstFragment {
            val args = Bundle()
            val fragment = TabFirstFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
