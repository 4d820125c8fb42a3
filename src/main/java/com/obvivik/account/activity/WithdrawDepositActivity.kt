/*
 * Withdrawal screen: it shows the user's gold, tickets and money, and lists up to six withdrawal
 * options. The user picks one option. Tapping exchange checks the money and then the ticket
 * balance. If both are enough, it opens a bottom confirm dialog. Confirming plays a reward ad, and
 * only after the ad closes does it post the withdraw request. The selection lives in three places
 * that are updated together: selectModel, each model's select flag and binding.hasSelect. onResume
 * reloads the account and the options, and each reload selects the first option again.
 */
package com.obvivik.account.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.base.BaseBindNoBarStateActivity
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.databinding.ActivityWithdrawDepositBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.Constant
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.CustomDialogFragment
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.account.viewmodel.ItemWithdrawMoneyViewModel
import com.obvivik.core.adapter.DataBindAdapter
import com.obvivik.core.extension.getItemModel
import com.obvivik.core.extension.setOnItemClickListener
import org.jetbrains.anko.startActivity

/**
 * 提现页面
 */
class WithdrawDepositActivity : BaseBindNoBarStateActivity<ActivityWithdrawDepositBinding>() {

    companion object {

        /**
         * The screen opens only when ProjectConfig.isShowAd is true; otherwise, or with a null
         * context, the call does nothing.
         */
        fun startActivity(context: Context?) {
            if (ProjectConfig.isShowAd) {
                context?.startActivity<WithdrawDepositActivity>()
            }
        }
    }

    /**
     * Holds the option chosen in the list, or null when none is chosen; binding.hasSelect and each
     * model's select flag are kept in step with it.
     */
    private var selectModel: ItemWithdrawMoneyViewModel? = null
    private val adapter: DataBindAdapter by lazy { DataBindAdapter() }

    override fun initView() {
        binding.rvMoney.adapter = adapter
    }

    /**
     * Fills the header from cached UserInfo values, so numbers appear before the getAccountInfo
     * request started in onResume returns.
     */
    override fun initData() {
        binding.apply {
            totalGold = UserInfo.totalGold
            totalTicket = UserInfo.totalTicket
            exchangeMoney = UserInfo.getMoney()
        }
    }

