/*
 * Opens SplashActivity with false as its flag when a push notification tap launches this screen,
 * then finishes at once; onMessage only defers to the base class.
 */
package com.obvivik.account.activity

import android.content.Intent
import android.os.Bundle
import com.umeng.message.UmengNotifyClickActivity

class UmengPushActivity :UmengNotifyClickActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashActivity.startActivity(this,false)
        finish()
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
    }
}
