/*
 * Gives code typed access to the three views of the dialog_new_user layout: two text views and an
 * image. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads end in ViewDataBinding.bind. DataBindingUtil's default component is supplied
 * where none is passed. DialogNewUserBindingImpl maps the views into a four-slot array, three
 * views plus the LinearLayout root in slot 0, then calls the protected constructor with slots 1, 2
 * and 3.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

/**
 * Binding for dialog_new_user: the views its dialog content sets, by id.
 */
public abstract class DialogNewUserBinding extends ViewDataBinding {
    /**
     * Filled from slot 1, and ivLogin from slot 3, both cast to TextView; ivImage comes from slot
     * 2.
     */
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView ivLogin;

    /**
     * The parameter order matches the order in which the subclass passes its casts. Each field is
     * set from its own parameter, so each field holds the view found under its own id.
     */
    protected DialogNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivClose, ImageView ivImage, TextView ivLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.ivLogin = ivLogin;
    }

    @NonNull
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogNewUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogNewUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user, null, false, component);
    }
    @NonNull
    public static DialogNewUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_new_user.
        return (DialogNewUserBinding)bind(component, view, R.layout.dialog_new_user);
    }
}
