/*
 * Base fragment whose binding is built by reflection from its ViewDataBinding type argument and
 * tied to the view lifecycle before subclass setup runs.
 */
package com.obvivik.account.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * binding由泛型参数的inflate生成，视图创建后依次调用initView、initData、initListener和getData(true)。
 */
abstract class BaseBindFragment<VDB : ViewDataBinding> : Fragment() {

    lateinit var binding: VDB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The extra arguments select the three-parameter inflate; false leaves adding the root to
        // the fragment's container.
        binding = BaseBindNoBarStateActivity.inflateBinding(javaClass, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner, so bound LiveData stops with the view, not with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initData()
        initListener()
        getData(true)
    }

    abstract fun initView()

    open fun initData() {
    }

    open fun initListener() {
    }

    open fun getData(isInit: Boolean) {
    }
}
