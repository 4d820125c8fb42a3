/*
 * Runs a daily prize-wheel tab. A result request (getData(false)) fetches the spin counts, the
 * prize the next spin must stop on and which dialog to show. A config request (getData(true))
 * loads eight slot names and icons and builds the wheel. A spin starts only while isRotateOver is
 * true and spins remain; rotateEnd then opens the dialog picked by showType, and closing it saves
 * through saveReward, which refreshes the result and re-enables the button. Below the wheel, a bar
 * with one marker per additional reward is rebuilt from total and current, and the first reached
 * but unclaimed marker can be claimed after a reward ad.
 */
package com.obvivik.account.fragment

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.base.BaseBindFragment
import com.obvivik.account.base.MainApplication
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.result.TurntableBean
import com.obvivik.account.databinding.FragmentTabSecondBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.enqueue
import com.obvivik.account.service.result
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.account.view.game.TurntableView
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.load
import com.obvivik.core.extension.tintDark

import org.jetbrains.anko.textColor

import kotlin.math.ceil

class TabSecondFragment : BaseBindFragment<FragmentTabSecondBinding>(),
    TurntableView.RotateListener {

    companion object {
        /**
         * Builds the fragment with an empty argument bundle; nothing reads from it in this class.
         */
        fun newInstance(): TabSecondFragment {
            val bundle = Bundle()
            val fragment = TabSecondFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var showType: Int = 0 //0.弹获取金币的弹框 1.弹翻倍的弹框，2.安装邀请 3.谢谢参与 4.奖品弹框
    /**
     * Amount won by the current spin, as sent by the result request. It is shown in the gold,
     * red-pocket and prize dialogs.
     */
    private var prizeCount: Double = 0.0
    /**
     * total is the spin target and current is the number of spins used, both from the result
     * reply; together they give the remaining count and the bar scale.
     */
    private var total = 0
    /**
     * Continuity level from the result reply. getExtraPrizeImage uses it to tell markers that are
     * reached but unclaimed from those already claimed.
     */
    private var additionalIndex = 0
    private var current = 0
    /**
     * Callback handed over by ProjectAdUtils.runCountToReward when a spin starts. It runs only
     * after a successful save and is cleared on every result reply, so it runs at most once per
     * spin.
     */
    private var notify: (() -> Unit)? = null
    /**
     * Set once a result reply or failure has arrived. It lets the config request redraw the reward
     * bar, because that bar needs total and current from the result.
     */
    var isExtraResult = false
    // A failed icon reloads the wheel once; icons that fail again leave it undrawn
    private var isIconReloaded = false
    /**
     * Extra-reward milestones from the config reply. They drive the markers under the wheel.
     */
    var additionalRewardsBeans: List<TurntableBean.Data.AdditionalReward>? = null

    override fun initView() {
        // Zero remaining spins until the first result reply arrives, so an early tap shows the
        // no-chances dialog instead of spinning.
        binding.count = 0
        binding.ivUserGold.load(R.drawable.img_float_tip_gold)
    }

    override fun initListener() {
        binding.turntable.rotateListener = this
        binding.turntable.startButton.setNoDoubleClickListener {
            // isRotateOver is false from the start of a spin until the reward is saved or the save
            // fails. This stops a second spin from starting on top of a running one.
            if (isRotateOver) {
                if (binding.count > 0) {
                    rotateBefore(it as ImageView)
                } else {
                    DialogUtils.showTextDialog(
                        this,
                        "亲,今日机会已用完,明天再来吧",
                        DialogEventBean(null)
                    )
                }
            }
        }
        binding.tvRule.setNoDoubleClickListener {
            val rule = resources.getString(R.string.turntable_rule)
            DialogUtils.showRuleDialog(this, rule)
        }
        binding.ivUserGold.setNoDoubleClickListener {
            // Save bean for a normal turntable reward, passed to the tip dialog along with the
            // user's total gold and the spin target.
            val saveBean = SaveRewardRequestBean(
                context!!,
                ProjectConfig.normalReward,
                ProjectConfig.turntableTaskId
            )
            DialogUtils.showFloatTipDialog(
                this,
                UserInfo.totalGold,
                DialogEventBean(saveBean),
                "每日转盘奖励",
                "累计抽奖${total}次即可获得5元现金红包",
                "继续抽奖"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        getData(false)
        showUserGold(false)
        //大转盘原生banner广告
        if ((System.currentTimeMillis() - lastRefreshAdTime) > ProjectConfig.adRefreshTime) {
            lastRefreshAdTime = System.currentTimeMillis()
            // Sends ON_DESTROY to the observer of the previous banner before a new one is
            // requested, so that observer receives its teardown event first.
            lifecycleEventObserver?.onStateChanged(this, Lifecycle.Event.ON_DESTROY)
            val saveBean = SaveRewardRequestBean(
                context!!,
                -1,
                -1,
                description = "大转盘TAB"
            )
            // The returned observer is kept so that the next refresh can send ON_DESTROY to this
            // banner.
            lifecycleEventObserver = ProjectAdUtils.showNativeBannerAd(
                activity!!,
                binding.rlAd,
                DialogEventBean(saveBean)
            )
        }
    }

    private fun showUserGold(isShow: Boolean) {
        if (isShow) {
            binding.gold = UserInfo.totalGold
            binding.ivUserGold.visibility = View.GONE
            binding.llUserGold.visibility = View.VISIBLE
            // Slides the gold panel with a 5000 ms translate animation. When it ends, the listener
            // switches back to the small gold icon.
            ProjectUtils.addTranslateAnimation(
                binding.llUserGold,
                lifecycle,
                5000,
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        showUserGold(false)
                    }
                },
                toX = 1f,
                count = 0,
                mode = 1
            )
        } else {
            // Stops any running slide before hiding the panel, so a pending end callback does not
            // fire into a view that is already hidden.
            binding.llUserGold.clearAnimation()
            binding.llUserGold.visibility = View.GONE
            binding.ivUserGold.visibility = View.VISIBLE
        }
    }

    /**
     * ids, names and icons are parallel lists indexed by wheel slot; a slot's index is where
     * startRotate stops and what rotateEnd receives.
     */
    private val ids by lazy { mutableListOf<Int>() }
    private val names by lazy { mutableListOf<String>() }
    private val icons by lazy { mutableListOf<Bitmap>() }
    private val colors by lazy {
        // Eight zero colours passed to the wheel. Their count also sets the number of slots, the
        // minimum config size and the number of icons to load.
        Array(8) { 0 }
    }

    private var isRotateOver = true
    override fun rotateBefore(goImg: ImageView) {
        // The server picks the prize in advance; the wheel is rotated to stop on its slot. If that
        // id is not among the loaded slots, no spin starts.
        val stopIndex = ids.indexOf(prizeId)
        if (stopIndex >= 0) {
            // The wheel only turns inside this callback, and the callback also provides the notify
            // hook that runs after the save.
            ProjectAdUtils.runCountToReward(activity!!, ProjectConfig.turntableTaskId) {
                this.notify = it
                isRotateOver = false
                binding.turntable.startRotate(stopIndex)
            }
        } else {
            // Either the slot ids or prizeId are out of date, so the result is fetched again and
            // the user is told.
            getData(false)
            Toast.makeText(requireActivity(), "数据获取失败，正在重新获取数据", Toast.LENGTH_SHORT).show()
        }
    }

    private var prizeId = 0
    override fun rotateEnd(prizeIndex: Int, content: String) {
        // If the fragment is not resumed when the spin ends, no dialog or save happens; only the
        // button is unlocked so that another spin can start.
        if (isResumed) {
            val data = SaveRewardRequestBean(
                context!!,
                ProjectConfig.normalReward,
                ProjectConfig.turntableTaskId
            )
            // Every branch ends in saveReward when its dialog closes; that call is what sets
            // isRotateOver back to true.
            when (showType) {
                //弹获取金币框
                ProjectConfig.turntablePrizeTypeGold -> {
                    showGetGoldDialog()
                }
                //金币翻倍
                ProjectConfig.turntablePrizeTypeRedPocket -> {
                    DialogUtils.showRedPocketDialog(
                        this,
                        DialogEventBean(data)
                            .setAdRewardResult { _, doubleType ->
                                data.doubleType = doubleType
                            }
                            .setDialogCloseResult {
                                // The doubled reward is saved once; the gold dialog after it
                                // only shows the amount.
                                saveReward({
                                    // Example: prizeCount 50.0 with data.doubled true gives a
                                    // dialog showing 100.
                                    DialogUtils.showGetGoldDialog(this, prizeCount.toInt() * (if (data.doubled) 2 else 1), DialogEventBean(null), false)
                                    getData(false)
                                }, data)
                            }
                    )
                }
                //应用再试
                ProjectConfig.turntablePrizeTypeDownload -> {
                    // A click on the download dialog opens the gold dialog, which makes its own
                    // save; closing the download dialog saves with this bean.
                    DialogUtils.showDownloadDialog(
                        this,
                        DialogEventBean(data)
                            .setDialogClickResult {
                                showGetGoldDialog()
                            }
                            .setDialogCloseResult {
                                saveReward({ getData(false) }, data)
                            }
                    )
                }
                //谢谢参与
                ProjectConfig.turntablePrizeTypeNotHave -> {
                    DialogUtils.showTextDialog(
                        this,
                        "本次未中奖\n下次欧皇就是你啦～",
                        DialogEventBean(null)
                            .setDialogCloseResult {
                                saveReward({ getData(false) }, data)
                            }
                    )
                }
                //奖品
                ProjectConfig.turntablePrizeTypeTicket -> {
                    // The label joins the slot name with the Double count, so a count of 2.0 reads
                    // as "name*2.0".
                    DialogUtils.showGetPrizeDialog(
                        this,
                        icons[prizeIndex],
                        names[prizeIndex] + "*" + prizeCount,
                        DialogEventBean(data)
                            .setDialogCloseResult {
                                saveReward({ getData(false) }, data)
                            }
                    )
                }
            }
        } else {
            isRotateOver = true
        }
    }

    /**
     * On success, hides nothing and runs in this order: update the count and bar, run notify, run
     * the caller's step, unlock the button, then slide in the gold panel. On failure it refetches
     * the result and unlocks the button.
     */
    private fun saveReward(success: () -> Unit, saveBean: SaveRewardRequestBean) {
        ApiService.api.saveReward(saveBean).result({
            // A count of 1 means the spin just saved was the last one, so the count is set to zero
            // at once and the bar is drawn full (total of total).
            if (binding.count == 1) {
                binding.count = 0
                setExtraProgress(total, total)
            }
            notify?.invoke()
            success.invoke()
            isRotateOver = true
            showUserGold(true)
        }, {
            getData(false)
            isRotateOver = true
        })
    }

    private fun showGetGoldDialog() {
        // Builds its own save bean so that a doubling chosen through the dialog's ad is written to
        // it before the save on close.
        val data = SaveRewardRequestBean(
            context!!,
            ProjectConfig.normalReward,
            ProjectConfig.turntableTaskId
        )
        DialogUtils.showGetGoldDialog(
            this,
            prizeCount.toInt(),
            DialogEventBean(data)
                .setAdRewardResult { _, doubleType ->
                    data.doubleType = doubleType
                }
                .setDialogCloseResult {
                    saveReward({ getData(false) }, data)
                }
        )
    }

    /**
     * Wheel animation frames need no handling here.
     */
    override fun rotating(valueAnimator: ValueAnimator) {
    }

    /**
     * true loads the wheel config and icons; false loads the spin result and counts.
     */
    override fun getData(isInit: Boolean) {
        if (isInit) {
            getTurntableInfo()
        } else {
            getTurntableResult()
        }
    }

    private fun getTurntableInfo() {
        ApiService.api.getTurntableInfo().result {
            // Replies that arrive after the fragment has left the resumed state are dropped,
            // including the reward list.
            if (isResumed) {
                additionalRewardsBeans = it.data.additionalRewards
                if (isExtraResult) {
                    bindExtraPrize()
                }
                // At least eight config entries are required; any beyond the eighth are ignored.
                if (it.data.config.isNotEmpty()
                    && it.data.config.size >= colors.size
                ) {
                    ids.clear()
                    names.clear()
                    icons.clear()
                    var count = 0
                    // Glide callbacks can arrive in any order. cacheIcons keeps each bitmap at its
                    // config index, while icons only counts how many have arrived.
                    val cacheIcons = arrayOfNulls<Bitmap>(colors.size)
                    it.data.config.forEachIndexed { index, configBean ->
                        if (index < colors.size) {
                            ids.add(configBean.id)
                            names.add(configBean.prizeName)
                            // Each icon is requested at 200 by 200, and the index captured here
                            // ties the result back to its slot.
                            Glide.with(context!!)
                                .asBitmap()
                                .load(configBean.prizeIcon)
                                .into(object : CustomTarget<Bitmap>(
                                    200, 200
                                ) {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        count++
                                        cacheIcons[index] = resource
                                        icons.add(resource)
                                        //保证从服务器拿到的数据长度一定相等且正确
                                        if (icons.size == colors.size) {
                                            // All eight loaded; the wheel is built from the
                                            // index-ordered copy.
                                            setTurntableData(cacheIcons)
                                        } else if (count == colors.size && !isIconReloaded) {
                                            // An icon failed earlier; the last callback asks for
                                            // the one reload.
                                            isIconReloaded = true
                                            getData(true)
                                        }
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        // count includes both successes and failures. A full
                                        // reload is requested once, when the last of the eight
                                        // callbacks has arrived, whichever it is.
                                        count++
                                        if (count == colors.size && !isIconReloaded) {
                                            isIconReloaded = true
                                            getData(true)
                                        }
                                    }

                                    // No placeholder is shown when a load is cleared.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * The tryCatchLog call is given a fallback that requests the config again. A missing bitmap,
     * where the !! below fails, takes that path.
     */
    private fun setTurntableData(cacheIcons: Array<Bitmap?>) {
        MainApplication.tryCatchLog({
            //按下标顺序重建图标列表
            icons.clear()
            cacheIcons.forEach {
                icons.add(it!!)
            }
            // Type 1 wheel with eight equal slots, icons rotated through
            // TurntableView.rotateBitmaps, an empty description for each slot, and the indicator
            // and frame drawables.
            binding.turntable.setConfig(
                TurntableView.Builder()
                    .setType(1)
                    .setColors(colors)
                    .setImgWidthScale(2.8)
                    .setIconDistanceScale(6)
                    .setTypeNum(colors.size)
                    .setIcons(TurntableView.rotateBitmaps(icons))
                    .setGoImgRes(R.drawable.img_turntable_indicator)
                    .setHuanImgRes(R.drawable.img_turntable_frame)
                    .setDeses(Array(colors.size) { "" })
                    .build()
            )
        }, {
            getData(true)
        })
    }

    private var lastRefreshAdTime = 0L
    private var lifecycleEventObserver: LifecycleEventObserver? = null
    /**
     * Both the success and failure paths end by redrawing the reward bar and setting
     * isExtraResult.
     */
    private fun getTurntableResult() {
        ApiService.api.getTurntableResult().enqueue({ resultBean ->
            if (isResumed) {
                resultBean.body()?.let { result ->
                    val data = result.data
                    total = data.total
                    current = data.current
                    showType = data.showType
                    prizeCount = data.prizeCount
                    additionalIndex = data.additionalIndex
                    // The gold total, and the panel that slides in after a save, are updated
                    // whatever the reply code is.
                    UserInfo.totalGold = data.totalReward.toInt()
                    binding.gold = UserInfo.totalGold
                    // Codes 400 and 401 block spinning: prizeId 0 and zero spins, with the server
                    // message shown.
                    if (result.code != 400 && result.code != 401) {
                        prizeId = data.prizeId
                        // Remaining spins never go below zero. For example, total 10 and current 3
                        // gives 7, while current 12 gives 0.
                        binding.count = if ((total - current) > 0) total - current else 0
                        // With ads disabled, every prize except "no prize" is shown through the
                        // plain gold dialog.
                        if (!ProjectConfig.isShowAd && showType != ProjectConfig.turntablePrizeTypeNotHave) {
                            showType = ProjectConfig.turntablePrizeTypeGold
                        }
                    } else {
                        prizeId = 0
                        binding.count = 0
                        Toast.makeText(requireActivity(), result.msg, Toast.LENGTH_SHORT).show()
                    }
                    bindExtraPrize()
                    isExtraResult = true
                    // Drops any notify hook left from a spin, so a later save cannot run it again.
                    notify = null
                }
            }
        }, {
            bindExtraPrize()
            isExtraResult = true
        })
    }

    //额外奖励底部进度
    var clickPrizeIndex = -1
    private fun bindExtraPrize() {
        if (isResumed) {
            synchronized(this) {
                if (additionalRewardsBeans != null && additionalRewardsBeans!!.isNotEmpty()) {
                    // Reset before the markers are rebuilt, so the first reached unclaimed marker
                    // can take the highlight again.
                    clickPrizeIndex = -1
                    binding.includeExtraPrize.rlIcon.removeAllViews()
                    binding.includeExtraPrize.rlText.removeAllViews()
                    binding.includeExtraPrize.rlCount.removeAllViews()
                    binding.includeExtraPrize.llExtraPrize.visibility = View.VISIBLE
                    binding.includeExtraPrize.tvDesc.text = "额外奖励(${current}次)"
                    binding.includeExtraPrize.llExtraPrize.setBackgroundResource(R.drawable.bg_turntable_prize)
                    // Posting to tvBg makes the width read in addExtraPrize the laid-out width,
                    // not 0 before layout.
                    binding.includeExtraPrize.tvBg.post {
                        // Integer spacing between markers. For example, total 10 and three rewards
                        // give 3, so the markers sit at positions 3, 6 and 9.
                        val percent = total / additionalRewardsBeans!!.size
                        additionalRewardsBeans!!.forEachIndexed { index, additionalReward ->
                            addExtraPrize(
                                percent * (index + 1),
                                total,
                                additionalReward
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The bar width is the share curPosition/maxNum of the background, with a floor of
     * getDpUnit(14). Example: a 300 px background with 6 of 10 gives 180 px.
     */
    private fun setExtraProgress(curPosition: Int, maxNum: Int) {
        var width =
            (binding.includeExtraPrize.tvBg.width.toFloat() * curPosition / maxNum).toInt()
        if (width < getDpUnit(14).toInt()) {
            width = getDpUnit(14).toInt()
        }
        val layoutParams = binding.includeExtraPrize.tvProgress.layoutParams
        layoutParams.width = width
        binding.includeExtraPrize.tvProgress.layoutParams = layoutParams
    }

    private fun addExtraPrize(
        curPosition: Int,
        maxNum: Int,
        rewardsBean: TurntableBean.Data.AdditionalReward
    ) {
        // Marker offset: the share of the background less getDpUnit(18), then moved back by
        // getDpUnit(18). Example: width 300, getDpUnit(18) at 54, position 3 of 10 gives 73 − 54 =
        // 19.
        val allMarginStart =
            ((binding.includeExtraPrize.tvBg.width - getDpUnit(18)) * curPosition / maxNum).toInt() - getDpUnit(
                18
            ).toInt()
        binding.includeExtraPrize.rlIcon.addView(
            getExtraPrizeImage(
                curPosition, allMarginStart, rewardsBean
            )
        )
        // The continuity label uses the same offset and the same 35-unit width as the icon, so it
        // lines up under it.
        binding.includeExtraPrize.rlCount.addView(
            getExtraPrizeText(
                curPosition,
                allMarginStart,
                rewardsBean.continuity.toString(),
                12f
            )
        )
    }

    private fun getExtraPrizeImage(
        prizeIndex: Int,
        marginStart: Int,
        rewardsBean: TurntableBean.Data.AdditionalReward
    ): View {
        val relativeLayout = RelativeLayout(context)
        val layoutParams = ViewGroup.MarginLayoutParams(
            getDpUnit(35).toInt(),
            getDpUnit(35).toInt()
        )
        layoutParams.marginStart = marginStart
        relativeLayout.layoutParams = layoutParams
        relativeLayout.gravity = Gravity.CENTER
        val imageView = ImageView(context)
        //判断是否达成目标，并没领取
        when {
            // Not reached yet: the marker shows a plain circular icon and cannot be claimed.
            rewardsBean.continuity > current -> {
                //普通显示
                imageView.load(rewardsBean.icon, isCircle = true)
            }
            // Reached markers above additionalIndex are still unclaimed, and the first one drawn
            // becomes the only clickable one. Example: current 6, additionalIndex 3, continuities
            // 3, 6, 9 give claimed, highlighted and pending.
            current >= additionalIndex -> {
                if (rewardsBean.continuity > additionalIndex) {
                    //判断是否已有可领取的奖励被点亮
                    if (clickPrizeIndex == -1) {
                        imageView.load(rewardsBean.icon)
                        clickPrizeIndex = rewardsBean.continuity
                    } else {
                        imageView.load(rewardsBean.icon, isCircle = true)
                    }
                } else {
                    //已领取
                    imageView.load(rewardsBean.icon, isCircle = true)
                    imageView.tintDark()
                }
                // The bar grows to each reached marker in turn, so the last reached marker decides
                // its length.
                setExtraProgress(prizeIndex, total)
            }
            else -> {
                //已领取
                imageView.load(rewardsBean.icon, isCircle = true)
                imageView.tintDark()
            }
        }
        imageView.setNoDoubleClickListener {
            // Taps act only on the highlighted marker; every other marker ignores them.
            if (clickPrizeIndex == rewardsBean.continuity) {
                val saveBean = SaveRewardRequestBean(
                    context!!,
                    ProjectConfig.extraReward,
                    ProjectConfig.turntableTaskId,
                    rewardsBean.rewardCount.toInt()
                )
                ProjectAdUtils.showRewardAd(
                    activity!!,
                    DialogEventBean(saveBean).setAdCloseResult {
                        // Cleared when the ad closes, so the same marker cannot start a second
                        // claim while the dialog is open.
                        clickPrizeIndex = -1
                        // prizeId 1 is shown as gold with the reward count. Any other id opens the
                        // prize dialog with the reward's icon and title. In both cases, closing
                        // saves the reward and refreshes the result.
                        if (rewardsBean.prizeId != 1) {
                            DialogUtils.showGetPrizeDialog(
                                this,
                                rewardsBean.icon,
                                rewardsBean.title,
                                DialogEventBean(saveBean)
                                    .setAdRewardResult { _, doubleType ->
                                        saveBean.doubleType = doubleType
                                    }.setDialogCloseResult {
                                        ApiService.api.saveReward(saveBean).result({
                                            getTurntableResult()
                                        })
                                    }
                            )
                        } else {
                            DialogUtils.showGetGoldDialog(
                                this,
                                rewardsBean.rewardCount.toInt(),
                                DialogEventBean(saveBean)
                                    .setDialogCloseResult {
                                        ApiService.api.saveReward(saveBean).result({
                                            getTurntableResult()
                                        })
                                    },
                                false
                            )
                        }
                    })
            }
        }
        relativeLayout.addView(imageView)
        //显示奖励数量
        if (rewardsBean.showReward) {
            val textView = TextView(context)
            val rlParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            rlParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            textView.textSize = 12f
            // The overlay count is rounded up. For example, a reward count of 2.3 shows as 3.
            textView.text = (ceil(rewardsBean.rewardCount).toInt()).toString()
            textView.textColor = Color.parseColor("#FFE78B")
            relativeLayout.addView(textView, rlParams)
        }
        return relativeLayout
    }

    private fun getExtraPrizeText(
        curPosition: Int,
        allMarginStart: Int,
        text: String,
        size: Float
    ): View {
        // Label 35 units wide and centred, placed with the same start margin as its marker.
        val textView = TextView(context)
        val layoutParams =
            ViewGroup.MarginLayoutParams(
                getDpUnit(35).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.marginStart = allMarginStart
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.text = text
        textView.textSize = size
        textView.textColor = resources.getColor(R.color.textBlack)
        return textView
    }
}
