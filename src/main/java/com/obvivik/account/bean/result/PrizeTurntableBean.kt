/*
 * Holds a prize-turntable response as nested mutable data classes: a top-level code and msg
 * wrapping Data, which groups one Activity with lists of AdditionalReward and Config entries.
 * Every property has a default, so each class can be built with no arguments.
 */
package com.obvivik.account.bean.result

data class PrizeTurntableBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var msg: String = ""
) {
    /**
     * Both lists default to empty, so with nothing set, callers iterating them see zero items
     * rather than null.
     */
    data class Data(
        var activity: Activity = Activity(),
        var additionalRewards: List<AdditionalReward> = listOf(),
        var config: List<Config> = listOf()
    ) {
        data class Activity(
            var categoryId: Int = 0,
            var createTime: String = "",
            var cycle: Int = 0,
            var description: String = "",
            var icon: String = "",
            var id: Int = 0,
            var limitCount: Int = 0,
            var limitFrequency: Int = 0,
            var name: String = "",
            var packageName: String = "",
            var priority: Int = 0,
            var rewardCount: Int = 0,
            var startTime: String = "",
            var status: Boolean = false,
            var taskType: Int = 0,
            var updateTime: String = ""
        )

        /**
         * Most fields are Any? defaulting to a fresh Any(), not null, so two default-built
         * instances are never equal; only continuity and rewardCount are numeric.
         */
        data class AdditionalReward(
            var activityId: Any? = Any(),
            var continuity: Int = 0,
            var createTime: Any? = Any(),
            var icon: Any? = Any(),
            var id: Any? = Any(),
            var prizeId: Any? = Any(),
            var rewardCount: Double = 0.0,
            var showReward: Any? = Any(),
            var status: Any? = Any(),
            var title: Any? = Any(),
            var updateTime: Any? = Any()
        )

        /**
         * Each entry pairs a prizeId with its prizeName and prizeIcon.
         */
        data class Config(
            var activityId: Int = 0,
            var id: Int = 0,
            var prizeIcon: String = "",
            var prizeId: Int = 0,
            var prizeName: String = ""
        )
    }
}
