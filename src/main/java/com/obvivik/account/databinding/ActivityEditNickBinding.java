/*
 * Typed entry point for the nickname layout: it exposes the nickname EditText, and each inflate or
 * bind factory resolves to R.layout.activity_edit_nick and casts the framework's result to this
 * type.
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
 * Binding for the nickname page. The save button reaches the activity through android:onClick.
 */
public abstract class ActivityEditNickBinding extends ViewDataBinding {
    /**
     * Taken from the slot the subclass maps for R.id.et_nick.
     */
    @NonNull
    public final android.widget.EditText etNick;

    /**
     * _localFieldCount is the count of observed fields; the nickname page passes 0.
     */
    protected ActivityEditNickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNick = etNick;
    }

    @NonNull
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Component-less overloads fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root as it is inflated.
        return ViewDataBinding.<ActivityEditNickBinding>inflateInternal(inflater, R.layout.activity_edit_nick, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout's root LayoutParams are not resolved against any
        // container.
        return ViewDataBinding.<ActivityEditNickBinding>inflateInternal(inflater, R.layout.activity_edit_nick, null, false, component);
    }
    @NonNull
    public static ActivityEditNickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditNickBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_edit_nick instead of inflating it again.
        return (ActivityEditNickBinding)bind(component, view, R.layout.activity_edit_nick);
    }
}
