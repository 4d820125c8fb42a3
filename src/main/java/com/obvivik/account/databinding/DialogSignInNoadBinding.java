/*
 * Holds the four id'd views of the dialog_sign_in_noad layout as final fields, set once in the
 * constructor and never reassigned. DialogSignInNoadBindingImpl fills them from the slots that
 * mapBindings finds by id. Callers get an instance from inflate, which builds a new view tree from
 * the layout, or from bind, which wraps a tree already built from it. They then read the fields or
 * call getRoot.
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
 * Binding for dialog_sign_in_noad: the views its dialog content sets, by id.
 */
public abstract class DialogSignInNoadBinding extends ViewDataBinding {
    @NonNull
    public final TextView btGetDouble;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvGetGold;

    /**
     * Views arrive by field name, not by layout order: the Impl passes slot 2 as btGetDouble, slot
     * 4 as rlAd, slot 3 as tvCancel and slot 1 as tvGetGold. It passes a local field count of 0,
     * since the layout observes nothing.
     */
    protected DialogSignInNoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btGetDouble, RelativeLayout rlAd, TextView tvCancel, TextView tvGetGold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGetDouble = btGetDouble;
        this.rlAd = rlAd;
        this.tvCancel = tvCancel;
        this.tvGetGold = tvGetGold;
    }

    @NonNull
    public static DialogSignInNoadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil. Root is annotated non-null here, so
        // callers with no parent use the one-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSignInNoadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSignInNoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_noad, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSignInNoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSignInNoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is attached to nothing until the
        // caller places it.
        return (DialogSignInNoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_noad, null, false, component);
    }
    @NonNull
    public static DialogSignInNoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSignInNoadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_sign_in_noad.
        return (DialogSignInNoadBinding)bind(component, view, R.layout.dialog_sign_in_noad);
    }
}
