/*
 * Exposes the close view, ad container and text view of dialog_text as final fields, which
 * DialogTextBindingImpl fills once from its id slots. Instances come from inflate, which builds a
 * new tree from the layout, or from bind, which wraps a tree already built from it.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for dialog_text: the views its dialog content sets, by id.
 */
public abstract class DialogTextBinding extends ViewDataBinding {
    /**
     * Typed as TextView to match the cast of slot 1 in the Impl constructor. If the layout used
     * another view class there, that cast would throw when the binding is built.
     */
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvText;

    /**
     * The Impl passes slot 1 as ivClose, slot 3 as rlAd and slot 2 as tvText, with a local field
     * count of 0 because nothing is observed.
     */
    protected DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivClose, RelativeLayout rlAd, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rlAd = rlAd;
        this.tvText = tvText;
    }

    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and its layout
        // params are not taken from any parent.
        return (DialogTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text, null, false, component);
    }
    @NonNull
    public static DialogTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_text.
        return (DialogTextBinding)bind(component, view, R.layout.dialog_text);
    }
}
