/*
 * Declares the typed view holder for the item_sign_reward layout, an image and three text views
 * exposed as public final fields. There are no bindable properties, so callers write the views
 * directly. The inflate overloads create the view hierarchy either under a given parent or
 * detached, and bind wraps a view already inflated from the same layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which cast the
 * ViewDataBinding result to this type.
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

public abstract class ItemSignRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass's casts must
     * follow the same order.
     */
    protected ItemSignRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, TextView tvDay, TextView tvText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDay = tvDay;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSignRewardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSignRewardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSignRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_reward, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSignRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSignRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root, which the caller must add
        // to a container itself.
        return (ItemSignRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_reward, null, false, component);
    }
    @NonNull
    public static ItemSignRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSignRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSignRewardBinding)bind(component, view, R.layout.item_sign_reward);
    }
}
