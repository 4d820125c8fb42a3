/*
 * Provides a binding-based fragment that sets up no views, created through a factory that attaches
 * an empty arguments bundle.
 */
package com.obvivik.account.fragment

import android.os.Bundle
import com.obvivik.account.base.BaseBindFragment
import com.obvivik.account.databinding.FragmentTabEmptyBinding

class EmptyFragment : BaseBindFragment<FragmentTabEmptyBinding>() {

    override fun initView() {

    }

    companion object {
        fun newInstance(): EmptyFragment {
            val bundle = Bundle()
            val fragment = EmptyFragment()
            // Set before returning, so every fragment made here has non-null arguments.
            fragment.arguments = bundle
            return fragment
        }
    }
}
