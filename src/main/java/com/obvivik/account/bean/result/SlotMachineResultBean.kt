package com.obvivik.account.bean.result

/**
 * A reply with no draws left still carries data, so its counts can be read.
 */
data class SlotMachineResultBean(
    var code: Int = 0,
    var `data`: DataBean? = null,
    var msg: String = ""
) {
    data class DataBean(
        var current: Int = 0,
        var fragmentInfo: List<FragmentInfoBean> = listOf(),
        var freeTotal: Int = 0,
        var prizeId: Int = 0,
        var total: Int = 0
    ) {
        data class FragmentInfoBean(
            var current: Double = 0.0,
            var icon: String = "",
            var name: String = "",
            var total: Double = 0.0
        )
    }
}
