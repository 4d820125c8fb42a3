/*
 * Abstract binding for dialog_download that holds two text views and a RelativeLayout, with no
 * bound variables. Every inflate and bind factory resolves to ViewDataBinding with this one layout
 * id. The overloads without a component fill in the default one from DataBindingUtil.
 * DialogDownloadBindingImpl only clears dirty flags and sets no view values, so any content is set
 * by callers through these fields.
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
 * Binding for dialog_download: the views its dialog content sets, by id.
 */
public abstract class DialogDownloadBinding extends ViewDataBinding {
    /**
     * Typed as TextView, as is ivDownload, so only TextView operations apply to it.
     */
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final TextView ivDownload;
    /**
     * Only exposed. The binding never adds or changes its children.
     */
    @NonNull
    public final RelativeLayout rlAd;

    /**
     * Arguments come in field-name order, so the subclass maps its slot numbers to them
     * explicitly.
     */
    protected DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivClose, TextView ivDownload, RelativeLayout rlAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivDownload = ivDownload;
        this.rlAd = rlAd;
    }

    @NonNull
    public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply.
        return (DialogDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download, null, false, component);
    }
    @NonNull
    public static DialogDownloadBinding bind(@NonNull View view) {
        // Uses the default component for an already-inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_download.
        return (DialogDownloadBinding)bind(component, view, R.layout.dialog_download);
    }
}
