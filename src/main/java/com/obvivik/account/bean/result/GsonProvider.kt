/*
 * A singleton factory that builds a new default-configured Gson on every call, with no caching.
 */
package com.obvivik.account.bean.result

import com.google.gson.Gson

object GsonProvider : () -> Gson {
  override fun invoke(): Gson = Gson()
}
