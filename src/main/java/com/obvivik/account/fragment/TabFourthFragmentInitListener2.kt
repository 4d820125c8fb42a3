/*
 * Callback with no arguments whose invocation does nothing and returns Unit.
 */
package com.obvivik.account.fragment

/**
 * 无操作的回调
 */
object TabFourthFragmentInitListener2 : () -> Any {
    override fun invoke() {
    }

}
