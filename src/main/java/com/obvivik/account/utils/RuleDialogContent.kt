/*
 * Fills the rule dialog's view with a title and body text and wires its close icon. Each instance
 * is a function object that the dialog calls with its activity, fragment and root view.
 */
package com.obvivik.account.utils

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.databinding.DialogRuleBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

internal class RuleDialogContent(
    private val title: String,
    private val content: String,
    private val bean: DialogEventBean
) : (FragmentActivity, DialogFragment, View) -> Unit
{
    override fun invoke(activity: FragmentActivity, dialog: DialogFragment, view: View)
    {
        DialogRuleBinding.bind(view).apply {
            tvTitle.text = title
            tvContent.apply {
                text = content
                // Lets long rule text scroll inside the TextView itself, with no surrounding
                // scroll container.
                movementMethod = ScrollingMovementMethod.getInstance()
            }
            ivClose.setNoDoubleClickListener {
                bean.notifyDialogCloseEvent()
                dialog.dismiss()
            }
        }
    }
}
