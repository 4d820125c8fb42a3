/*
 * Binds the four TextViews of dialog_user_treaty, which are a title, content, cancel and submit
 * view, and exposes them as final fields. DialogUserTreatyBindingImpl creates it from a mapped
 * tree; the layout has no ad container, unlike the other dialogs here. Callers reach it through
 * inflate to build a new tree or through bind to wrap one already inflated from this layout.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for dialog_user_treaty: the views its dialog content sets, by id.
 */
public abstract class DialogUserTreatyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * All four parameters are TextViews, so a swapped slot would still compile and would not be
     * caught by the casts. The Impl passes slot 3 as tvCancel, slot 2 as tvContent, slot 4 as
     * tvSubmit and slot 1 as tvTitle.
     */
    protected DialogUserTreatyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel, TextView tvContent, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogUserTreatyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUserTreatyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUserTreatyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_treaty, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUserTreatyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUserTreatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root returns unattached.
        return (DialogUserTreatyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_treaty, null, false, component);
    }
    @NonNull
    public static DialogUserTreatyBinding bind(@NonNull View view) {
        // Delegates with the default component; the four-view mapping only holds for views
        // inflated from dialog_user_treaty.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUserTreatyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_user_treaty.
        return (DialogUserTreatyBinding)bind(component, view, R.layout.dialog_user_treaty);
    }
}