    override fun initListener() {
        binding.tvExchangeList.setNoDoubleClickListener {
            ExchangeListActivity.startActivity(this)
        }
        binding.rvMoney.setOnItemClickListener { holder, position ->
            val model = holder.getItemModel<ItemWithdrawMoneyViewModel>(position)
            // Tapping the option that is already selected clears the selection. Tapping another
            // option clears the old flag before setting the new one, so at most one option is
            // marked.
            if (model == selectModel) {
                selectModel?.select?.set(false)
                selectModel = null
                binding.hasSelect = false
            } else {
                selectModel?.select?.set(false)
                model?.select?.set(true)
                selectModel = model
                binding.hasSelect = true
            }
        }
        binding.btExchange.setNoDoubleClickListener {
            // With no option selected, the button does nothing.
            selectModel?.let { model ->
                ProjectUtils.checkLogin(this) {
                    val money = UserInfo.getMoney()
                    // Money is checked before tickets. If both are short, only the money dialog
                    // appears. For example, money below model.money shows that dialog even when
                    // tickets are enough.
                    if (money < model.money) {
                        DialogUtils.showToastDialog(
                            this,
                            "金币不足",
                            "去赚取更多金币",
                            "去做任务",
                            true, null,
                            DialogEventBean(null)
                                .setDialogClickResult {
                                    // The dialog's action posts a tab value on the
                                    // "event_open_tab" bus and closes this screen, so some
                                    // listener elsewhere can switch tabs.
                                    LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_IDIOM)
                                    finish()
                                }
                        )
                    } else if (UserInfo.totalTicket < model.ticket) {
                        DialogUtils.showToastDialog(
                            this,
                            "提现券不足",
                            "明日签到即可获得提现券一张",
                            "去做任务",
                            true, null,
                            DialogEventBean(null)
                                .setDialogClickResult {
                                    LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_IDIOM)
                                    finish()
                                }
                        )
                    } else {
                        // Reached only when both money and tickets cover the option. The bottom
                        // dialog's submit button is tied to the checkbox below.
                        CustomDialogFragment.newInstance(R.layout.dialog_exchange_cash)
                            .showBottomDialogFragment(supportFragmentManager, true, object : CustomDialogFragment.OnDialogFragmentCreateListener {
                                override fun onViewCreate(dialogFragment: DialogFragment, rootView: View) {
                                    val cb = rootView.findViewById<CheckBox>(R.id.cb)
                                    val submit = rootView.findViewById<TextView>(R.id.bt_exchange)
                                    rootView.findViewById<TextView>(R.id.tv_money).text = "￥${model.money}"
                                    // The submit button's enabled state and background follow the
                                    // checkbox; its state before any change comes from the layout.
                                    cb.setOnCheckedChangeListener { _, isChecked ->
                                        submit.isEnabled = isChecked
                                        submit.setBackgroundResource(if (isChecked) R.drawable.button_submit else R.drawable.button_unclicked)
                                    }
                                    submit.setNoDoubleClickListener {
                                        // Submitting does not close the dialog here. postExchange
                                        // dismisses it once the API answers.
                                        postExchange(model, dialogFragment)
                                    }
                                    rootView.findViewById<View>(R.id.iv_close).setNoDoubleClickListener {
                                        dialogFragment.dismiss()
                                    }
                                    // The native banner is loaded into rl_ad only when ads are
                                    // enabled.
                                    if (ProjectConfig.isShowAd) {
                                        val adLayout = rootView.findViewById<ViewGroup>(R.id.rl_ad)
                                        ProjectAdUtils.showNativeBannerAd(
                                            this@WithdrawDepositActivity,
                                            adLayout,
                                            DialogEventBean(SaveRewardRequestBean(this@WithdrawDepositActivity, -1, -1))
                                        )
                                    }
                                }
                            })
                    }
                }
            }
        }
        // The help icon reuses the ticket icon's handler by triggering its click.
        binding.ivMyTicketHelp.setNoDoubleClickListener {
            binding.ivMyTicket.callOnClick()
        }
        binding.ivMyTicket.setNoDoubleClickListener {
            DialogUtils.showToastDialog(
                this,
                "如何获取提现券",
                "坚持连续签到或参与幸运抽奖\n\n即有机会获得提现券",
                "去抽提现券",
                true, null,
                DialogEventBean(SaveRewardRequestBean(this, -1, -1))
                    .setDialogClickResult {
                        LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_SLOT_MACHINE)
                        finish()
                    }
            )
        }
    }

    /**
     * The reward ad always plays first. The withdraw request is built and sent only inside the
     * ad-close callback, so nothing is posted unless that callback runs.
     */
    private fun postExchange(model: ItemWithdrawMoneyViewModel, dialogFragment: DialogFragment) {
        ProjectAdUtils.showRewardAd(
            this,
            DialogEventBean(SaveRewardRequestBean(this, -1, -1))
                .setAdCloseResult {
                    val params = mapOf(
                        "userId" to UserInfo.userId,
                        "withdrawRulesId" to model.id
                    )
                    ApiService.api.postWithdrawApply(with(ApiService) { params.toJsonBody() })
                        .result({
                            // Code 200 shows a fixed processing message, and any other code shows
                            // the server's msg. The confirm dialog is dismissed in both cases
                            // inside this callback.
                            DialogUtils.showWithdrawTextDialog(
                                this,
                                if (it.code == 200) "提现申请处理中" else it.msg,
                                DialogEventBean(null)
                            )
                            dialogFragment.dismiss()
                        }, serviceErrorResult = true)
                }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the screen becomes visible again, for example after returning from
        // ExchangeListActivity, so balances and options stay current.
        getData(false)
    }

    /**
     * isInit is ignored. The two requests are started one after the other and their results may
     * arrive in either order.
     */
    override fun getData(isInit: Boolean) {
        getAccountInfo()
        getWithdrawMoney()
    }

    private fun getWithdrawMoney() {
        ApiService.api.getWithdrawMoney()
            .result {
                val models = arrayListOf<ItemWithdrawMoneyViewModel>()
                // Shows at most six options; for example, nine returned items give the first six,
                // in server order.
                val count = if (it.data.size > 6) 6 else it.data.size
                for (i in 0 until count) {
                    val item = it.data[i]
                    val model = ItemWithdrawMoneyViewModel(item.id, item.amount, item.ticket, item.type)
                    // The first option is pre-selected on each load, replacing whatever was
                    // selected before. The earlier model's select flag is not cleared, but that
                    // model is no longer in the adapter.
                    if (i == 0) {
                        model.select.set(true)
                        binding.hasSelect = true
                        selectModel = model
                    }
                    models.add(model)
                }
                adapter.setItemModels(models)
            }
    }

    private fun getAccountInfo() {
        ApiService.api.getAccountInfo()
            .result {
                // Totals are read from an untyped map with the keys as spelled and cast to Double.
                // Gold is truncated by toInt, so 1234.0 becomes 1234.
                it.data?.let { map ->
                    map as Map<*, *>
                    UserInfo.totalGold = (map["rewaradTotal"] as Double).toInt()
                    UserInfo.totalTicket = map["ticketTotal"] as Double

                    // The header is updated only after UserInfo holds the new totals, so it shows
                    // the freshly cached values.
                    binding.apply {
                        totalGold = UserInfo.totalGold
                        totalTicket = UserInfo.totalTicket
                        exchangeMoney = UserInfo.getMoney()
                    }
                }
            }
    }
}
