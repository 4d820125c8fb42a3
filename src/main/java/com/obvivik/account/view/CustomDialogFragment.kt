/*
 * Shows a caller-chosen layout as a dialog, either centered at content width or pinned to the
 * bottom at full width. newInstance stores the layout resource in the arguments, and onCreateView
 * inflates it. A show method must then set the listener, cancelability and position before the
 * fragment is added. The listener lives only in memory. onViewCreated hands it the inflated root
 * to fill in, and onStart lets it change the window layout params after the position defaults are
 * applied.
 */
package com.obvivik.account.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 通用弹窗，内容为传入的布局，居中或底部显示
 */
class CustomDialogFragment : DialogFragment() {

    /**
     * Set only by showDialogFragment. As a plain field, it is not restored when the system
     * recreates the fragment.
     */
    private var listener: OnDialogFragmentCreateListener? = null

    /**
     * Read in onStart, so it must be set before the add is committed, as showBottomDialogFragment
     * does.
     */
    private var isBottom = false

    companion object {
        private const val KEY_LAYOUT = "layoutRes"

        fun newInstance(@LayoutRes layoutRes: Int): CustomDialogFragment {
            val fragment = CustomDialogFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_LAYOUT, layoutRes) }
            return fragment
        }
    }

    /**
     * 居中显示
     */
    fun showDialogFragment(
        fragmentManager: FragmentManager,
        cancelable: Boolean,
        listener: OnDialogFragmentCreateListener
    ): DialogFragment {
        this.listener = listener
        isCancelable = cancelable
        // Committed allowing state loss, so a dialog asked for while another screen covers this one
        // (a login finishing in the WeChat callback) shows when the user is back.
        fragmentManager.beginTransaction().setReorderingAllowed(true).add(this, javaClass.simpleName).commitAllowingStateLoss()
        return this
    }

    /**
     * 底部显示
     */
    fun showBottomDialogFragment(
        fragmentManager: FragmentManager,
        cancelable: Boolean,
        listener: OnDialogFragmentCreateListener
    ): DialogFragment {
        isBottom = true
        return showDialogFragment(fragmentManager, cancelable, listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style without a title bar; theme 0 keeps the style's default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws unless the fragment came from newInstance; the view is not
        // attached here because the dialog attaches it.
        return inflater.inflate(requireArguments().getInt(KEY_LAYOUT), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog restored by the system has lost its listener, so it closes instead of showing
        // an empty layout.
        listener?.onViewCreate(this, view) ?: dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // Transparent window background, so only the layout's own drawing shows.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        if (isBottom) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
        } else {
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Runs after the defaults, so the listener's values win. They take effect only when
        // assigned back on the next line.
        listener?.onLayoutParams(this, layoutParams)
        window.attributes = layoutParams
    }

    interface OnDialogFragmentCreateListener {
        fun onViewCreate(dialogFragment: DialogFragment, rootView: View)

        fun onLayoutParams(dialogFragment: DialogFragment?, layoutParams: WindowManager.LayoutParams) {}
    }
}
