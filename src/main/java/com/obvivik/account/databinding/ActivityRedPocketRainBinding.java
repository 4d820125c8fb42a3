/*
 * Holds the six views of the red-packet rain screen and creates or attaches its binding. A
 * subclass finds the views and passes them to the protected constructor, which stores them in
 * public final fields for callers to use directly. The inflate overloads go through
 * inflateInternal with R.layout.activity_red_pocket_rain, and the bind overloads cast the base
 * bind result. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the red-packet rain game. It declares no variables; the activity drives every view.
 */
public abstract class ActivityRedPocketRainBinding extends ViewDataBinding {
    @NonNull
    public final com.obvivik.account.view.CircleProgressView cpTime;
    @NonNull
    public final android.widget.LinearLayout llSoonStart;
    @NonNull
    public final com.obvivik.account.view.game.RedPacketRain redPocketRain;
    @NonNull
    public final android.widget.TextView tvCountDown;
    @NonNull
    public final android.widget.TextView tvGold;
    @NonNull
    public final android.widget.TextView tvTime;

    protected ActivityRedPocketRainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obvivik.account.view.CircleProgressView cpTime
        , android.widget.LinearLayout llSoonStart
        , com.obvivik.account.view.game.RedPacketRain redPocketRain
        , android.widget.TextView tvCountDown
        , android.widget.TextView tvGold
        , android.widget.TextView tvTime) {
        // _localFieldCount is the number of observed fields; ActivityRedPocketRainBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cpTime = cpTime;
        this.llSoonStart = llSoonStart;
        this.redPocketRain = redPocketRain;
        this.tvCountDown = tvCountDown;
        this.tvGold = tvGold;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityRedPocketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params, and attachToRoot decides whether the new view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedPocketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRedPocketRainBinding>inflateInternal(inflater, R.layout.activity_red_pocket_rain, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRedPocketRainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedPocketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view comes back detached and must be added by the caller.
        return ViewDataBinding.<ActivityRedPocketRainBinding>inflateInternal(inflater, R.layout.activity_red_pocket_rain, null, false, component);
    }
    @NonNull
    public static ActivityRedPocketRainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRedPocketRainBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_red_pocket_rain. The cast assumes the base
        // call returns this binding type.
        return (ActivityRedPocketRainBinding)bind(component, view, R.layout.activity_red_pocket_rain);
    }
}
