/*
 * Gives code typed access to the four views of the dialog_new_user_reward layout: three text views
 * and an image. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload reaches ViewDataBinding.bind. DataBindingUtil's default component
 * fills in for a missing component. DialogNewUserRewardBindingImpl collects the id'd views into a
 * five-slot array, four views plus the LinearLayout root at slot 0, and passes them to the
 * protected constructor.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for dialog_new_user_reward: the views its dialog content sets, by id.
 */
public abstract class DialogNewUserRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView ivWithdrawDeposit;
    @NonNull
    public final TextView tvMoney;

    /**
     * Parameter order differs from slot order: the subclass passes slots 1, 2, 4 and 3, so
     * ivWithdrawDeposit gets slot 4 and tvMoney gets slot 3. Both are TextView, so swapping them
     * would still compile.
     */
    protected DialogNewUserRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivClose, ImageView ivImage, TextView ivWithdrawDeposit, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.ivWithdrawDeposit = ivWithdrawDeposit;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static DialogNewUserRewardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewUserRewardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogNewUserRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_reward, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNewUserRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated variant takes the component as a plain Object. The non-deprecated
     * one-argument overload reaches it with the default component.
     */
    @NonNull
    @Deprecated
    public static DialogNewUserRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogNewUserRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_reward, null, false, component);
    }
    @NonNull
    public static DialogNewUserRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewUserRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_new_user_reward.
        return (DialogNewUserRewardBinding)bind(component, view, R.layout.dialog_new_user_reward);
    }
}
