/*
 * Builds the user-agreement dialog body as a lambda; the activity argument is ignored. It sets a
 * welcome title from the app name, reads the agreement HTML from the app assets, and renders it
 * into a scrollable text view. Cancel and submit report close and click events on the bean before
 * dismissing.
 */
package com.obvivik.account.utils

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.R
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.databinding.DialogUserTreatyBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import java.nio.charset.Charset

/**
 * This has the same function type as the other dialog content aliases, so any of them can be
 * passed where this one is expected.
 */
typealias UserTreatyDialogContent = (FragmentActivity, DialogFragment, View) -> Unit

/**
 * 用户协议 dialog
 *
 * @param bean dialog 事件绑定实体
 */
@Suppress("FunctionName")
fun UserTreatyDialogContent(bean: DialogEventBean): UserTreatyDialogContent = { _, dialog, view ->
    val binding = DialogUserTreatyBinding.bind(view)
    binding.tvTitle.text = "欢迎使用${view.context.getString(R.string.app_name)}"
    val html = String(
        view.context.assets.open("html/serve_treaty.html").use { it.readBytes() },
        Charset.defaultCharset()
    )
    binding.tvContent.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    binding.tvCancel.setNoDoubleClickListener {
        bean.notifyDialogCloseEvent()
        dialog.dismiss()
    }
    binding.tvSubmit.setNoDoubleClickListener {
        bean.notifyDialogClickEvent()
        dialog.dismiss()
    }
}
