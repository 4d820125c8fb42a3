/*
 * Builds the "my" tab: the avatar, nickname, gold and money balances, a strip of sign-in reward
 * items, a list of daily tasks and a native banner ad. onResume first shows the values cached in
 * UserInfo, then getData starts the account, sign-in and task requests, and their callbacks clear
 * and rebuild their containers. Task rows that are cooling down run countdowns that are kept in
 * model.timerTasks and cancelled before each rebuild. Today's claimable sign-in items start a
 * claim while they are built, guarded by model.isPlaySignInReward. The banner is replaced at most
 * once per ProjectConfig.adRefreshTime.
 */
package com.obvivik.account.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.forEach
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.obvivik.account.R
import com.obvivik.account.activity.SettingActivity
import com.obvivik.account.activity.WithdrawDepositActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.base.BaseBindFragment
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.result.DailyExerciseBean
import com.obvivik.account.bean.result.SignInBean
import com.obvivik.account.databinding.FragmentTabFourthBinding
import com.obvivik.account.databinding.ItemMeExerciseBinding
import com.obvivik.account.databinding.ItemSignRewardBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.account.viewmodel.TabFourthViewModel
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.load
import com.obvivik.core.extension.tintDark
import org.jetbrains.anko.horizontalMargin

//我的页面
class TabFourthFragment : BaseBindFragment<FragmentTabFourthBinding>() {

