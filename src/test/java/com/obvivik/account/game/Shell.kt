package com.obvivik.account.game

import android.provider.Settings
import android.view.View
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.MainActivity
import org.junit.Assert.assertTrue
import java.lang.reflect.Modifier
import java.util.UUID

/**
 * A new phone: its own ANDROID_ID, and no Umeng device id left in memory from the phone of an
 * earlier test (the served utdid library keeps it in static fields, so every test's phone would
 * otherwise send the same umid and the backend would take them for one device).
 */
internal fun newPhone(): Phone {
    val phone = Phone()
    Settings.Secure.putString(phone.app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
    for ((holder, type) in listOf("b" to "a", "c" to "c")) {
        Class.forName("com.ta.utdid2.device.$holder").declaredFields
            .first { Modifier.isStatic(it.modifiers) && it.type.name == "com.ta.utdid2.device.$type" }
            .apply { isAccessible = true }.set(null, null)
    }
    return phone
}

/** A new phone with the app launched to its shell past the treaty and the new-user dialog. */
internal fun newPhoneAtShell(): Phone {
    val phone = newPhone()
    phone.launch().run(10_000) { it.top is MainActivity }
    phone.click(R.id.tv_submit).run(1000)
    phone.click(R.id.iv_close).run(3000)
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
