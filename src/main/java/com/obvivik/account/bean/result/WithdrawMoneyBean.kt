/*
 * Reply listing the withdrawal amounts on offer; unlike the history reply, its list defaults to
 * empty rather than null.
 */
package com.obvivik.account.bean.result

data class WithdrawMoneyBean(
    var code: Int = 0,
    var `data`: List<DataBean> = listOf(),
    var msg: String = ""
) {
    /**
     * type: 0 新人专享, 1 限时活动.
     */
    data class DataBean(
        var amount: Double = 0.0,
        var id: Int = 0,
        var ticket: Double = 0.0,
        var type: Int = 0
    )
}
