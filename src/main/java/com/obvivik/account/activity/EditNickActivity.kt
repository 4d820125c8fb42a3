/*
 * Lets the user edit the nickname: the field is prefilled from UserInfo when the view is set up,
 * and a click writes the text back and closes the screen.
 */
package com.obvivik.account.activity

import android.content.Context
import android.view.View
import com.obvivik.account.base.BaseBindActivity
import com.obvivik.account.databinding.ActivityEditNickBinding
import com.obvivik.account.utils.UserInfo
import org.jetbrains.anko.startActivity

class EditNickActivity : BaseBindActivity<ActivityEditNickBinding>(), View.OnClickListener {

    companion object {
        fun startActivity(context: Context?) {
            context?.apply {
                startActivity<EditNickActivity>()
            }
        }
    }

    override fun initView() {
        binding.etNick.setText(UserInfo.nick)
    }

    /**
     * Any click that reaches this listener saves the text as typed, including an empty one, with
     * no check.
     */
    override fun onClick(v: View) {
        UserInfo.setNick(this, binding.etNick.text.toString())
        finish()
    }
}
