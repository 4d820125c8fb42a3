/*
 * Static factories inflate or bind layout_turntable_extra and return this type.
 * LayoutTurntableExtraBindingImpl fills the seven view fields once from its bindings array, and
 * callers then use them for direct view access.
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
 * Base binding for layout_turntable_extra. It holds view references only and declares no bindable
 * variables.
 */
public abstract class LayoutTurntableExtraBinding extends ViewDataBinding {
    /**
     * These fields are set once in the constructor. llExtraPrize is the layout root.
     */
    public final android.widget.LinearLayout llExtraPrize;
    /**
     * rlCount through tvProgress are filled from the id-mapped slots 6, 5, 2, 3, 1 and 4, in that
     * order.
     */
    public final android.widget.RelativeLayout rlCount;
    public final android.widget.RelativeLayout rlIcon;
    public final android.widget.RelativeLayout rlText;
    public final android.widget.TextView tvBg;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvProgress;
    @NonNull
    public static LayoutTurntableExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTurntableExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_turntable_extra, attaches it to the given parent when attachToRoot is
        // true, and returns the binding made for its root.
        return ViewDataBinding.<LayoutTurntableExtraBinding>inflateInternal(inflater, R.layout.layout_turntable_extra, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTurntableExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTurntableExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated without parent layout params.
        return ViewDataBinding.<LayoutTurntableExtraBinding>inflateInternal(inflater, R.layout.layout_turntable_extra, null, false, component);
    }
    public static LayoutTurntableExtraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTurntableExtraBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated layout_turntable_extra, and the
        // result is cast to this type.
        return (LayoutTurntableExtraBinding)bind(component, view, R.layout.layout_turntable_extra);
    }

    protected LayoutTurntableExtraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llExtraPrize
        , android.widget.RelativeLayout rlCount
        , android.widget.RelativeLayout rlIcon
        , android.widget.RelativeLayout rlText
        , android.widget.TextView tvBg
        , android.widget.TextView tvDesc
        , android.widget.TextView tvProgress
    ) {
        // The subclass passes 0 for _localFieldCount, as nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.llExtraPrize = llExtraPrize;
        this.rlCount = rlCount;
        this.rlIcon = rlIcon;
        this.rlText = rlText;
        this.tvBg = tvBg;
        this.tvDesc = tvDesc;
        this.tvProgress = tvProgress;
    }
}
