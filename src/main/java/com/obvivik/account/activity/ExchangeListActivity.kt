/*
 * Lists the user's cash withdrawal records. initView attaches the adapter and hides the empty
 * view. getData then posts the user id and package name as a JSON body and turns each returned
 * record into an item view model. It hands the whole list to the adapter and shows the empty view
 * only when nothing came back.
 */
package com.obvivik.account.activity

import android.content.Context
import android.view.View
import com.obvivik.account.base.BaseBindActivity
import com.obvivik.account.databinding.ActivityExchangeListBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.viewmodel.ItemExchangeListViewModel
import com.obvivik.core.adapter.DataBindAdapter
import org.jetbrains.anko.startActivity

class ExchangeListActivity : BaseBindActivity<ActivityExchangeListBinding>() {

    companion object {
        fun startActivity(context: Context?) {
            context?.apply {
                startActivity<ExchangeListActivity>()
            }
        }
    }

    private val adapter: DataBindAdapter by lazy {
        DataBindAdapter()
    }

    override fun initView() {
        binding.recycler.adapter = adapter
        // Hidden at first so the empty view does not flash before the response arrives.
        binding.llEmpty.visibility = View.GONE
    }

    /**
     * isInit is never read, so every call reloads the whole list in the same way.
     */
    override fun getData(isInit: Boolean) {
        ApiService.api.getWithdrawList(
            with(ApiService) {
                mapOf(
                    "userId" to UserInfo.userId,
                    "packageName" to packageName
                ).toJsonBody()
            }
        ).result {
            val list = ArrayList<ItemExchangeListViewModel>()
            it.data?.forEach { data ->
                list.add(
                    ItemExchangeListViewModel(
                        title = "兑换现金",
                        result = data.amount.toString(),
                        date = data.createTime,
                        state = data.status,
                        errorMsg = data.errorMessage
                    )
                )
            }
            adapter.setItemModels(list)
            binding.llEmpty.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

}
