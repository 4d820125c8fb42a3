/*
 * Action that takes no arguments and reveals the toast dialog's submit button through the held
 * binding.
 */
package com.obvivik.account.utils

import android.view.View
import com.obvivik.account.databinding.DialogToastBinding

private class ToastSubmitAction(
    private val binding: DialogToastBinding
) : () -> Unit
{
    override fun invoke()
    {
        binding.tvSubmit.visibility = View.VISIBLE
    }
}