    /**
     * Created lazily on first use and bound to the layout in initView; it also holds timerTasks
     * and the isPlaySignInReward flag that the sign-in item builders read.
     */
    val model: TabFourthViewModel by lazy { TabFourthViewModel() }
    /**
     * Starts at 0, so the first onResume loads a banner unless adRefreshTime is larger than the
     * current epoch time in milliseconds.
     */
    private var lastRefreshAdTime = 0L//上一次刷新广告的时间
    /**
     * Observer returned for the banner on screen; onResume sends it ON_DESTROY before a new banner
     * takes its place.
     */
    private var lifecycleEventObserver: LifecycleEventObserver? = null

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle.
         */
        fun newInstance(): TabFourthFragment {
            val bundle = Bundle()
            val fragment = TabFourthFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * When ads are off, the exchange and withdraw controls are hidden with GONE, but tvMoney uses
     * INVISIBLE, so it keeps its space in the layout.
     */
    override fun initView() {
        binding.ivTab1.load(R.drawable.img_me_tab1)
        binding.ivTab2.load(R.drawable.img_me_tab2)
        binding.ivTab3.load(R.drawable.img_me_tab3)
        binding.ivTab4.load(R.drawable.img_me_tab4)
        binding.model = model
        if (!ProjectConfig.isShowAd) {
            binding.tvExchange.visibility = View.GONE
            binding.ivWithdrawDeposit.visibility = View.GONE
            binding.tvDescMoney.visibility = View.GONE
            binding.tvMoney.visibility = View.INVISIBLE
        }
    }

    /**
     * Runs on every return to the tab; the cached UserInfo values fill the view at once, and the
     * account response from getData later overwrites gold and money.
     */
    override fun onResume() {
        super.onResume()
        getData(false)
        model.face.set(UserInfo.face)
        model.gold.set(UserInfo.totalGold)
        model.money.set(UserInfo.getMoney())
        // Empty values are replaced by prompts, so the labels are never blank.
        model.nick.set(if (UserInfo.nick.isNotEmpty()) UserInfo.nick else "未绑定")
        model.userId.set(if (UserInfo.userId.isNotEmpty()) UserInfo.userId else "请绑定微信")
        // Both sides are in milliseconds; with adRefreshTime 60000, a last refresh 30 s ago is
        // skipped and one 90 s ago loads a new banner.
        if (System.currentTimeMillis() - lastRefreshAdTime > ProjectConfig.adRefreshTime) {
            lastRefreshAdTime = System.currentTimeMillis()
            // The safe call skips this on the first refresh, when no observer exists yet.
            lifecycleEventObserver?.onStateChanged(this, Lifecycle.Event.ON_DESTROY)
            // The non-null assertions on context and activity hold here because onResume runs only
            // while the fragment is attached.
            val saveBean = SaveRewardRequestBean(
                context!!,
                -1,
                -1,
                description = "我的TAB"
            )
            lifecycleEventObserver =
                ProjectAdUtils.showNativeBannerAd(activity!!, binding.rlAd, DialogEventBean(saveBean))
        }
    }

    /**
     * Every listener goes through setNoDoubleClickListener, so quick repeat taps are dropped; the
     * info card and the exchange text open the same withdraw screen.
     */
    override fun initListener() {
        binding.tvSetting.setNoDoubleClickListener {
            SettingActivity.startActivity(context)
        }
        binding.tvNick.setNoDoubleClickListener {
            ProjectUtils.checkLogin(context) {}
        }
        binding.tvUserId.setNoDoubleClickListener {
            ProjectUtils.checkLogin(context) {}
        }
        binding.cvInfo.setNoDoubleClickListener {
            WithdrawDepositActivity.startActivity(context)
        }
        binding.tvExchange.setNoDoubleClickListener {
            WithdrawDepositActivity.startActivity(context)
        }
        binding.llTab1.setNoDoubleClickListener { TurntableShortcutClick(it) }
        binding.llTab2.setNoDoubleClickListener { IdiomShortcutClick(it) }
        binding.llTab3.setNoDoubleClickListener { SlotMachineShortcutClick(it) }
        binding.llTab4.setNoDoubleClickListener { PrizeTurntableShortcutClick(it) }
    }

    /**
     * With isInit true only account info is fetched; onResume and the sign-in claim callbacks pass
     * false, which also reloads sign-in and tasks.
     */
    override fun getData(isInit: Boolean) {
        getAccountInfo()
        if (!isInit) {
            getSignInInfo()
            getDailyExercise()
        }
    }

    //用户信息接口
    fun getAccountInfo() {
        // The payload is an untyped map whose numbers are cast to Double and then truncated for
        // gold, so 1234.0 becomes 1234; the key is read exactly as spelled.
        ApiService.api.getAccountInfo().result {
            if (it.data != null) {
                val map = it.data as Map<*, *>
                UserInfo.totalGold = (map.get("rewaradTotal") as Double).toInt()
                UserInfo.totalTicket = map.get("ticketTotal") as Double
                model.gold.set(UserInfo.totalGold)
                model.money.set(UserInfo.getMoney())
            }
        }
    }

    //任务列表接口
    fun getDailyExercise() {
        // With ads off the task request is never sent, so llExercise stays as it was.
        if (!ProjectConfig.isShowAd) return
        ApiService.api.getDailyExercise().result {
            // A null or empty list leaves the current rows and their timers running.
            if (it.data != null && it.data.isNotEmpty()) {
                binding.llExercise.removeAllViews()
                // This map holds the countdowns of task rows, keyed by task type, so the rows they
                // tick in go with them.
                model.timerTasks.forEach {
                    it.value.cancel()
                }
                model.timerTasks.clear()
                for (bean in it.data) {
                    // Seconds left before a repeatable task can be claimed again; 0 means it is
                    // claimable now.
                    var nextClickTime = 0L
                    if (bean.isRepeatable && bean.countInfo != null) {
                        val nowTime = System.currentTimeMillis()
                        // lastTime is in seconds and limitFrequency in minutes: lastTime 1000000
                        // with limitFrequency 5 gives 1000300000 ms, and if now is 1000100000 ms
                        // the cooldown is 200 s.
                        val nextTime =
                            (bean.countInfo.lastTime + bean.countInfo.limitFrequency * 60) * 1000L
                        if (nowTime < nextTime) {
                            nextClickTime = (nextTime - nowTime) / 1000
                        }
                    }
                    binding.llExercise.addView(getExerciseItemView(bean, nextClickTime))
                }
            }
        }
    }


    //签到列表接口
    fun getSignInInfo() {
        // Each response clears and rebuilds llSignReward; running scale animations are cleared
        // from the old items before they are removed.
        ApiService.api.getSignInInfo().result { bean ->
            if (bean.data != null) {
                //清除所有动画
                binding.llSignReward.forEach { view ->
                    view.clearAnimation()
                }
                binding.llSignReward.removeAllViews()
                // remindDays is only written when there are more prizes than consecutive days, so
                // otherwise it keeps its earlier value.
                ProjectConfig.remindToday = bean.data.user.isSign
                model.signInDay.set(bean.data.user.signInfo.consecutiveDays)
                if (bean.data.prizes.size > bean.data.user.signInfo.consecutiveDays)
                    ProjectConfig.remindDays = bean.data.prizes.size - bean.data.user.signInfo.consecutiveDays
                var isInitTomorrowReward = false//是否已设置明日奖励
                // largeDays is the index of today's item; consecutiveDays counts today once
                // signed, so one is taken off. With 3 days signed today, indices 0 and 1 are past
                // and 2 is today; unsigned, today is 3.
                bean.data.prizes.forEachIndexed { index, prizesBean ->
                    var largeDays =
                        bean.data.user.signInfo.consecutiveDays
                    if (largeDays > 0 && bean.data.user.isSign) {
                        largeDays -= 1
                    }
                    when {
                        // Both branches build the same grayed past item.
                        index < largeDays -> {//以签过的天数
                            if (prizesBean.showType == 1 && prizesBean.prizeId != 0) {
                                binding.llSignReward.addView(
                                    getSignItemView(
                                        day = "${prizesBean.consecutiveDays}天",
                                        image = prizesBean.icon,
                                        imageText = prizesBean.rewardCount.toString(),
                                        isGray = true
                                    )
                                )
                            } else {
                                binding.llSignReward.addView(
                                    getSignItemView(
                                        day = "${prizesBean.consecutiveDays}天",
                                        image = prizesBean.icon,
                                        imageText = prizesBean.rewardCount.toString(),
                                        isGray = true
                                    )
                                )
                            }
                        }
                        // For today, showType 0 gives a claimable gold item if unsigned, a double
                        // item if signed with ads on and not yet doubled, and otherwise a gray
                        // item; showType 1 shows gold or a prize. Any other showType adds nothing.
                        index == largeDays -> {//今日
                            when (prizesBean.showType) {
                                0 -> {
                                    if (!bean.data.user.isSign) {
                                        binding.llSignReward.addView(
                                            getGoldSignItemView(
                                                prizesBean,
                                                canClick = true
                                            )
                                        )
                                    } else {
                                        if (ProjectConfig.isShowAd && !bean.data.user.isDoubled) {
                                            binding.llSignReward.addView(getDoubleItemView(prizesBean))
                                        } else {
                                            binding.llSignReward.addView(
                                                getSignItemView(
                                                    day = "${prizesBean.consecutiveDays}天",
                                                    image = prizesBean.icon,
                                                    imageText = prizesBean.rewardCount.toString(),
                                                    isGray = true
                                                )
                                            )
                                        }
                                    }
                                }
                                1 -> {
                                    if (prizesBean.prizeId == 1) {
                                        //金币
                                        binding.llSignReward.addView(
                                            getGoldSignItemView(
                                                prizesBean,
                                                !bean.data.user.isSign,
                                                watchReward = true,
                                                isGray = bean.data.user.isSign
                                            )
                                        )
                                    } else {
                                        binding.llSignReward.addView(
                                            getPrizeSignItemView(
                                                prizesBean,
                                                prizesBean.icon,
                                                !bean.data.user.isSign,
                                                isGray = bean.data.user.isSign
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        else -> {//明天以后
                            // The first future item fills tvTomorrowReward, and
                            // isInitTomorrowReward keeps later days from overwriting it.
                            when (prizesBean.showType) {
                                0 -> {
                                    binding.llSignReward.addView(getGoldSignItemView(prizesBean))
                                    if (!isInitTomorrowReward) {
                                        isInitTomorrowReward = true
                                        binding.tvTomorrowReward.text = prizesBean.prizeTitle
                                    }
                                }
                                1 -> {
                                    binding.llSignReward.addView(
                                        getPrizeSignItemView(
                                            prizesBean,
                                            prizesBean.icon
                                        )
                                    )
                                    if (!isInitTomorrowReward) {
                                        isInitTomorrowReward = true
                                        binding.tvTomorrowReward.text = prizesBean.prizeTitle
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This also runs when data is null; the text is never reset here, so once a title is
            // set the label stays visible.
            if (binding.tvTomorrowReward.text.isEmpty())
                binding.tvTomorrowRewardDesc.visibility = View.GONE
            else
                binding.tvTomorrowRewardDesc.visibility = View.VISIBLE
        }
    }

    /**
     * 获取任务内容控件
     */
    private fun getExerciseItemView(
        data: DailyExerciseBean.DataBean,
        nextTime: Long
    ): View {
        // This local binding shadows the fragment's binding for the rest of the method.
        val binding = ItemMeExerciseBinding.inflate(layoutInflater)
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // 16 dp on the left and right and 10 dp above each row.
            this.horizontalMargin = getDpUnit(16).toInt()
            this.topMargin = getDpUnit(10).toInt()
        }
        binding.ivImg.load(data.icon)
        binding.title = data.title
        binding.desc = data.description
        if (data.countInfo != null)
            binding.tvCount.text = "(${data.countInfo.current}/${data.countInfo.total})"
        // A row is claimable only when it is not completed and has no cooldown left; its whole
        // root then becomes the tap target.
        if (!data.isCompleted && nextTime <= 0)//可领取状态
        {
            binding.tvGold.text = "+${data.reward}"
            binding.ivGold.visibility = View.VISIBLE
            binding.llGold.setBackgroundResource(R.drawable.button_clicked)
            binding.root.setNoDoubleClickListener {
                activity?.addExerciseClick(data)
            }
            // Any earlier animation is cleared before a lifecycle-bound scale animation is added.
            binding.llGold.clearAnimation()
            ProjectUtils.addScaleAnimation(binding.llGold, lifecycle)
        } else {
            binding.ivGold.visibility = View.GONE
            binding.llGold.setBackgroundResource(R.drawable.button_unclicked)
            //可领取状态倒计时
            if (nextTime > 0) {
                // Only one countdown runs per taskType, so an older one is cancelled before it is
                // replaced.
                model.timerTasks[data.taskType]?.cancel()
                val timerTask = ProjectUtils.countDown(
                    activity,
                    nextTime.toInt()
                ) {
                    // The callback gets the seconds left: 125 shows "02 : 05".
                    val min = it / 60
                    val second = it % 60
                    binding.tvGold.text =
                        "${String.format("%02d", min)} : ${String.format("%02d", second)}"
                    // At zero the task list is fetched again, which rebuilds the rows and cancels
                    // every stored timer.
                    if (it <= 0) {
                        getDailyExercise()
                    }
                }
                model.timerTasks[data.taskType] = timerTask
            } else {
                binding.tvGold.text = "+${data.reward}"
            }
        }
        return binding.root
    }

    //用户点击了任务
    private fun FragmentActivity.addExerciseClick(data: DailyExerciseBean.DataBean) {
        // The task action runs only after checkOldLogin lets the callback through, with the
        // fragment and the activity passed in.
        ProjectUtils.checkOldLogin(
            this
        ) {
            ExerciseClickAction(this@TabFourthFragment, this, data).invoke()
        }
    }


    /**
     * Builds one sign-in cell: gray mode loads a gray image, tints it and sets the day text to
     * #CCCCCC; imageText is shown, in #FFE78B, only when isGold is set and the cell is not gray.
     */
    private fun getSignItemView(
        day: String,
        image: Any,
        imageText: String = "",
        canClick: Boolean = false,
        isGold: Boolean = false,
        isGray: Boolean = false
    ): View {
        val binding = ItemSignRewardBinding.inflate(layoutInflater)
        binding.tvDay.text = day
        if (isGray) {
            binding.ivImage.load(image, isGray = true)
            binding.tvDay.setTextColor(Color.parseColor("#CCCCCC"))
            binding.ivImage.tintDark()
        } else {
            binding.ivImage.load(image)
            if (isGold) {
                binding.tvText.text = imageText
                binding.tvText.setTextColor(Color.parseColor("#FFE78B"))
            }
        }
        if (canClick) {
            // Claimable cells get a lifecycle-bound scale animation with a factor of 1.2.
            ProjectUtils.addScaleAnimation(binding.ivImage, lifecycle, 1.2f)
        }
        return binding.root
    }

    private fun getPrizeSignItemView(
        prizesBean: SignInBean.DataBean.PrizesBean,
        image: Any,
        canClick: Boolean = false,
        isGray: Boolean = false
    ): View {
        // The day label shows the prize's consecutiveDays, for example "7天".
        val view = getSignItemView(
            day = "${prizesBean.consecutiveDays}天",
            image = image,
            canClick = canClick,
            isGray = isGray
        )
        // The title is shown only when the prize asks for it.
        if (prizesBean.isShowTitle) {
            view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_title).text = prizesBean.prizeTitle
        }
        // This runs as soon as the item is built, not on a tap. It claims today's prize whenever
        // it is still unsigned and isPlaySignInReward is false; the claim sets it true.
        if (canClick && !model.isPlaySignInReward) {
            activity?.run {
                ProjectUtils.checkOldLogin(this) {
                    getData(false)
                    PrizeSignRunAction(this, this@TabFourthFragment, prizesBean).invoke()
                }
            }
        }
        return view
    }

    private fun getGoldSignItemView(
        prizesBean: SignInBean.DataBean.PrizesBean,
        canClick: Boolean = false,
        watchReward: Boolean = false,
        isGray: Boolean = false
    ): View {
        // The count text is filled only for showType 0 with prizeId 1, so 50.0 gives "50"; today's
        // showType 1 gold item gets an empty text.
        val title =
            if (prizesBean.showType == 0 && prizesBean.prizeId == 1)
                prizesBean.rewardCount.toInt().toString()
            else ""
        val view = getSignItemView(
            day = "${prizesBean.consecutiveDays}天",
            image = prizesBean.icon,
            imageText = title,
            canClick = canClick,
            isGold = true,
            isGray = isGray
        )
        // Like the prize item, this claims today's gold during view building when the item is
        // claimable and isPlaySignInReward is false.
        if (canClick && !model.isPlaySignInReward) {
            activity?.run {
                ProjectUtils.checkOldLogin(this) {
                    getData(false)
                    GoldSignRunAction(this, this@TabFourthFragment, watchReward, prizesBean).invoke()
                }
            }
        }
        return view
    }

    /**
     * The double item always uses the play drawable and a scale animation, and shows the "翻 倍"
     * title over it.
     */
    private fun getDoubleItemView(
        prizesBean: SignInBean.DataBean.PrizesBean
    ): View {
        val view = getSignItemView(
            "${prizesBean.consecutiveDays}天",
            R.drawable.img_play,
            canClick = true
        )
        view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_title).text = "翻 倍"
        // This is the double item's tap: a reward video, then the doubled reward is saved and the
        // sign-in and balance are refreshed.
        view.setNoDoubleClickListener(DoubleItemViewClick(this)) //签到奖励翻倍
        return view
    }

}
