/*
 * Shows the about layout as bound, since initView sets nothing up; the companion helper opens the
 * screen only when it is given a non-null context.
 */
package com.obvivik.account.activity

import android.content.Context
import com.obvivik.account.base.BaseBindActivity
import com.obvivik.account.databinding.ActivityAboutBinding
import org.jetbrains.anko.startActivity

class AboutActivity : BaseBindActivity<ActivityAboutBinding>() {

    companion object {
        fun startActivity(context: Context?) {
            context?.apply {
                startActivity<AboutActivity>()
            }
        }
    }

    override fun initView() {

    }

}
