package com.obvivik.account.fragment

import android.provider.Settings
import android.view.View
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.MainActivity
import com.obvivik.account.utils.UserInfo
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * A new device with a new user, made on the backend first: device ids an earlier test left in
 * this process (the utdid) would otherwise name that test's user.
 */
internal fun newUser() {
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
    val user = "quiz-" + UUID.randomUUID()
    (URL(Backend.server.baseUrl() + "api/v1/user/account").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write("{\"userId\":\"$user\"}".toByteArray()) }
        inputStream.close()
    }
    UserInfo.setUserId(app, user)
}

/** Launches to the shell's home tab past the treaty and the new-user dialog. */
internal fun shell(): Phone {
    val phone = Phone().launch()
    phone.run(10_000) { it.top is MainActivity }
    phone.click(R.id.tv_submit).run(1000)
    phone.click(R.id.iv_close).run(3000)
    return phone
}

/** Taps [id] in the top dialog once it shows (close buttons wait 2.5 s while ads are on). */
internal fun Phone.tapWhenShown(id: Int): Phone =
    run(4000) { p -> p.dialogs().lastOrNull()?.findViewById<View>(id)?.isShown == true }.click(id)
