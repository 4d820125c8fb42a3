/*
 * A singleton callback that takes a Retrofit UniversalResultBean response and discards it unread.
 */
package com.obvivik.account.bean.result

import retrofit2.Response

object AdClickEventHandler : (Response<UniversalResultBean>) -> Unit {
  override fun invoke(response: Response<UniversalResultBean>) {
    // nothing to do
  }
}
