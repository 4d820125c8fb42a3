/*
 * Exposes the five id'd views of the dialog_prize_turntable_sign_in layout (two images, two text
 * views and a RelativeLayout) as final, non-null fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the short forms fill in
 * DataBindingUtil's default component. The library creates the concrete subclass, which looks the
 * views up by id and passes them into the protected constructor in field-name order.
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
 * Binding for dialog_prize_turntable_sign_in: the views its dialog content sets, by id.
 */
public abstract class DialogPrizeTurntableSignInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBgLight;
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final ImageView ivImage;
    /**
     * A plain RelativeLayout; the binding adds nothing to it, so any child content is up to the
     * caller.
     */
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvCount;

    /**
     * Argument order is alphabetical by field name; a subclass that passed views in layout order
     * would cast the wrong view into each field.
     */
    protected DialogPrizeTurntableSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBgLight, TextView ivClose, ImageView ivImage, RelativeLayout rlAd, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgLight = ivBgLight;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.rlAd = rlAd;
        this.tvCount = tvCount;
    }

    @NonNull
    public static DialogPrizeTurntableSignInBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrizeTurntableSignInBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; the cast relies on the library creating the subclass
        // registered for this layout id.
        return (DialogPrizeTurntableSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prize_turntable_sign_in, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPrizeTurntableSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrizeTurntableSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not applied at inflation.
        return (DialogPrizeTurntableSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prize_turntable_sign_in, null, false, component);
    }
    @NonNull
    public static DialogPrizeTurntableSignInBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the short form supplies the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrizeTurntableSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_prize_turntable_sign_in.
        return (DialogPrizeTurntableSignInBinding)bind(component, view, R.layout.dialog_prize_turntable_sign_in);
    }
}
