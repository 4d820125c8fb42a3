/*
 * Wraps the fragment_tab_empty layout without exposing any child views, so callers reach its tree
 * only through getRoot. Like the dialog bindings, it is created through inflate, which builds a
 * new tree, or bind, which wraps an existing one.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for the empty page that stands in the pager at the slot machine tab.
 */
public abstract class FragmentTabEmptyBinding extends ViewDataBinding {

    /**
     * Takes no view references, only the component, the root and the local field count.
     */
    protected FragmentTabEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTabEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument on inflateInternal fixes the return type without a cast.
        return ViewDataBinding.<FragmentTabEmptyBinding>inflateInternal(inflater, R.layout.fragment_tab_empty, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTabEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTabEmptyBinding>inflateInternal(inflater, R.layout.fragment_tab_empty, null, false, component);
    }
    @NonNull
    public static FragmentTabEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTabEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.fragment_tab_empty for the mapping to yield this
        // binding type.
        return (FragmentTabEmptyBinding)bind(component, view, R.layout.fragment_tab_empty);
    }
}
