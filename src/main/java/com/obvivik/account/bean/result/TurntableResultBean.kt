/*
 * Holds a code, a message and one flat Data record of numbers; every property defaults to zero or
 * empty.
 */
package com.obvivik.account.bean.result

data class TurntableResultBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var msg: String = ""
) {
    data class Data(
        var additionalIndex: Int = 0,
        var current: Int = 0,
        var prizeCount: Double = 0.0,
        var prizeId: Int = 0,
        var showType: Int = 0,
        var total: Int = 0,
        var totalReward: Double = 0.0
    )
}
