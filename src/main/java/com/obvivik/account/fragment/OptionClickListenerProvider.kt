/*
 * Supplies the click listener for answer options, where the tapped TextView's text is the chosen
 * answer. With no attempts left it shows a text dialog. Otherwise, once both topics and the answer
 * are loaded, it either reloads data or runs the counted reward flow that posts the answer.
 */
package com.obvivik.account.fragment

import android.view.View
import android.widget.TextView
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig

class OptionClickListenerProvider(
    private val fragment: TabThirdFragment
) : () -> View.OnClickListener {
    override fun invoke(): View.OnClickListener = View.OnClickListener {
        // The listener must be attached only to TextViews; any other view throws
        // ClassCastException here.
        val text = (it as TextView).text.toString()
        when {
            // A count of 0 means no attempts are left for today
            fragment.binding.count <= 0 -> {
                fragment.textDialog = DialogUtils.showTextDialog(
                    fragment, "亲,今日机会已用完,明天再来吧", DialogEventBean(null)
                )
            }
            // If any of the three strings is empty, the tap does nothing.
            fragment.topic1.isNotEmpty() && fragment.topic2.isNotEmpty() && fragment.answer.isNotEmpty() -> {
                if (fragment.answerView?.text.toString().isNotEmpty())
                    fragment.getData(false)
                else ProjectAdUtils.runCountToReward(fragment.activity!!, taskType = ProjectConfig.idiomTaskId, run = {
                    fragment.postAnswer(text, it)
                })
            }
        }
    }
}
