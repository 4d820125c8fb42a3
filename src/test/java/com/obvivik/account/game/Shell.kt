package com.obvivik.account.game

import android.view.View
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.MainActivity
import org.junit.Assert.assertTrue

/** A new phone with the app launched to its shell past the treaty and the new-user dialog. */
internal fun newPhoneAtShell(): Phone {
    val phone = Phone()
    phone.launch().run(10_000) { it.top is MainActivity }
    phone.click(R.id.tv_submit).run(3000) { it.dialogs().isNotEmpty() }
    if (phone.dialogs().isNotEmpty()) phone.closeDialog().run(3000)
    assertTrue(phone.texts().toString(), phone.dialogs().isEmpty())
    return phone
}

/** Waits for the top dialog's close button, which shows a while after the dialog, and taps it. */
internal fun Phone.closeDialog(): Phone {
    run(4000) { p -> p.dialogs().lastOrNull()?.findViewById<View>(R.id.iv_close)?.isShown == true }
    return click(R.id.iv_close)
}

/** Lets the clock run until a dialog shows. */
internal fun Phone.untilDialog(millis: Long = 8000): Phone = run(millis) { it.dialogs().isNotEmpty() }
