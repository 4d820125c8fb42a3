/*
 * Builds the body of a reminder dialog as a lambda that the dialog host calls with the activity,
 * the dialog fragment and its view. The lambda binds the view, fills the title, content and button
 * text from the captured arguments, loads a dialog banner ad into the ad container, and wires the
 * close icon and the submit button so each one reports its event on the bean before dismissing the
 * dialog.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogToastBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.extension.load
import com.obvivik.core.extension.runDelayed

typealias ToastDialogContent = (FragmentActivity, DialogFragment, View) -> Unit

/**
 * 提醒dialog
 */
@Suppress("FunctionName")
internal inline fun ToastDialogContent(
    title: String,
    content: String,
    submitText: String,
    image: Any?,
    context: Any?,
    bean: DialogEventBean,
    showClose: Boolean,
): ToastDialogContent = { activity, dialog, view ->
    val binding = DialogToastBinding.bind(view)
    binding.tvTitle.text = title
    binding.tvContent.text = content
    binding.tvSubmit.text = submitText

    if (image != null) {
        binding.ivImage.load(image)
        binding.ivImage.visibility = View.VISIBLE
        // 有图片时按钮先隐藏，延迟后再显示
        binding.tvSubmit.visibility = View.INVISIBLE
        // When an image is shown, the submit button stays INVISIBLE for 2500 ms, so it keeps its
        // place in the layout and then appears without shifting other views.
        runDelayed(2500L) {
            binding.tvSubmit.visibility = View.VISIBLE
        }
    } else {
        // GONE rather than INVISIBLE, so a missing image takes no space.
        binding.ivImage.visibility = View.GONE
    }

    ProjectAdUtils.showDialogBannerAd(activity, binding.rlAd, bean)

    binding.ivClose.visibility = if (showClose) View.VISIBLE else View.GONE
    binding.ivClose.setNoDoubleClickListener {
        // The event is sent before dismissal. The close icon reports a close event, while the
        // submit button below reports a click event.
        bean.notifyDialogCloseEvent()
        dialog.dismiss()
    }

    binding.tvSubmit.setNoDoubleClickListener {
        bean.notifyDialogClickEvent()
        dialog.dismiss()
    }
}
