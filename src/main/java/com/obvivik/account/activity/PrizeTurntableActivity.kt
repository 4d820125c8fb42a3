/*
 * Runs a six-slot prize wheel screen. getTurntableInfo loads the slot configuration and fetches
 * each prize icon with Glide, and setTurntableData configures the wheel only after every icon has
 * arrived. getTurntableResult runs on every onResume and loads the remaining draws, the
 * server-chosen prize, the prize progress grid and the extra-reward boxes. A tap on the pointer
 * spins to the slot holding the chosen prize, rotateEnd opens a claim dialog, and saveReward posts
 * the claim and refreshes the state. The parallel prizeIds and configIds lists link the two
 * responses, while isExtraResult and isRotateOver coordinate their order and block taps during a
 * spin.
 */
package com.obvivik.account.activity

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.base.BaseBindNoBarStateActivity
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.result.PrizeTurntableBean
import com.obvivik.account.bean.result.PrizeTurntableResultBean
import com.obvivik.account.databinding.ActivityPrizeTurntableBinding
import com.obvivik.account.databinding.ItemPrizeTurntableMyPrizeBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.account.view.game.TurntableView
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.getFormatDate
import com.obvivik.core.extension.getFormatString
import com.obvivik.core.extension.getSpUnit
import com.obvivik.core.extension.getSpValue
import com.obvivik.core.extension.load
import com.obvivik.core.extension.putSpValue
import com.obvivik.core.extension.runDelayed

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.jetbrains.anko.startActivity

/**
 * Receives the wheel's rotation callbacks as TurntableView.RotateListener. rotateBefore is also
 * called directly from the pointer's click listener, so a spin always starts through it.
 */
