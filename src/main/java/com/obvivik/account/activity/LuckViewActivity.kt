/*
 * Runs a slot-machine draw screen. On first load it fetches the prize list, loads each icon on a
 * background thread and builds the grid adapter. Each resume fetches the remaining draws, the
 * preselected prizeId and the fragment progress. Tapping start rolls the adapter to that prize's
 * index, or offers a reward ad for one more draw when none are left. The end of a roll shows a
 * prize dialog whose close saves the reward and calls onResume to refresh the state. The fields
 * count, prizeId, ids and isCanAddCount are shared between the network callbacks and the click
 * handlers.
 */
package com.obvivik.account.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.gridlayout.widget.GridLayout
import com.gyf.immersionbar.ImmersionBar
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.base.BaseBindNoBarStateActivity
import com.obvivik.account.base.MainApplication
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.databinding.ActivityLuckviewBinding
import com.obvivik.account.databinding.ItemLuckviewPrizeBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.enqueue
import com.obvivik.account.service.result
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.GridSpacingItemDecoration
import com.obvivik.account.view.game.slotmachine.SlotMachineAdapter
import com.obvivik.account.view.game.slotmachine.SlotMachineBean
import com.obvivik.account.view.game.slotmachine.SlotMachineMultiCellRaffle
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.load
import com.bumptech.glide.Glide
import org.jetbrains.anko.startActivity
import kotlin.concurrent.thread

/**
 * Lucky-wheel screen. The server picks the prize in advance, and the wheel only animates to it,
 * then ends in onSlotMachineEnd.
 */
