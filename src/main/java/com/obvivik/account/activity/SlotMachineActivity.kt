/*
 * Runs a slot-machine lottery screen whose every spin lands on a prize the server has already
 * picked. The config request fills two parallel lists, prize ids and loaded icon bitmaps, and
 * builds the grid adapter from them. The result request runs again on each resume and after each
 * win, and sets the remaining play count, the picked prizeId and the row of partly collected
 * prizes. A spin starts the adapter at prizeId's list position; the adapter then calls
 * onSlotMachineEnd, which shows the prize, saves it and fetches the next result. Extra plays come
 * from rewarded ads, whose granted reward calls the add-count API and raises the count by one.
 */
package com.obvivik.account.activity

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.gridlayout.widget.GridLayout
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.base.BaseBindNoBarStateActivity
import com.obvivik.account.base.MainApplication
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.databinding.ActivitySlotMachineBinding
import com.obvivik.account.databinding.ItemSlotMachineMyPrizeBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.enqueue
import com.obvivik.account.service.result
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.view.GridSpacingItemDecoration
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.account.view.game.slotmachine.SlotMachineAdapter
import com.obvivik.account.view.game.slotmachine.SlotMachineBean
import com.obvivik.account.view.game.slotmachine.SlotMachineMultiCellRaffle
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.load
import kotlin.concurrent.thread
import org.jetbrains.anko.startActivity

