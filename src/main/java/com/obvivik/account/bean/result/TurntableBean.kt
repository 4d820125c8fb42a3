/*
 * Holds a result made of a numeric code, a message and a Data payload that nests two lists,
 * AdditionalReward and Config entries. Every property has a default, so each class can be built
 * with no arguments and starts with empty lists.
 */
package com.obvivik.account.bean.result

data class TurntableBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var msg: String = ""
) {
    /**
     * Both lists default to empty, not null, so a caller can iterate them when nothing was filled
     * in.
     */
    data class Data(
        var additionalRewards: List<AdditionalReward> = listOf(),
        var config: List<Config> = listOf()
    ) {
        data class AdditionalReward(
            var activityId: Int = 0,
            var continuity: Int = 0,
            var createTime: String = "",
            var icon: String = "",
            var id: Int = 0,
            var prizeId: Int = 0,
            var rewardCount: Double = 0.0,
            var showReward: Boolean = false,
            var status: Boolean = false,
            var title: String = "",
            var updateTime: String = ""
        )

        data class Config(
            var activityId: Int = 0,
            var id: Int = 0,
            var prizeIcon: String = "",
            var prizeName: String = ""
        )
    }
}
