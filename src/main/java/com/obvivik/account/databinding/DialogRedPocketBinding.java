/*
 * Wraps the dialog_red_pocket layout, whose one id'd view is exposed as the final field ivOpen.
 * The static factories inflate the layout or bind an existing root, always through this layout id
 * and, in the short forms, DataBindingUtil's default component. The library creates the concrete
 * subclass, which finds the view by id and passes it to the protected constructor.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for dialog_red_pocket: the views its dialog content sets, by id.
 */
public abstract class DialogRedPocketBinding extends ViewDataBinding {
    /**
     * The only id'd view in the layout; other views in it have no field.
     */
    @NonNull
    public final TextView ivOpen;

    /**
     * The concrete subclass passes 0 as _localFieldCount, since the layout has nothing to observe.
     */
    protected DialogRedPocketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpen = ivOpen;
    }

    @NonNull
    public static DialogRedPocketBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRedPocketBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and becomes the parent only when attachToRoot is true.
        return (DialogRedPocketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_pocket, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRedPocketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRedPocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's layout_ attributes unused until the view is added
        // somewhere.
        return (DialogRedPocketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_red_pocket, null, false, component);
    }
    @NonNull
    public static DialogRedPocketBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRedPocketBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_red_pocket.
        return (DialogRedPocketBinding)bind(component, view, R.layout.dialog_red_pocket);
    }
}
