/*
 * Declares the typed view holder for the item_prize_turntable_my_prize layout. It exposes an
 * image, a progress bar inside a RelativeLayout and three text views, each as a public final field
 * assigned once in the constructor. There are no bindable properties, so callers fill the views
 * directly through these fields. The static factories inflate the layout, with or without a
 * parent, or wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work.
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

public abstract class ItemPrizeTurntableMyPrizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout rlProgress;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and the subclass passes 0
     * because it observes no fields.
     */
    protected ItemPrizeTurntableMyPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, ProgressBar progress, RelativeLayout rlProgress, TextView tvCount
        , TextView tvDesc, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.progress = progress;
        this.rlProgress = rlProgress;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemPrizeTurntableMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrizeTurntableMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ItemPrizeTurntableMyPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_prize_turntable_my_prize, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrizeTurntableMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrizeTurntableMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root that the caller adds to a
        // container.
        return (ItemPrizeTurntableMyPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_prize_turntable_my_prize, null, false, component);
    }
    @NonNull
    public static ItemPrizeTurntableMyPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrizeTurntableMyPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class created for the view, and the cast assumes the
        // view came from this layout.
        return (ItemPrizeTurntableMyPrizeBinding)bind(component, view, R.layout.item_prize_turntable_my_prize);
    }
}
