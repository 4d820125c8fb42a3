/*
 * Exposes the six id'd views of the dialog_sign_in layout (four text views, one image and a
 * RelativeLayout) as final, non-null fields. The static inflate and bind factories pass this
 * layout id to the data binding library, and the short forms add DataBindingUtil's default
 * component. The library builds the concrete subclass, which looks each view up by id and fills
 * the fields through the protected constructor.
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
 * Binding for dialog_sign_in: the views its dialog content sets, by id.
 */
public abstract class DialogSignInBinding extends ViewDataBinding {
    @NonNull
    public final TextView btGetDouble;
    @NonNull
    public final ImageView ivBgLight;
    /**
     * A bare RelativeLayout; nothing in the binding adds children to it.
     */
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvGetGold;
    @NonNull
    public final TextView tvGetMoney;

    /**
     * Argument order is alphabetical by field name (btGetDouble first, tvGetMoney last), so a
     * subclass must line its lookups up by name, not by where the views sit in the layout.
     */
    protected DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btGetDouble, ImageView ivBgLight, RelativeLayout rlAd, TextView tvCancel, TextView tvGetGold, TextView tvGetMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGetDouble = btGetDouble;
        this.ivBgLight = ivBgLight;
        this.rlAd = rlAd;
        this.tvCancel = tvCancel;
        this.tvGetGold = tvGetGold;
        this.tvGetMoney = tvGetMoney;
    }

    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the new view.
        return (DialogSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout_ attributes are not applied.
        return (DialogSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in, null, false, component);
    }
    @NonNull
    public static DialogSignInBinding bind(@NonNull View view) {
        // Uses the default component, as the other short forms do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_sign_in.
        return (DialogSignInBinding)bind(component, view, R.layout.dialog_sign_in);
    }
}
