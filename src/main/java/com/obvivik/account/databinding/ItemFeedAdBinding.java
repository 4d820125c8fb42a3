/*
 * Declares the typed view holder for the item_feed_ad layout, a single RelativeLayout exposed as
 * rlAd. Static factories create the holder either by inflating the layout or by wrapping a view
 * already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart. That
 * counterpart calls the ViewDataBinding inflate or bind routine and casts the result back to this
 * type.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

public abstract class ItemFeedAdBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlAd;

    protected ItemFeedAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAd = rlAd;
    }

    @NonNull
    public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFeedAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_ad, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout parameters from a parent.
        return (ItemFeedAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_ad, null, false, component);
    }
    @NonNull
    public static ItemFeedAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedAdBinding)bind(component, view, R.layout.item_feed_ad);
    }
}
