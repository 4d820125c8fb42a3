/*
 * Gives typed, non-null access to the nine id'd views of the dialog_prize_turntable_get_prize
 * layout, among them a progress bar and two image views. Instances come only from the static
 * inflate and bind factories, which pass this layout id to the data binding library. The library
 * builds DialogPrizeTurntableGetPrizeBindingImpl, which finds each view by id and hands them to
 * the protected constructor. All fields are final, so they point at the same views for the life of
 * the binding.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for dialog_prize_turntable_get_prize: the views its dialog content sets, by id.
 */
public abstract class DialogPrizeTurntableGetPrizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBgLight;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final TextView ivGetMore;
    @NonNull
    public final ImageView ivImage;
    /**
     * The only ProgressBar here; the binding sets neither its range nor its value, so the caller
     * must do both.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvProgressCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow field names alphabetically (ivBgLight, ivClose, … tvTitle), not the order
     * of views in the layout. A subclass must therefore match slots to parameters by name, not by
     * position.
     */
    protected DialogPrizeTurntableGetPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBgLight, TextView ivClose, TextView ivGetMore, ImageView ivImage, ProgressBar progress, RelativeLayout rlAd, TextView tvCount, TextView tvProgressCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgLight = ivBgLight;
        this.ivClose = ivClose;
        this.ivGetMore = ivGetMore;
        this.ivImage = ivImage;
        this.progress = progress;
        this.rlAd = rlAd;
        this.tvCount = tvCount;
        this.tvProgressCount = tvProgressCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPrizeTurntableGetPrizeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrizeTurntableGetPrizeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root as it is built.
        return (DialogPrizeTurntableGetPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prize_turntable_get_prize, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPrizeTurntableGetPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrizeTurntableGetPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root element's layout_ attributes are ignored until the view is added to
        // a container.
        return (DialogPrizeTurntableGetPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prize_turntable_get_prize, null, false, component);
    }
    @NonNull
    public static DialogPrizeTurntableGetPrizeBinding bind(@NonNull View view) {
        // Uses the default component, like the other short forms.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrizeTurntableGetPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_prize_turntable_get_prize.
        return (DialogPrizeTurntableGetPrizeBinding)bind(component, view, R.layout.dialog_prize_turntable_get_prize);
    }
}