class PrizeTurntableActivity : BaseBindNoBarStateActivity<ActivityPrizeTurntableBinding>(),
    TurntableView.RotateListener {

    companion object {
        /**
         * Opens the screen only inside the ProjectUtils.checkOldLogin callback. With a null
         * context the safe call starts nothing.
         */
        fun startActivity(context: Context?) {
            ProjectUtils.checkOldLogin(context) {
                context?.startActivity<PrizeTurntableActivity>()
            }
        }
    }

    /**
     * 开始按钮（指针）
     *
     */
    private val startButton by lazy {
        // The pointer image in the middle of the wheel. setCount switches it between the colour
        // and grey drawables.
        binding.turntable.startButton
    }

    /**
     * 累计抽奖次数
     */
    private var total = 0

    /**
     * 当前次数
     */
    private var current = 0

    /**
     * 额外次数
     */
    private var additionalIndex = 0

    /**
     * 额外次数奖励
     */
    private var additionalRewardsBeans: List<PrizeTurntableBean.Data.AdditionalReward>? = null

    /**
     * 可增加的抽奖次数，默认为2
     *
     */
    private var addExtraCount = 2

    /**
     * 我的奖品
     *
     */
    private var fragmentInfoBeans: List<PrizeTurntableResultBean.DataBean.FragmentInfoBean>? = null

    /**
     * 转盘抽奖与额外抽奖的共用奖品id list
     *
     */
    private val prizeIds by lazy {
        // Prize id per wheel slot, in config order. Index i matches configIds[i], so the two lists
        // act as one id-to-id map.
        mutableListOf<Int>()
    }

    /**
     * 抽奖结果奖品的id
     *
     */
    private var prizeId = -1

    /**
     * 转盘配置id list
     *
     */
    private val configIds by lazy {
        mutableListOf<Int>()
    }

    /**
     * 抽奖结果奖品的配置id
     *
     */
    private var configId = -1

    /**
     * 奖品数量
     *
     */
    private var prizeCount = 1

    /**
     * 转盘奖品名称
     *
     */
    private val names by lazy {
        mutableListOf<String>()
    }

    /**
     * 转盘奖品图片bitmap
     *
     */
    private val icons by lazy {
        mutableListOf<Bitmap>()
    }

    /**
     * 转盘背景颜色
     *
     */
    private val colors by lazy {
        // Only the size matters for layout: it fixes the slot count at six. The config size check,
        // the icon loop and setTypeNum all use it.
        arrayOf(0, 0, 0, 0, 0, 0)
    }

    /**
     * 转盘结果是否已经返回
     *
     */
    private var isExtraResult = false

    /**
     * 转盘是否旋转结束
     *
     */
    private var isRotateOver = true

    /**
     * 是否能够添加抽奖次数
     *
     */
    private var isCanAddCount = true

    /**
     * 奖品图标加载失败后是否已经重新获取过转盘信息
     *
     */
    private var isIconReloaded = false

    override fun initView() {
        // Starts at zero draws so that a tap before the first result cannot spin.
        binding.count = 0
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        binding.glMyPrize.removeAllViews()
    }

    override fun initListener() {
        // Registering the listener lets the wheel report rotateEnd back here.
        binding.turntable.setRotateListener(this)
        // 转盘被点击
        binding.turntable.startButton.setNoDoubleClickListener {
            // Taps during a spin are dropped entirely, so they neither start a new spin nor open a
            // dialog.
            if (isRotateOver) {
                if (binding.count > 0) {
                    rotateBefore(it as ImageView)
                } else {
                    // 可以添加抽奖次数
                    if (isCanAddCount) {
                        // The dialog's ad flow carries this bean. The same bean is reused in
                        // addCount, so the request matches the ad that was watched.
                        val saveBean = SaveRewardRequestBean(this, ProjectConfig.addCount, ProjectConfig.prizeTurntableTaskId)
                        val dialogBean = DialogEventBean(saveBean)
                            .setDialogCloseResult { dialog ->
                                if (dialog.isAdRewardSucceed) {
                                    // Draws are added only when the rewarded ad completed. The
                                    // refresh that follows then picks up the new count and the
                                    // coloured pointer.
                                    addCount({
                                        getData(false)
                                    }, saveBean)
                                }
                            }
                        DialogUtils.showPrizeTurntableCountNotEnough(
                            this, addExtraCount, dialogBean
                        )
                    } else {
                        DialogUtils.showTextDialog(
                            this,
                            "亲,今日机会已用完,明天再来吧",
                            DialogEventBean(null)
                        )
                    }
                }
            }
        }
        //点击规则
        binding.tvRule.setNoDoubleClickListener {
            DialogUtils.showRuleDialog(
                this,
                resources.getString(R.string.prize_turntable_rule)
            )
        }
    }

    override fun onResume() {
        // Re-fetching on every resume makes draw counts and the prize grid current again after a
        // dialog, an ad or another screen.
        super.onResume()
        getData(false)
    }

    /**
     * 获取转盘奖品
     *
     */
    override fun getData(isInit: Boolean) {
        // true loads the wheel configuration, false loads the draw state.
        if (isInit) {
            getTurntableInfo()
        } else {
            getTurntableResult()
        }
    }

    /**
     * 获取转盘信息
     *
     */
    private fun getTurntableInfo() {
        // The activity period line and the extra-reward data are updated even when the config is
        // then rejected.
        ApiService.api.getPrizeTurntableInfo().result {
            // 获取额外奖励信息
            additionalRewardsBeans = it.data.additionalRewards
            // 转盘结果已经返回时绑定额外奖励
            if (isExtraResult) {
                bindExtraPrize()
            }
            // 获取活动时间
            it.data.activity.startTime.getFormatDate("yyyy-MM-dd HH:mm:ss")?.let { startTime ->
                val time = getCurrentCycle(
                    startTime,
                    it.data.activity.cycle
                )
                binding.tvMyPrizeDate.text = "活动时间：" +
                        time.first.getFormatString("yyyy/MM/dd") +
                        "—" +
                        time.second.getFormatString("yyyy/MM/dd")
            }
            // 配置信息可能为空数组
            if (it.data.config.isEmpty()) return@result

            // 配置信息不能少于转盘格数
            if (it.data.config.size < colors.size) return@result
            // 清空数据
            names.clear()
            // Rejected configs return before this point, so the previous slot lists survive
            // intact.
            icons.clear()
            prizeIds.clear()
            configIds.clear()
            // Glide callbacks may finish in any order, so each bitmap is stored at its slot index
            // here. The icons list only counts arrivals.
            val cacheIcons = arrayOfNulls<Bitmap>(colors.size)
            it.data.config.forEachIndexed { index, configBean ->
                if (index < colors.size) {
                    configIds.add(configBean.id)
                    prizeIds.add(configBean.prizeId)
                    // Puts a space between characters, so a three-character name becomes the
                    // characters separated by two spaces.
                    val prizeNameList = configBean.prizeName.toList()
                    // 字中间插入空格
                    val prizeName = prizeNameList.joinToString(" ")
                    names.add(prizeName)
                    // Requests a 300x300 bitmap per slot. The wheel is built from the callback
                    // that completes the set, not from this loop.
                    Glide.with(this)
                        .asBitmap()
                        .load(configBean.prizeIcon)
                        .into(object : CustomTarget<Bitmap>(300, 300) {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                cacheIcons[index] = resource
                                icons.add(resource)
                                // Fires once, when the sixth bitmap lands. After that every
                                // cacheIcons entry has been written by its own callback.
                                if (icons.size == colors.size) {
                                    setTurntableData(cacheIcons)
                                }
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // A failed icon reloads the whole wheel configuration once. The
                                // wheel is not drawn with a missing image.
                                if (!isIconReloaded) {
                                    isIconReloaded = true
                                    // getData(true) reruns getTurntableInfo, which clears the
                                    // lists and starts all six loads again.
                                    getData(true)
                                }
                            }

                            // Left empty so a cleared bitmap does not change the wheel's
                            // configuration.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                        })
                }
            }
            // 转盘结果先返回时重新获取，签到弹窗要用配置id找奖品
            if (isExtraResult) getTurntableResult()
        }
    }

    /**
     * 设置转盘，转盘图片加载成功然后再显示转盘
     *
     * @param cacheIcons
     */
    private fun setTurntableData(cacheIcons: Array<Bitmap?>) {
        // Rebuilds icons in slot order from the cache, replacing the arrival order collected in
        // the callbacks. The `!!` relies on all six slots having been filled before this call.
        icons.clear()
        cacheIcons.forEach {
            icons.add(it!!)
        }
        // 图片资源要先旋转
        val config = TurntableView.Builder()
            // 设置转盘样式
            .setType(1)
            // 设置转盘背景色数组
            .setColors(colors)
            // 设置转盘奖励内容描述
            .setDeses(names.toTypedArray())
            .setIcons(TurntableView.rotateBitmaps(icons))//设置转盘奖品图片
            // 设置图片宽度
            .setImgWidthScale(3.2)
            // 设置图片和边界的间距
            .setIconDistanceScale(14)
            .setTypeNum(colors.size)
            // 设置文字内容大小
            .setTextSize(getSpUnit(10f))
            // 设置文字内容颜色
            .setTextColor(Color.parseColor("#820882"))
            // 设置中心的按钮
            .setGoImgRes(R.drawable.img_prize_turntable_indicator_colour)
            //设置边框
            .setHuanImgRes(R.drawable.img_prize_turntable_frame)
            .build() //转盘数据配置
        // Must run after the lists are final. rotateBefore later uses slot indices that match the
        // names and icons order given here.
        binding.turntable.setConfig(config)
        // setConfig换回彩色指针，按次数重新设置
        setCount(binding.count)
        // Shows the hint finger only if draws remain, because setFingerRotateAnimation checks
        // binding.count.
        setFingerRotateAnimation(true)
    }

    /**
     * 获取转盘结果
     *
     */
    private fun getTurntableResult() {
        // The 400 branch below is how the code treats the day's draws as used up.
        ApiService.api.getPrizeTurntableResult().result(result = {
            total = it.data.total
            current = it.data.current
            additionalIndex = it.data.additionalIndex
            if (it.code == 400) {
                // isCanAddCount is cleared before setCount, so setCount picks the grey pointer.
                isCanAddCount = false
                setCount(0)
                // Resets the chosen prize so that a later spin request fails the lookup in
                // rotateBefore and triggers a refresh instead of spinning.
                prizeId = -1
                configId = -1
                prizeCount = 1
            } else {
                prizeId = it.data.prizeId
                configId = it.data.lotteryPrizeId
                prizeCount = it.data.lotteryPrizeCount
                // Example: freeTotal 3 and total 5 still allow adding. With current 1, setCount(3
                // - 1) shows two draws left.
                isCanAddCount = it.data.freeTotal < it.data.total
                setCount(it.data.freeTotal - it.data.current)
            }
            // 清空数据
            binding.glMyPrize.removeAllViews()
            fragmentInfoBeans = it.data.fragmentInfo
            it.data.fragmentInfo.forEach { fragmentInfoBean ->
                // 奖品列表
                binding.glMyPrize.addView(
                    getPrizeView(
                        fragmentInfoBean.icon,
                        fragmentInfoBean.name,
                        fragmentInfoBean.current,
                        fragmentInfoBean.total
                    )
                )
            }
            // 没有签到显示签到弹窗
            val prizeTurntableSign = getSpValue("prizeTurntableSign", "")
            if (prizeTurntableSign != ProjectUtils.todayDate) {
                // The `!!` holds because fragmentInfoBeans was just assigned. The match needs the
                // slot lists: without them getConfigIdByPrizeId returns -1, no dialog appears, and
                // the date is not stored.
                val fragmentInfoBean = fragmentInfoBeans!!.firstOrNull { fragmentInfo ->
                    getConfigIdByPrizeId(fragmentInfo.id) == it.data.signPrizeId
                }
                if (fragmentInfoBean != null) {
                    DialogUtils.showPrizeTurntableSignIn(
                        this,
                        fragmentInfoBean.icon,
                        it.data.signPrizeCount,
                        DialogEventBean(null)
                    )
                    // The date is saved only after the dialog shows, so the sign-in dialog appears
                    // at most once per day.
                    putSpValue("prizeTurntableSign" to ProjectUtils.todayDate)
                }
            }
            // 绑定额外奖励信息
            bindExtraPrize()
            isExtraResult = true
        }, error = {
            bindExtraPrize()
            isExtraResult = true
        }, serviceErrorResult = true)
    }

    /**
     * 开始按钮被点击
     *
     */
    override fun rotateBefore(goImg: ImageView) {
        // Hides the hint finger as soon as a spin is requested.
        setFingerRotateAnimation(false)
        // Example: with configIds [11, 12, ...] and prizeIds [5, 7, ...], configId 12 maps to
        // prize 7, and indexOf gives slot 1. The first slot with that prize wins.
        val prizeId = getPrizeIdByConfigId(this.configId)
        val stopIndex = prizeIds.indexOf(prizeId)
        if (stopIndex >= 0) {
            if (binding.count > 0) {
                // This locks out further taps until saveReward, a failed claim lookup, or
                // rotateEnd on a closing activity clears it.
                isRotateOver = false
                binding.turntable.startRotate(stopIndex)
            } else {
                //无抽奖机会，点击提示
                DialogUtils.showTextDialog(
                    this,
                    "亲,今日机会已用完,明天再来吧",
                    DialogEventBean(null)
                )
            }
        } else {
            // 数据获取有问题
            getData(false)
            // A slot of -1 means the configuration or the chosen prize is missing, so the result
            // is re-fetched instead of spinning.
            Toast.makeText(this, "数据获取失败，正在重新获取数据", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 转盘转动
     *
     */
    override fun rotating(valueAnimator: ValueAnimator) {

    }

    /**
     * 转盘转动结束
     *
     * @param position 位置索引
     * @param des 转盘奖品名称
     */
    override fun rotateEnd(position: Int, des: String) {
        // On a closing activity no dialog is shown and the lock is simply released.
        if (isFinishing || isDestroyed) {
            isRotateOver = true
            return
        }
        // 弹出领取奖品对话框
        showGetPrizeDialog(ProjectConfig.normalReward, prizeId, prizeCount)
    }

    /**
     * 领取奖励
     *
     */
    private fun saveReward(
        onSuccess: () -> Unit,
        saveBean: SaveRewardRequestBean
    ) {
        // After a claim the server's count is authoritative. The local change from one to zero
        // only updates the pointer before onSuccess refreshes.
        ApiService.api.saveReward(saveBean).result(result = {
            // 设置抽奖次数
            if (binding.count == 1) {
                setCount(0)
            }
            onSuccess()
            isRotateOver = true
        }, error = {
            // 刷新数据
            getData(false)
            isRotateOver = true
        })
    }


    /**
     * 增加抽奖次数
     *
     */
    fun addCount(
        onSuccess: () -> Unit,
        saveBean: SaveRewardRequestBean = SaveRewardRequestBean(this, ProjectConfig.addCount, ProjectConfig.prizeTurntableTaskId)
    ) {
        // Same flow as saveReward, but against the add-draws endpoint. The bean defaults to the
        // add-count type for this task.
        ApiService.api.addCount(saveBean).result(result = {
            // 设置抽奖次数
            if (binding.count == 1) {
                setCount(0)
            }
            onSuccess()
            isRotateOver = true
        }, error = {
            // 刷新数据
            getData(false)
            isRotateOver = true
        })
    }

    /**
     * 我的奖品view
     *
     * @param icon
     * @param title
     * @param current
     * @param total
     * @return
     */
    private fun getPrizeView(icon: Any, title: String, current: Double, total: Double): View {
        // The row inflates unattached, and the GridLayout params set below replace its root layout
        // params.
        val binding: ItemPrizeTurntableMyPrizeBinding =
            ItemPrizeTurntableMyPrizeBinding.inflate(layoutInflater);
        // 列权重为1，平分宽度
        val params: GridLayout.LayoutParams = GridLayout.LayoutParams()
        // A column weight of 1 on every child lets the grid's columns share its width equally.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
        // 将布局参数应用到自定义布局
        binding.root.layoutParams = params

        // 设置布局数据
        binding.ivImage.load(icon)
        binding.tvName.text = title
        // Double amounts are truncated, so 2.7 of 5.0 shows as 2/5 with progress 2 of max 5.
        binding.tvCount.text = "${current.toInt()}/${total.toInt()}"
        binding.progress.max = total.toInt()
        binding.progress.progress = current.toInt()
        return binding.root
    }

    /**
     * 弹出领取奖品对话框
     *
     */
    private fun showGetPrizeDialog(type: Int, prizeId: Int, count: Int) {
        // A negative id or a missing prize list means there is nothing to claim against.
        if (prizeId < 0 || fragmentInfoBeans == null) {
            getData(false)
            Toast.makeText(this, "数据获取失败，正在重新获取数据", Toast.LENGTH_SHORT).show()
            // No reward is claimed, so after a spin (type 1) the wheel is free again.
            if (type == ProjectConfig.normalReward) isRotateOver = true
            return
        }
        val saveBean = SaveRewardRequestBean(this, type, ProjectConfig.prizeTurntableTaskId)
        // The dialog shows the prize's own icon, name and progress. The count comes from the
        // caller.
        val fragmentInfo = fragmentInfoBeans!!.firstOrNull {
            it.id == prizeId
        }
        fragmentInfo?.let {
            DialogUtils.showPrizeTurntableGetPrize(
                this,
                it.icon,
                it.name,
                count,
                it.current,
                it.total,
                DialogEventBean(saveBean).setDialogCloseResult { dialog ->
                    if (type == ProjectConfig.extraReward) {
                        saveBean.reward = prizeId
                        saveBean.doubled = dialog.isAdRewardSucceed
                    } else if (type == ProjectConfig.normalReward) {
                        saveBean.doubleType = dialog.isAdRewardSucceed
                    }
                    // 领取奖励并刷新数据
                    saveReward(onSuccess = {
                        getData(false)
                    }, saveBean = saveBean)
                }
            )
        } ?: run {
            // Reached when the id does not belong to any prize in the grid.
            getData(false)
            Toast.makeText(this, "数据获取失败，正在重新获取数据", Toast.LENGTH_SHORT).show()
            if (type == ProjectConfig.normalReward) isRotateOver = true
        }
    }


    /**
     * 设置手指旋转动画
     *
     */
    private fun setFingerRotateAnimation(isShow: Boolean) {
        // The visibility check means only one swing and one delayed hide run at a time, so
        // repeated calls while visible do nothing.
        if (isShow && binding.count > 0) {
            if (binding.ivFinger.visibility == View.GONE) {
                binding.ivFinger.visibility = View.VISIBLE
                // Swings between 0 and -30 degrees over 500 ms and hides itself after 6000 ms.
                ProjectUtils.addRotateAnimation(binding.ivFinger, null, 500, 0f, -30f, mode = 2)
                runDelayed(6000) {
                    setFingerRotateAnimation(false)
                }
            }
        } else {
            // Hiding runs whenever isShow is false or no draws remain.
            if (binding.ivFinger.visibility == View.VISIBLE) {
                binding.ivFinger.clearAnimation()
                binding.ivFinger.visibility = View.GONE
            }
        }
    }

    /**
     * 设置指针次数
     *
     * @param count
     */
    private fun setCount(count: Int) {
        val icon = R.drawable.img_prize_turntable_indicator_colour
        // Negative counts, such as freeTotal 3 with current 4, are stored as zero.
        if (count <= 0) {
            binding.count = 0
            if (isCanAddCount) {
                // 可以添加抽奖次数
                startButton.load(icon)
            } else {
                startButton.load(R.drawable.img_prize_turntable_indicator_gray)
            }
        } else {
            binding.count = count
            startButton.load(icon)
        }
    }

    /**
     * The threshold of the single box that wobbles and accepts taps, or -1 when none qualifies.
     * getExtraPrizeImage sets it for the first eligible box.
     */
    private var clickPrizeIndex = -1

    /**
     * 显示额外奖励信息
     *
     */
    private fun bindExtraPrize() {
        // Both response callbacks may call this. Each call clears the box row and builds it again
        // from scratch.
        synchronized(this) {
            if (additionalRewardsBeans == null) return
            // Without reward definitions the section stays in its previous state.
            if (additionalRewardsBeans!!.isEmpty()) return
            // Resetting here lets the first eligible box in the rebuilt row claim the animation.
            clickPrizeIndex = -1
            binding.includeExtraPrize.rlIcon.children.apply {
                // 先清空所有动画
                this.forEachIndexed { index, view ->
                    view.clearAnimation()
                }
            }
            // 清空旧的视图
            binding.includeExtraPrize.rlIcon.removeAllViews()
            binding.includeExtraPrize.rlText.removeAllViews()
            // Made visible before the post, so rlBg has been laid out and has a width when
            // positions are computed.
            binding.includeExtraPrize.llExtraPrize.visibility = View.VISIBLE
            // Waiting for layout keeps rlBg.width from being zero in the width calculations.
            binding.includeExtraPrize.rlBg.post {
                setExtraProgress(current, total)
                // The last box gets the box1 drawables, all others get box2.
                additionalRewardsBeans!!.forEachIndexed { index, additionalReward ->
                    addExtraPrize(
                        additionalReward.rewardCount,
                        additionalReward.continuity,
                        total,
                        index == additionalRewardsBeans!!.size - 1
                    )
                }
            }
        }
    }

    /**
     * 加载额外奖品
     *
     * @param rewardCount
     * @param progress
     * @param max
     */
    private fun addExtraPrize(rewardCount: Double, progress: Int, max: Int, isLast: Boolean) {
        // 进度条最大宽度
        val progressBarMaxWidth =
            binding.includeExtraPrize.rlBg.width.toFloat() - getDpUnit(20)
        // 盒子左边距按进度比例计算
        val marginStart =
            (progressBarMaxWidth * progress / max).toInt() - getDpUnit(20).toInt()
        //添加礼物
        binding.includeExtraPrize.rlIcon.addView(
            getExtraPrizeImage(
                rewardCount,
                progress,
                marginStart,
                isLast
            )
        )
        // The label uses the same margin, so it sits under its box.
        binding.includeExtraPrize.rlText.addView(getExtraPrizeText(progress, marginStart))
    }

    /**
     * 设置额外奖励进度
     *
     * @param progress
     * @param max
     */
    private fun setExtraProgress(progress: Int, max: Int) {
        // 进度条宽度
        val progressBarMaxWidth = binding.includeExtraPrize.rlBg.width.toFloat() * progress
        //设置进度条
        val tvProgressLayoutParams = binding.includeExtraPrize.tvProgress.layoutParams
        // Example: rlBg 600 px wide with progress 3 of max 10 gives 180 px. Anything under 14 dp
        // is raised to 14 dp.
        tvProgressLayoutParams.width = (progressBarMaxWidth / max).toInt().let {
            if (it < getDpUnit(14).toInt()) {
                // 至少保持一定的宽度
                getDpUnit(14).toInt()
            } else it
        }
        binding.includeExtraPrize.tvProgress.layoutParams = tvProgressLayoutParams
        binding.includeExtraPrize.tvProgress.text = progress.toString()
    }

    /**
     * 可以领取礼物图层
     *
     * @param marginStart
     * @return
     */
    private fun getExtraPrizeImage(
        rewardCount: Double,
        prizeIndex: Int,
        marginStart: Int,
        isLast: Boolean
    ): View {
        val imageView = ImageView(this)
        imageView.layoutParams = ViewGroup.MarginLayoutParams(
            getDpUnit(40).toInt(),
            getDpUnit(40).toInt()
        ).apply {
            this.marginStart = marginStart
        }
        // A threshold above current is not yet reached and is drawn in colour without animation or
        // tap target.
        if (prizeIndex > current) {
            if (!isLast) imageView.load(R.drawable.img_prize_turntable_box2_colour) else imageView.load(
                R.drawable.img_prize_turntable_box1_colour
            )
        } else {
            // Once the threshold is reached, the box is grey while current is still below
            // additionalIndex. Otherwise only boxes at or above additionalIndex stay in colour.
            if (current < additionalIndex) {
                // 盒子变灰
                if (!isLast) imageView.load(R.drawable.img_prize_turntable_box2_gray) else imageView.load(
                    R.drawable.img_prize_turntable_box1_gray
                )
            } else {
                if (prizeIndex >= additionalIndex) {
                    if (!isLast) imageView.load(R.drawable.img_prize_turntable_box2_colour) else imageView.load(
                        R.drawable.img_prize_turntable_box1_colour
                    )
                    // 多个礼物盒只需要一个动画即可
                    if (clickPrizeIndex == -1) {
                        // Example: current 7, additionalIndex 5, boxes at 3, 5 and 10. Box 3 is
                        // grey, box 5 is coloured and becomes the tap target, box 10 is coloured
                        // and inert.
                        this.clickPrizeIndex = prizeIndex
                        imageView.clearAnimation()
                        runDelayed(200L) {
                            // Starts a wobble between 15 and -15 degrees over 500 ms, 200 ms after
                            // the box is built.
                            ProjectUtils.addRotateAnimation(imageView, null, 500, 15f, -15f, mode = 2)
                        }
                    }
                } else {
                    // 盒子变灰
                    if (!isLast) imageView.load(R.drawable.img_prize_turntable_box2_gray) else imageView.load(
                        R.drawable.img_prize_turntable_box1_gray
                    )
                }
            }
        }
        // 领取奖品按钮
        imageView.setNoDoubleClickListener {
            // 只能点击一个
            if (clickPrizeIndex == prizeIndex) {
                // Only the tagged box reacts. Its reward ad ends in a claim dialog for a random
                // prize that is not close to completion.
                val saveBean = SaveRewardRequestBean(this, ProjectConfig.extraReward, ProjectConfig.prizeTurntableTaskId)
                // 展示视频，视频结束后弹出领奖对话框
                ProjectAdUtils.showRewardAd(this, DialogEventBean(saveBean).setAdCloseResult {
                    showGetPrizeDialog(ProjectConfig.extraReward, getPrizeId(6), rewardCount.toInt())
                })
            }
        }
        return imageView
    }


    /**
     * 获取可以额外领奖的奖品的id
     *
     * @param maxCount 额外奖励最大个数
     * @return 奖品id，没有符合条件的奖品返回-1
     */
    private fun getPrizeId(maxCount: Int): Int {
        // 随机打乱后返回第一个满足条件的奖品
        val sortList = fragmentInfoBeans?.shuffled()
        sortList?.forEach {
            // An entry qualifies only if six more would still leave it short. Current 3 of 10
            // passes (9 < 10), but 4 of 10 does not.
            if (it.current + maxCount < it.total) {
                return it.id
            }
        }
        // A null list or no qualifying prize gives -1, which makes showGetPrizeDialog refresh
        // instead of claiming.
        return -1
    }

    /**
     * 可以领取礼物文字图层
     *
     * @param marginStart
     * @return
     */
    private fun getExtraPrizeText(progress: Int, marginStart: Int): View {
        val textView = TextView(this)
        textView.layoutParams = ViewGroup.MarginLayoutParams(
            getDpUnit(40).toInt(),
            getDpUnit(20).toInt()
        ).apply {
            this.marginStart = marginStart
        }
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.text = progress.toString()
        textView.textSize = 14f
        // White label text, sized 40 dp by 20 dp.
        textView.setTextColor(resources.getColor(R.color.white))
        return textView
    }

    /**
     * 通过奖品id找到转盘配置id
     *
     * @param prizeId
     * @return
     */
    private fun getConfigIdByPrizeId(prizeId: Int): Int {
        // Uses the first slot holding that prize. A prize missing from the wheel gives -1.
        val i = prizeIds.indexOf(prizeId)
        if (i >= 0) {
            return configIds[i]
        }
        return -1
    }

    /**
     * 通过转盘配置id找到奖品id
     *
     * @param configId
     * @return
     */
    private fun getPrizeIdByConfigId(configId: Int): Int {
        // Uses the first slot with that configuration id. An empty list or an unknown id gives -1.
        val i = configIds.indexOf(configId)
        if (i >= 0) {
            return prizeIds[i]
        }
        return -1
    }

    /**
     * 获取当前活动周期
     *
     * @param beginDate
     * @param periodNumber
     * @return
     */
    fun getCurrentCycle(beginDate: Date, periodNumber: Int): Pair<Date, Date> {
        // Both dates are moved to midnight, so days counts calendar days with the start day as day
        // 1.
        var cycleBegin = setHoursMinutesSeconds(beginDate, 0, 0, 0)
        val now = setHoursMinutesSeconds(Date(), 0, 0, 0)
        val days = ((now.time - cycleBegin.time) / (24 * 60 * 60 * 1000) + 1).toInt()
        // 判断是哪个周期
        if (days > periodNumber) {
            val switchCount = days / periodNumber
            val daysAfter = days % periodNumber
            if (daysAfter == 0) {
                cycleBegin = addDay(cycleBegin, (switchCount - 1) * periodNumber)
            } else {
                cycleBegin = addDay(cycleBegin, switchCount * periodNumber)
            }
        }
        // The cycle end is periodNumber - 1 days after the cycle start, at 23:59:59.
        val cycleEnd = addDay(cycleBegin, periodNumber - 1).run {
            setHoursMinutesSeconds(this, 23, 59, 59)
        }
        return Pair(cycleBegin, cycleEnd)
    }

    private fun addDay(date: Date, add: Int): Date {
        // Adds days on a calendar fixed to GMT+8.
        val ca = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        ca.time = date
        ca.add(Calendar.DATE, add)
        return ca.time
    }

    private fun setHoursMinutesSeconds(
        date: Date,
        hour: Int,
        minutes: Int,
        seconds: Int
    ): Date {
        // Uses the device's default time zone and leaves the milliseconds as they are.
        val instance = Calendar.getInstance()
        instance.time = date
        instance[Calendar.HOUR_OF_DAY] = hour
        instance[Calendar.MINUTE] = minutes
        instance[Calendar.SECOND] = seconds
        return instance.time
    }
}
