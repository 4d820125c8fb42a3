/*
 * Gives code direct access to the six id'd views of dialog_toast: a close view, title, image,
 * content, submit view and ad container. DialogToastBindingImpl builds it by mapping the layout
 * and handing each view to the constructor. Instances are obtained through inflate for a new tree
 * or bind for an existing one. The fields are final, so they point at the same views for the
 * binding's whole life.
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
 * Binding for dialog_toast: the views its dialog content sets, by id.
 */
public abstract class DialogToastBinding extends ViewDataBinding {
    /**
     * A TextView, unlike ivImage below, which is the only ImageView here; each type matches the
     * cast in the Impl constructor.
     */
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow field-name order. The Impl passes slot 1 as ivClose, slot 3 as ivImage,
     * slot 6 as rlAd, slot 4 as tvContent, slot 5 as tvSubmit and slot 2 as tvTitle.
     */
    protected DialogToastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivClose, ImageView ivImage, RelativeLayout rlAd, TextView tvContent, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.rlAd = rlAd;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_toast under root, attaching it only when attachToRoot is true.
        return (DialogToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_toast, root, attachToRoot, component);
    }
    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the caller must place the returned root itself.
        return (DialogToastBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_toast, null, false, component);
    }
    @NonNull
    public static DialogToastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogToastBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_toast.
        return (DialogToastBinding)bind(component, view, R.layout.dialog_toast);
    }
}
