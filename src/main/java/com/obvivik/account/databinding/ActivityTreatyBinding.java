/*
 * Abstract binding for activity_treaty that holds the text view and the bindable title. All its
 * inflate and bind factories resolve to ViewDataBinding with the same layout id. The overloads
 * without a component fill in the default one from DataBindingUtil. ActivityTreatyBindingImpl
 * supplies setTitle, which writes mTitle and schedules a rebind.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for the agreement pages. The title variable goes to the included title bar.
 */
public abstract class ActivityTreatyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvPrivate;

    protected ActivityTreatyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPrivate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrivate = tvPrivate;
    }

    /**
     * Implementations store the value in mTitle and schedule a rebind. The getter reads the field
     * directly, so it returns the last value set even before that rebind runs.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the new view is
        // also added to it.
        return ViewDataBinding.<ActivityTreatyBinding>inflateInternal(inflater, R.layout.activity_treaty, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply.
        return ViewDataBinding.<ActivityTreatyBinding>inflateInternal(inflater, R.layout.activity_treaty, null, false, component);
    }
    @NonNull
    public static ActivityTreatyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTreatyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_treaty.
        return (ActivityTreatyBinding)bind(component, view, R.layout.activity_treaty);
    }

    /**
     * Writing this field directly marks nothing dirty. Only setTitle schedules the rebind that
     * shows the new value.
     */
    @Bindable
    protected String mTitle;
}
