/*
 * Binds the new-user login dialog. The close icon reports a close event and dismisses the dialog.
 * The image starts a check through ProjectUtils.checkOldLogin, and only that check's callback
 * reports the click and dismisses.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.databinding.DialogNewUserBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

/**
 * 新人登录
 */
class NewUserDialogContent(
    private val bean: DialogEventBean
) : ((FragmentActivity, DialogFragment, View) -> Unit) {

    override fun invoke(activity: FragmentActivity, dialogFragment: DialogFragment, rootView: View) {
        DialogNewUserBinding.bind(rootView).run {
            ivClose.setNoDoubleClickListener {
                bean.notifyDialogCloseEvent()
                dialogFragment.dismiss()
            }
            ivImage.setNoDoubleClickListener {
                // If this callback never runs, no click event is sent and the dialog stays open.
                ProjectUtils.checkOldLogin(activity) {
                    bean.notifyDialogClickEvent()
                    dialogFragment.dismiss()
                }

            }
            // The scale animation gets the dialog fragment's lifecycle, not the activity's.
            ProjectUtils.addScaleAnimation(ivLogin, dialogFragment.lifecycle)
        }
    }
}