class LuckViewActivity : BaseBindNoBarStateActivity<ActivityLuckviewBinding>(),
    SlotMachineMultiCellRaffle.OnSlotMachineEndListener {

    companion object {
        /**
         * The screen opens only if ProjectUtils.checkLogin runs its block, and a null context
         * opens nothing.
         */
        fun start(context: Context?) {
            ProjectUtils.checkLogin(context) {
                context?.startActivity<LuckViewActivity>()
            }
        }
    }

    /**
     * Draws left as last shown. It is set to freeTotal minus current on code 200 and to zero
     * otherwise, and it is raised by one after each successful addCount request.
     */
    private var count = 0
    private val beans by lazy { arrayListOf<SlotMachineBean>() }
    private val ids by lazy { arrayListOf<Int>() }
    private lateinit var adapter: SlotMachineAdapter
    private var prizeId = 0// 本次抽中奖品的id
    private var isCanAddCount = true// 转盘已经用完了，不能在添加次数了

    @SuppressLint("SetTextI18n")
    override fun getData(isInit: Boolean) {
        if (isInit) {
            ApiService.api.getSlotMachineInfo().result {
                if (it.data.config.isNotEmpty()){
                    // Glide's submit(...).get() blocks until the bitmap is ready, so the loop runs
                    // off the main thread and only the adapter is built back on the UI thread.
                    thread {
                        MainApplication.tryCatchLog({
                            beans.clear()
                            ids.clear()
                            // ids and beans are filled in the same order, so a roll position found
                            // in ids also indexes beans in onSlotMachineEnd.
                            it.data.config.forEach { luck ->
                                ids.add(luck.id)
                                beans.add(
                                    SlotMachineBean(
                                        Glide.with(this).asBitmap()
                                            .load(luck.prizeIcon).submit(50, 50).get(),
                                        luck.prizeName
                                    ),
                                )
                            }
                            runOnUiThread {
                                // The screen may close while the icons are still loading; in that
                                // case the adapter is never set and stays uninitialized.
                                if (!isFinishing && !isDestroyed) {
                                    adapter = SlotMachineAdapter(3, 4, beans, this)
                                    binding.recycler.adapter = adapter
                                }
                            }
                        })
                    }
                }
            }
        } else {
            // The non-init path runs on every onResume, including the one after a prize is saved,
            // so count and prizeId always reflect the latest server state.
            ApiService.api.getSlotMachineResult().enqueue {
                MainApplication.tryCatchLog({
                    val bean = it.body()
                    val code = bean?.code ?: 0
                    if (bean != null) {
                        val data = bean.data
                        if (data != null) {
                            if (code == 200) {
                                // For example, freeTotal 5 and current 2 give 3 draws left.
                                count = data.freeTotal - data.current
                                prizeId = data.prizeId
                                binding.count = count
                                binding.tvNotCount.visibility = View.GONE
                            } else {
                                count = 0
                                prizeId = 0
                                // More draws can still be bought only while freeTotal is below
                                // total. For example, 5 and 8 keep the ad path in addCount open,
                                // while 8 and 8 lead to the used-up dialog.
                                isCanAddCount = data.freeTotal < data.total
                                binding.count = count
                                binding.tvNotCount.visibility = View.VISIBLE
                            }
                            // The grid is cleared first, so each refresh replaces the fragment
                            // cells instead of appending to them.
                            binding.glPrize.removeAllViews()
                            data.fragmentInfo.forEach { fragment ->
                                binding.glPrize.addView(
                                    getPrizeView(
                                        fragment.icon,
                                        fragment.name,
                                        fragment.current,
                                        fragment.total,
                                    ),
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getPrizeView(icon: String, name: String, current: Double, total: Double): View {
        val itemBinding = ItemLuckviewPrizeBinding.inflate(layoutInflater)
        val params = GridLayout.LayoutParams()
        // The weight 1 on an undefined column makes the cells share the row width equally.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
        itemBinding.root.layoutParams = params
        // 奖品图片
        itemBinding.ivImage.load(icon)
        // 奖品名称
        itemBinding.tvName.text = name
        // Both values are shown with one decimal, so current 2.5 and total 10 give "2.5/10.0". The
        // progress bar truncates to integers, so the same values show as 2 of 10.
        itemBinding.tvCount.text = "${"%.1f".format(current)}/${"%.1f".format(total)}"
        itemBinding.progress.max = total.toInt()
        itemBinding.progress.progress = current.toInt()
        itemBinding.root.setOnClickListener {
            // Tapping a fragment cell offers the not-enough dialog, which uses the same
            // ad-for-a-draw flow as addCount(false).
            DialogUtils.showNotEnoughDialog(
                this,
                DialogEventBean(
                    SaveRewardRequestBean(this, ProjectConfig.addCount, ProjectConfig.slotMachineTaskId),
                ).setAdCloseResult {
                        if (it.isAdRewardSucceed) {
                            Toast.makeText(this, "获得1次抽奖机会", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show()
                        }
                    }.setAdRewardResult { bean, success ->
                        // Only a succeeded reward adds the draw, here and on the server.
                        if (success) {
                            ApiService.api.addCount((bean as DialogEventBean).saveBean!!).result {
                                // Bumped locally as well, so the count updates without a refetch.
                                count += 1
                                binding.count = count
                            }
                        }
                    },
            )
        }
        return itemBinding.root
    }

    override fun initData() {
        // The bound count starts at zero until the first result arrives.
        binding.count = 0
    }

    override fun onSlotMachineEnd(position: Int) {
        // position is the index the adapter stopped on, which was passed in as prizeId's index in
        // ids, so beans[position] is the prize that was won. Whether saveReward succeeds or fails,
        // it calls onResume to fetch the next count and prizeId.
        DialogUtils.showGetPrizeDialog(
            this,
            beans[position].prizeImage,
            beans[position].prizeName,
            DialogEventBean(
                SaveRewardRequestBean(this, ProjectConfig.normalReward, ProjectConfig.slotMachineTaskId),
            ).setDialogCloseResult { bean ->
                    ApiService.api.saveReward(bean.saveBean!!).result({ onResume() }, { onResume() })
                },
        )
    }

    override fun initListener() {
        binding.llStart.setOnClickListener {
            // With no draws left, the start button runs the ad-for-a-draw flow instead and rolls
            // the wheel automatically once the ad succeeds.
            if (count > 0) {
                // ids stays empty until the config loads, the prizeId may be absent from it, and
                // the adapter is set only once every icon has loaded; in each case the result is
                // fetched again instead of rolling.
                if (ids.indexOf(prizeId) >= 0 && ::adapter.isInitialized) {
                    adapter.start(ids.indexOf(prizeId))
                } else {
                    getData(false)
                }
            } else {
                // With isAutoPlay true, a successful ad close goes straight into the same
                // roll-or-refetch check used above.
                addCount(true)
            }
        }
        binding.llGetCount.setOnClickListener {
            addCount(false)
        }
        binding.tvRule.setOnClickListener {
            DialogUtils.showRuleDialog(
                this,
                resources.getString(R.string.slot_machine_rule),
            )
        }
    }

    /**
     * With isAutoPlay true the wheel rolls right after a successful ad close; with false, only a
     * toast confirms the extra draw.
     */
    private fun addCount(isAutoPlay: Boolean) {
        // 观看激励广告后增加抽奖次数
        if (UserInfo.isSocialLogin) {
            // isCanAddCount starts true and turns false only when a non-200 result reports
            // freeTotal at or above total.
            if (isCanAddCount) {
                ProjectAdUtils.showRewardAd(
                    this,
                    DialogEventBean(
                        SaveRewardRequestBean(this, ProjectConfig.addCount, ProjectConfig.slotMachineTaskId),
                    ).setAdCloseResult {
                            if (it.isAdRewardSucceed) {
                                if (isAutoPlay) {
                                    // These are the same checks as the start button: roll only
                                    // when prizeId is in ids and the adapter exists, otherwise
                                    // fetch the result again.
                                    if (ids.indexOf(prizeId) >= 0 && ::adapter.isInitialized) {
                                        adapter.start(ids.indexOf(prizeId))
                                    } else {
                                        getData(false)
                                    }
                                } else {
                                    Toast.makeText(this, "获得1次抽奖机会", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show()
                            }
                        }.setAdRewardResult { bean, success ->
                            if (success) {
                                // The local count is raised only after the server call returns, so
                                // the displayed count never gets ahead of a failed request.
                                ApiService.api.addCount((bean as DialogEventBean).saveBean!!).result {
                                    count += 1
                                    binding.count = count
                                }
                            }
                        },
                )
            } else {
                DialogUtils.showTextDialog(
                    this,
                    "今日次数已用完了～",
                    DialogEventBean(null),
                )
            }
        } else {
            // Users without social login get only the failure toast; initView also hides the
            // get-count button for them.
            Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ProjectUtils.addScaleAnimation(binding.llStart, lifecycle, 0.98f, 300L)
        // The item spacing is given as 5 dp converted to pixels with getDpUnit.
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(4, getDpUnit(5).toInt(), false))
        if (!UserInfo.isSocialLogin){
            binding.llGetCount.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume keeps count, prizeId and the fragment grid current after
        // returning from an ad or a dialog.
        getData(false)
    }
}
