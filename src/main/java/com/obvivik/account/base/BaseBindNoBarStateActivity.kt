/*
 * Builds an activity's binding by finding the ViewDataBinding type argument up the class chain and
 * invoking that class's static inflate by reflection; BaseBindFragment shares the same helper.
 * onCreate installs binding.root, makes this activity the lifecycle owner, then runs the bar hook
 * before the subclass steps.
 */
package com.obvivik.account.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * 不处理状态栏的基础页面，binding由泛型参数的inflate(LayoutInflater)生成。
 * onCreate依次调用initView、initData、initListener和getData(true)。
 */
abstract class BaseBindNoBarStateActivity<VDB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        initBarState()
        initView()
        initData()
        initListener()
        getData(true)
    }

    /** 状态栏，本类不处理 */
    protected open fun initBarState() {
    }

    abstract fun initView()

    open fun initData() {
    }

    open fun initListener() {
    }

    open fun getData(isInit: Boolean) {
    }

    companion object {
        /**
         * 沿父类查找第一个ViewDataBinding类型的泛型参数，调用它的静态inflate(LayoutInflater)
         */
        @Suppress("UNCHECKED_CAST")
        internal fun <VDB : ViewDataBinding> inflateBinding(
            clazz: Class<*>,
            inflater: LayoutInflater,
            vararg args: Any?
        ): VDB {
            // The walk starts at the direct superclass's generic type; for Foo :
            // BaseBindActivity<ActivityAboutBinding> the first pass already finds
            // ActivityAboutBinding.
            var type = clazz.genericSuperclass
            var current: Class<*>? = clazz
            while (current != null) {
                if (type is ParameterizedType) {
                    val bindingClass = type.actualTypeArguments.firstOrNull {
                        // Only a concrete Class counts; a type variable left open by a generic
                        // middle class is skipped and the walk climbs on.
                        it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
                    } as Class<*>?
                    if (bindingClass != null) {
                        // Empty args pick inflate(LayoutInflater); otherwise args must be a
                        // ViewGroup or null followed by a Boolean, or invoke throws.
                        return if (args.isEmpty()) {
                            bindingClass.getMethod("inflate", LayoutInflater::class.java)
                                .invoke(null, inflater)
                        } else {
                            bindingClass.getMethod(
                                "inflate", LayoutInflater::class.java,
                                android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType
                            ).invoke(null, inflater, *args)
                        } as VDB
                    }
                }
                current = current.superclass
                type = current?.genericSuperclass
            }
            // Reached when no class up to Object carries a binding type argument.
            throw IllegalStateException("${clazz.name} 未指定ViewDataBinding泛型")
        }
    }
}
