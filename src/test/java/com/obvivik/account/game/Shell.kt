package com.obvivik.account.game

import com.obvivik.account.Phone

/** Lets the clock run until a dialog shows. */
internal fun Phone.untilDialog(millis: Long = 8000): Phone = run(millis) { it.dialogs().isNotEmpty() }
