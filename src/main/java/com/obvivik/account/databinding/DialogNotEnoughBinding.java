/*
 * Gives code typed access to the three views of the dialog_not_enough layout: two text views and a
 * relative layout. Each inflate overload lands in ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload lands in ViewDataBinding.bind. Both fall back on DataBindingUtil's
 * default component. DialogNotEnoughBindingImpl fills a four-slot array, three views plus the
 * LinearLayout root in slot 0, and passes slots 2, 3 and 1 to the protected constructor.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for dialog_not_enough: the views its dialog content sets, by id.
 */
public abstract class DialogNotEnoughBinding extends ViewDataBinding {
    @NonNull
    public final TextView btGetMore;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvText;

    /**
     * The subclass passes 0 for _localFieldCount. Its onFieldChange returns false for every field,
     * as the layout declares no variables.
     */
    protected DialogNotEnoughBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btGetMore, RelativeLayout rlAd, TextView tvText) {
        // The superclass is set up before the fields, and the fields are final, so each holds the
        // same view for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.btGetMore = btGetMore;
        this.rlAd = rlAd;
        this.tvText = tvText;
    }

    @NonNull
    public static DialogNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogNotEnoughBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_enough, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogNotEnoughBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_enough, null, false, component);
    }
    @NonNull
    public static DialogNotEnoughBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNotEnoughBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_not_enough.
        return (DialogNotEnoughBinding)bind(component, view, R.layout.dialog_not_enough);
    }
}
