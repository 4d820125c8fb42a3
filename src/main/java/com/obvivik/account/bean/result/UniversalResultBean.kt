package com.obvivik.account.bean.result

/**
 * data is left untyped, so Gson gives a map for an object and a Double for every number.
 */
data class UniversalResultBean(
    var code: Int = 0,
    var msg: String = "",
    var `data`: Any? = null
)
