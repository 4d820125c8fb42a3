package com.obvivik.account.bean.result

data class HomeExerciseBean(
    var code: Int = 0,
    var `data`: DataBean = DataBean(),
    var msg: String = ""
) {
    /**
     * A task the server leaves out stays null.
     */
    data class DataBean(
        var activities: List<ActivitiesBean> = listOf(),
        var lucksport: TaskBean? = null,
        var lucky: TaskBean? = null,
        var offine: TaskBean? = null,
        var redbagrain: TaskBean? = null,
        var sport: SportBean? = null
    ) {
        data class ActivitiesBean(
            var items: List<ItemsBean> = listOf()
        ) {
            /**
             * rewardCount is the number of free runs a day before a reward ad is asked for.
             */
            data class ItemsBean(
                var id: Int = 0,
                var rewardCount: Int = 0,
                var taskType: Int = 0
            )
        }

        /**
         * lastTime is in seconds and limitFrequency in minutes.
         */
        data class TaskBean(
            var lastTime: Long = 0,
            var limitFrequency: Int = 0,
            var reward: Int = 0
        )

        data class SportBean(
            var reward: Int = 0
        )
    }
}
