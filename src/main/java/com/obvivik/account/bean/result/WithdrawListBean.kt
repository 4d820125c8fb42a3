/*
 * Reply listing past withdrawal requests with amount, time, status and error text; its list may be
 * null as well as empty.
 */
package com.obvivik.account.bean.result

data class WithdrawListBean(
    var code: Int = 0,
    var `data`: List<DataBean>? = null,
    var msg: String = ""
) {
    /**
     * status: 0 审核中, 1 提现中, 2 提现成功, 3 审核不通过, 4 提现失败.
     */
    data class DataBean(
        var amount: Double = 0.0,
        var createTime: String = "",
        var errorMessage: String = "",
        var status: Int = 0
    )
}
