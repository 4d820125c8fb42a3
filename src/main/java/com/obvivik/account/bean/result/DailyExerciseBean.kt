package com.obvivik.account.bean.result

/**
 * data and countInfo are vals, so callers can read them after a null check. countInfo is sent
 * only for repeatable tasks.
 */
data class DailyExerciseBean(
    var code: Int = 0,
    val `data`: List<DataBean>? = null,
    var msg: String = ""
) {
    data class DataBean(
        val countInfo: CountInfoBean? = null,
        var description: String = "",
        var icon: String = "",
        var id: Int = 0,
        var isCompleted: Boolean = false,
        var isRepeatable: Boolean = false,
        var reward: Int = 0,
        var submission: String = "",
        var taskType: Int = 0,
        var title: String = ""
    ) {
        /**
         * lastTime is in seconds and limitFrequency in minutes.
         */
        data class CountInfoBean(
            var current: Int = 0,
            var lastTime: Long = 0,
            var limitFrequency: Int = 0,
            var total: Int = 0
        )
    }
}
