/*
 * Typed entry point for the login layout: it exposes the login button, a description text and two
 * agreement texts, and each inflate or bind factory resolves to R.layout.activity_login and casts
 * the framework's result to this type.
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
 * Binding for the WeChat login page: the login button and the two agreement links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Declared as TextView, so the button is styled text rather than a Button widget.
     */
    @NonNull
    public final android.widget.TextView btLogin;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvPrivateTreaty;
    @NonNull
    public final android.widget.TextView tvUserTreaty;

    /**
     * Parameters follow the field order btLogin, tvDesc, tvPrivateTreaty, tvUserTreaty; a subclass
     * that swaps two TextViews here still compiles but wires the wrong views.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btLogin
        , android.widget.TextView tvDesc
        , android.widget.TextView tvPrivateTreaty
        , android.widget.TextView tvUserTreaty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.tvDesc = tvDesc;
        this.tvPrivateTreaty = tvPrivateTreaty;
        this.tvUserTreaty = tvUserTreaty;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root; the binding, not root, is returned either
        // way.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the activity gives binding.root to setContentView.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_login instead of building a new tree.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
