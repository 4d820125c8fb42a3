/*
 * Holds a result of an integer code, a message and a nested Data payload with extra rewards, one
 * idiom, a nullable total reward and answer counters. Every property is a mutable var with a
 * default, so each class can be built with no arguments and filled in later.
 */
package com.obvivik.account.bean.result

/**
 * Generated equals and copy() cover all three properties, nested Data included.
 */
data class IdiomBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var msg: String = ""
) {
    /**
     * Only totalReward is nullable, so readers must handle null despite its 0.0 default.
     */
    data class Data(
        var additionalRewards: List<AdditionalReward> = listOf(),
        var idiom: Idiom = Idiom(),
        var totalReward: Double? = 0.0,
        var userAnswerInfo: UserAnswerInfo = UserAnswerInfo()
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

        data class Idiom(
            var answer: String = "",
            var choice: String = "",
            var id: Int = 0,
            var idiomOne: String = "",
            var idiomTwo: String = ""
        )

        /**
         * All counters start at zero, and nothing here keeps right, error, current and total
         * consistent with each other.
         */
        data class UserAnswerInfo(
            var additionalIndex: Int = 0,
            var current: Int = 0,
            var error: Int = 0,
            var right: Int = 0,
            var rightCount: Int = 0,
            var total: Int = 0
        )
    }
}