class SlotMachineActivity : BaseBindNoBarStateActivity<ActivitySlotMachineBinding>(),
    SlotMachineMultiCellRaffle.OnSlotMachineEndListener {
    companion object {
        fun startActivity(context: Context?) {
            // The screen opens only from inside the callback handed to checkOldLogin; a null
            // context starts nothing.
            ProjectUtils.checkOldLogin(context) {
                context?.startActivity<SlotMachineActivity>()
            }
        }
    }

    /**
     * Built only after all icons load, so every use first checks isInitialized.
     */
    lateinit var adapter: SlotMachineAdapter
    /**
     * current and total come from a 200 result: current is plays used, total is freeTotal.
     */
    var current: Int = 0
    var prizeId: Int = 0
    var total: Int = 0
    /**
     * Changes only when the result code is not 200, and then decides whether addCount offers an ad
     * or the used-up dialog.
     */
    var isCanAddCount = true
    /**
     * ids and beans are filled in the same loop, so index i in ids names the prize whose image is
     * beans[i].
     */
    private val ids: MutableList<Int> by lazy {
        mutableListOf()
    }
    private val beans: MutableList<SlotMachineBean> by lazy {
        mutableListOf()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ProjectUtils.addScaleAnimation(binding.llStart, lifecycle, 0.98f, 300L)
        // addItemDecoration stacks decorations, so this runs once here rather than on each data
        // load.
        binding.recycler.addItemDecoration(
            GridSpacingItemDecoration(4, getDpUnit(5).toInt(), false)
        )
        if (!ProjectConfig.isShowAd) {
            binding.llGetCount.visibility = View.GONE
        }
        // Empties the prize row so it holds only the views the result request adds.
        binding.glMyPrize.removeAllViews()
    }

    override fun initData() {
        // Zero plays until the first result arrives, so an early tap on start goes to addCount
        // instead of spinning.
        binding.count = 0
    }

    override fun initListener() {
        binding.llStart.setNoDoubleClickListener {
            // With plays left the button spins; with none it offers an ad that spins on its own
            // once rewarded.
            if (binding.count > 0) {
                // The adapter is set only once every icon has loaded; until then the result is
                // fetched again.
                if (ids.indexOf(prizeId) >= 0 && ::adapter.isInitialized) {
                    adapter.start(ids.indexOf(prizeId))
                } else {
                    getData(false)
                    Toast.makeText(this, "数据获取失败，正在重新获取数据", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                addCount(true)
            }
        }

        binding.llGetCount.setNoDoubleClickListener({ addCount(false) })
        binding.tvRule.setNoDoubleClickListener({
            DialogUtils.showRuleDialog(
                this,
                resources.getString(R.string.slot_machine_rule)
            )
        })
    }

    /**
     * isAutoPlay is true from the start button, so a rewarded close goes straight into a spin;
     * from the extra-plays button it only shows a toast.
     */
    private fun addCount(isAutoPlay: Boolean) {
        if (ProjectConfig.isShowAd) {
            if (isCanAddCount) {
                val bean = SaveRewardRequestBean(this, ProjectConfig.addCount, ProjectConfig.slotMachineTaskId)
                ProjectAdUtils.showRewardAd(this, DialogEventBean(bean)
                    .setAdRewardResult { _, isAdRewardSucceed ->
                        if (isAdRewardSucceed) ApiService.api.addCount(bean)
                            .result {
                                binding.count = binding.count + 1
                            }
                    }.setAdCloseResult {
                        if (it.isAdRewardSucceed) {
                            if (isAutoPlay) {
                                // prizeId is turned into its position in ids, which is also the
                                // bean position the adapter stops on.
                                if (ids.indexOf(prizeId) >= 0 && ::adapter.isInitialized) {
                                    adapter.start(ids.indexOf(prizeId))
                                } else {
                                    getData(false)
                                }
                            } else {
                                Toast.makeText(this, "获得1次抽奖机会", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT)
                                .show()
                        }
                    })
            } else {
                DialogUtils.showTextDialog(
                    this,
                    "今日次数已用完了～",
                    DialogEventBean(null)
                )
            }
        } else {
            // With ads off the extra-plays button is hidden, but a start tap with zero plays still
            // ends here.
            Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSlotMachineEnd(position: Int) {
        // The adapter may report the end after the screen has started closing, when no dialog can
        // be shown.
        if (!isFinishing && !isDestroyed) {
            val bean = SaveRewardRequestBean(this, ProjectConfig.normalReward, ProjectConfig.slotMachineTaskId)
            DialogUtils.showGetPrizeDialog(
                this,
                beans[position].prizeImage,
                beans[position].prizeName,
                DialogEventBean(bean).setDialogCloseResult {
                    // Both callbacks refetch, so the next count and prizeId come from the server
                    // whether saving worked or not.
                    ApiService.api.saveReward(bean)
                        .result({
                            getData(false)
                        }, {
                            getData(false)
                        })
                })
        }

    }

    override fun getData(isInit: Boolean) {
        if (isInit) {
            // Only this branch rebuilds ids, beans and the adapter; the other branch updates only
            // counts and the prize row.
            ApiService.api.getSlotMachineInfo()
                .result {
                    if (it.data.config.isNotEmpty()) {
                        // Prize icons are fetched synchronously, so this runs off the main thread
                        thread {
                            MainApplication.tryCatchLog {
                                // Both lists are cleared together so a reload keeps their indexes
                                // aligned.
                                ids.clear()
                                beans.clear()
                                it.data.config.forEach { data ->
                                    ids.add(data.id)
                                    beans.add(
                                        SlotMachineBean(
                                            Glide.with(this)
                                                .asBitmap()
                                                .load(data.prizeIcon)
                                                .submit(200, 200)
                                                .get(),
                                            data.prizeName
                                        )
                                    )
                                }


                                runOnUiThread {
                                    // Icon loading can outlast the activity, so the adapter is
                                    // attached only if it is still alive.
                                    if (!isFinishing && !isDestroyed) {
                                        adapter = SlotMachineAdapter(3, 4, beans, this)
                                        binding.recycler.adapter = adapter
                                    }
                                }
                            }
                        }
                    }
                }
        } else {
            ApiService.api.getSlotMachineResult()
                .enqueue { response ->
                    MainApplication.tryCatchLog({
                        // Stays 0 when the body is missing, which leads to the not-200 branch
                        // below.
                        var code = 0
                        response.body()?.apply {
                            code = response.body()?.code ?: 0
                            data?.apply {
                                if (code == 200) {
                                    this@SlotMachineActivity.total = this.freeTotal
                                    this@SlotMachineActivity.current = this.current
                                    // Plays left are derived, not sent: freeTotal 5 and current 2
                                    // give a count of 3.
                                    binding.count = this.freeTotal - this.current
                                    this@SlotMachineActivity.prizeId = this.prizeId
                                    binding.tvNotCount.visibility = View.GONE
                                } else {
                                    binding.count = 0
                                    // Compares the new freeTotal with the one kept from the last
                                    // 200 result: with total 5 and freeTotal 5 it becomes false,
                                    // so addCount shows the used-up dialog.
                                    this@SlotMachineActivity.isCanAddCount = this.freeTotal < this.total
                                    // A prizeId of 0 is not in ids, so a start tap refetches
                                    // instead of spinning.
                                    this@SlotMachineActivity.prizeId = 0
                                    binding.tvNotCount.visibility = View.VISIBLE
                                }


                                MainApplication.tryCatchLog({
                                    binding.glMyPrize.removeAllViews()
                                    // Each fragment entry becomes one cell in the prize row,
                                    // rebuilt on every result.
                                    fragmentInfo.forEach {
                                        binding.glMyPrize.addView(
                                            getPrizeView(
                                                it.icon,
                                                it.name,
                                                it.current,
                                                it.total
                                            )
                                        )
                                    }
                                }, {
                                    // The second block given to tryCatchLog asks for the result
                                    // again.
                                    getData(false)
                                })
                            }
                        }
                    })
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up plays and prizes changed while the screen was
        // hidden.
        getData(false)
    }

    /**
     * Builds one collected-prize cell. Text and bar round differently: current 2.3 of total 5
     * reads "3/5" through ceil, while the bar truncates to progress 2 of max 5. A tap offers a
     * rewarded ad that adds a play but never starts a spin.
     */
    fun getPrizeView(icon: String, name: String, current: Double, total: Double): View {
        val binding = ItemSlotMachineMyPrizeBinding.inflate(layoutInflater)
        val params = GridLayout.LayoutParams()
        // Weight 1 with an undefined start lets every cell share the row width equally.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)

        binding.root.layoutParams = params
        binding.ivImage.load(icon)
        binding.tvName.text = name
        binding.tvCount.text = "${Math.ceil(current).toInt()}/${Math.ceil(total).toInt()}"
        binding.progress.max = total.toInt()
        binding.progress.progress = current.toInt()
        binding.root.setNoDoubleClickListener({
            val bean = SaveRewardRequestBean(this, ProjectConfig.addCount, ProjectConfig.slotMachineTaskId)
            DialogUtils.showNotEnoughDialog(
                this,
                DialogEventBean(bean)
                    .setAdRewardResult { _, isAdRewardSucceed ->
                        if (isAdRewardSucceed) ApiService.api.addCount(bean)
                            .result {
                                // The outer binding is named explicitly because the local item
                                // binding hides it.
                                this@SlotMachineActivity.binding.count =
                                    this@SlotMachineActivity.binding.count + 1
                            }
                    }.setAdCloseResult {
                        if (it.isAdRewardSucceed) {
                            Toast.makeText(
                                this,
                                "获得1次抽奖机会",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
            )
        })
        return binding.root
    }
}
