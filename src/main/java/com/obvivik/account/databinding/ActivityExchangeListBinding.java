/*
 * Typed entry point for the withdrawal history layout: it exposes the list and its empty
 * placeholder, and each inflate or bind factory resolves to R.layout.activity_exchange_list and
 * casts the framework's result to this type.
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
 * Binding for the withdrawal history: the list and the placeholder shown when it is empty.
 */
public abstract class ActivityExchangeListBinding extends ViewDataBinding {
    /**
     * Slot 3 of the subclass's map, found by R.id.ll_empty.
     */
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    /**
     * Slot 2, found by R.id.recycler.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * Views arrive in parameter order, not slot order: llEmpty first, then recycler.
     */
    protected ActivityExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty
        , androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root; the return value is still the
        // binding, not root.
        return ViewDataBinding.<ActivityExchangeListBinding>inflateInternal(inflater, R.layout.activity_exchange_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds binding.root itself.
        return ViewDataBinding.<ActivityExchangeListBinding>inflateInternal(inflater, R.layout.activity_exchange_list, null, false, component);
    }
    @NonNull
    public static ActivityExchangeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExchangeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated activity_exchange_list view rather than inflating a new one.
        return (ActivityExchangeListBinding)bind(component, view, R.layout.activity_exchange_list);
    }
}
