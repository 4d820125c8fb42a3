/*
 * Declares the typed binding for the item_withdraw_money layout, with one variable, model, of type
 * ItemWithdrawMoneyViewModel. Every inflate overload ends in inflateInternal with that layout id,
 * and bind wraps an already inflated view. Overloads that take no component supply
 * DataBindingUtil's default one. The concrete subclass implements setModel, which writes the
 * protected mModel field that getModel returns.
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
import com.obvivik.account.viewmodel.ItemWithdrawMoneyViewModel;

public abstract class ItemWithdrawMoneyBinding extends ViewDataBinding {
    @NonNull
    public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, which may be null.
        return ViewDataBinding.<ItemWithdrawMoneyBinding>inflateInternal(inflater, R.layout.item_withdraw_money, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is not attached anywhere.
        return ViewDataBinding.<ItemWithdrawMoneyBinding>inflateInternal(inflater, R.layout.item_withdraw_money, null, false, component);
    }
    public static ItemWithdrawMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_withdraw_money layout for the cast to hold.
        return (ItemWithdrawMoneyBinding)bind(component, view, R.layout.item_withdraw_money);
    }

    protected ItemWithdrawMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable ItemWithdrawMoneyViewModel model);
    @Nullable
    public ItemWithdrawMoneyViewModel getModel() {
        return mModel;
    }

    @Bindable
    protected ItemWithdrawMoneyViewModel mModel;
}
