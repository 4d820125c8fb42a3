/*
 * Gives code typed access to five text views of the dialog_float_tip layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind; each fills in DataBindingUtil's default component when no
 * component is given. The subclass DialogFloatTipBindingImpl builds the instance. It collects the
 * id'd views into a six-slot array, five views plus the LinearLayout root in slot 0, and hands
 * them to the protected constructor, which stores them in final fields.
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
 * Binding for dialog_float_tip: the views its dialog content sets, by id.
 */
public abstract class DialogFloatTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes slots 4, 2, 3, 5 and 1 in this parameter order. All five are TextView,
     * so a reordered argument would still compile but put the wrong view in a field.
     */
    protected DialogFloatTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDesc, TextView tvGold, TextView tvMoney, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvGold = tvGold;
        this.tvMoney = tvMoney;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false it is not added, but
     * root still supplies its layout parameters.
     */
    @NonNull
    public static DialogFloatTipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFloatTipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFloatTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_float_tip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFloatTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFloatTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogFloatTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_float_tip, null, false, component);
    }
    @NonNull
    public static DialogFloatTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFloatTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_float_tip.
        return (DialogFloatTipBinding)bind(component, view, R.layout.dialog_float_tip);
    }
}
