/*
 * Reply to a prize wheel draw: draw counts, the winning prize and cell ids, and fragment progress
 * per prize; every field has a default, so the class also has a no-argument constructor.
 */
package com.obvivik.account.bean.result

/**
 * prizeId and fragmentInfo ids name prizes; lotteryPrizeId and signPrizeId name wheel cells.
 */
data class PrizeTurntableResultBean(
    var code: Int = 0,
    var `data`: DataBean = DataBean(),
    var msg: String = ""
) {
    data class DataBean(
        var additionalIndex: Int = 0,
        var current: Int = 0,
        var fragmentInfo: List<FragmentInfoBean> = listOf(),
        var freeTotal: Int = 0,
        var lotteryPrizeCount: Int = 0,
        var lotteryPrizeId: Int = 0,
        var prizeId: Int = 0,
        var signPrizeCount: Int = 0,
        var signPrizeId: Int = 0,
        var total: Int = 0
    ) {
        /**
         * current and total are Doubles, so progress toward a prize can be fractional.
         */
        data class FragmentInfoBean(
            var current: Double = 0.0,
            var icon: String = "",
            var id: Int = 0,
            var name: String = "",
            var total: Double = 0.0
        )
    }
}
