/*
 * Holds a nested result as mutable data classes: AdCodeBean wraps a code, a message and one Data,
 * which holds settings, a list of Config entries and one User.
 */
package com.obvivik.account.bean.result

/**
 * Every property has a default, so each class can be built with no arguments, and an unset field
 * reads as an empty string, zero, false or an empty list rather than null.
 */
data class AdCodeBean(
    var code: Int = 0,
    var data: Data = Data(),
    var msg: String = ""
) {
    data class Data(
        var newUserReward: Double = 0.0,
        var adRefreshTime: Long = 0,
        var config: List<Config> = emptyList(),
        var enable: Boolean = false,
        var platformCode: Int = 0,
        var statistics: Boolean = false,
        var user: User = User()
    ) {
        data class Config(
            var adCode: String = "",
            var channel: String = "",
            var id: Int = 0,
            var isNew: Boolean = false,
            var platform: String = "",
            var platformCode: Int = 0,
            var priority: Int = 0,
            var taskType: Int = 0,
            var title: String = "",
            var type: Int = 0
        )

        data class User(
            var avatar: String = "",
            var bind: Boolean = false,
            var createTime: String = "",
            var first: Boolean = false,
            var nickname: String = "",
            var userId: String = "",
            var channel: String = ""
        )
    }

}
