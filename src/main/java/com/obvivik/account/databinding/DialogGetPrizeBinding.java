/*
 * Gives code typed access to five views of the dialog_get_prize layout: two images, two text views
 * and a relative layout. The inflate overloads converge on ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads on ViewDataBinding.bind. They use DataBindingUtil's
 * default component unless one is supplied. DialogGetPrizeBindingImpl gathers the id'd views into
 * a six-slot array, with the root LinearLayout at slot 0, and passes slots 2, 1, 3, 5 and 4 to the
 * protected constructor.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for dialog_get_prize: the views its dialog content sets, by id.
 */
public abstract class DialogGetPrizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBgLight;
    /**
     * The subclass fills this from slot 1 with a TextView cast, so the view with id iv_close must
     * be a TextView in the layout.
     */
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvText;

    protected DialogGetPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBgLight, TextView ivClose, ImageView ivImage, RelativeLayout rlAd, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgLight = ivBgLight;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.rlAd = rlAd;
        this.tvText = tvText;
    }

    /**
     * Both overloads that take a root pass root and attachToRoot straight through to
     * inflateInternal.
     */
    @NonNull
    public static DialogGetPrizeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGetPrizeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogGetPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_get_prize, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGetPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGetPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogGetPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_get_prize, null, false, component);
    }
    /**
     * Delegates to the deprecated overload with DataBindingUtil's default component; that overload
     * casts the result of ViewDataBinding.bind to this type.
     */
    @NonNull
    public static DialogGetPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGetPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_get_prize.
        return (DialogGetPrizeBinding)bind(component, view, R.layout.dialog_get_prize);
    }
}
