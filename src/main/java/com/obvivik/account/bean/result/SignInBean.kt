/*
 * Reply to the sign-in query: the prize list by consecutive day and the user's sign state; an
 * absent data stays null while nested parts default to empty values.
 */
package com.obvivik.account.bean.result

/**
 * data is a val, so callers can read it after a null check.
 */
data class SignInBean(
    var code: Int = 0,
    val `data`: DataBean? = null,
    var msg: String = ""
) {
    data class DataBean(
        var prizes: List<PrizesBean> = listOf(),
        var user: UserBean = UserBean()
    ) {
        /**
         * rewardCount is a Double, so a day's reward need not be whole.
         */
        data class PrizesBean(
            var consecutiveDays: Int = 0,
            var icon: String = "",
            var isShowTitle: Boolean = false,
            var prizeId: Int = 0,
            var prizeTitle: String = "",
            var rewardCount: Double = 0.0,
            var showType: Int = 0
        )

        data class UserBean(
            var isDoubled: Boolean = false,
            var isSign: Boolean = false,
            var signInfo: SignInfoBean = SignInfoBean()
        ) {
            data class SignInfoBean(
                var consecutiveDays: Int = 0
            )
        }
    }
}
