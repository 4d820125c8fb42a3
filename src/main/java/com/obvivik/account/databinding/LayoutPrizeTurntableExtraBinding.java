/*
 * Declares the typed binding for layout_prize_turntable_extra, which has no variables and only
 * exposes five views as public final fields. An instance comes from an inflate overload, which
 * inflates the layout through inflateInternal, or from bind on an existing root view. Overloads
 * without a component use DataBindingUtil's default one. The subclass finds the views and passes
 * them to the protected constructor, which stores each once.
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

public abstract class LayoutPrizeTurntableExtraBinding extends ViewDataBinding {
    /**
     * The layout's root view, which the Impl fills from binding slot 0.
     */
    public final android.widget.LinearLayout llExtraPrize;
    /**
     * This field and the next three views are found through the Impl's id table.
     */
    public final android.widget.RelativeLayout rlBg;
    public final android.widget.RelativeLayout rlIcon;
    public final android.widget.RelativeLayout rlText;
    public final android.widget.TextView tvProgress;
    @NonNull
    public static LayoutPrizeTurntableExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPrizeTurntableExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, which may be null.
        return ViewDataBinding.<LayoutPrizeTurntableExtraBinding>inflateInternal(inflater, R.layout.layout_prize_turntable_extra, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPrizeTurntableExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPrizeTurntableExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPrizeTurntableExtraBinding>inflateInternal(inflater, R.layout.layout_prize_turntable_extra, null, false, component);
    }
    public static LayoutPrizeTurntableExtraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPrizeTurntableExtraBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_prize_turntable_extra layout for the cast to hold.
        return (LayoutPrizeTurntableExtraBinding)bind(component, view, R.layout.layout_prize_turntable_extra);
    }

    protected LayoutPrizeTurntableExtraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llExtraPrize
        , android.widget.RelativeLayout rlBg
        , android.widget.RelativeLayout rlIcon
        , android.widget.RelativeLayout rlText
        , android.widget.TextView tvProgress
    ) {
        // _localFieldCount is how many observables the subclass tracks, and the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llExtraPrize = llExtraPrize;
        this.rlBg = rlBg;
        this.rlIcon = rlIcon;
        this.rlText = rlText;
        this.tvProgress = tvProgress;
    }
}
