/*
 * Declares the typed binding for layout_title_bar, with three variables (title, showBack and
 * other) and the back icon, title text and side text as public final views. Inflate overloads
 * inflate the layout through inflateInternal, and bind wraps an existing root view, using
 * DataBindingUtil's default component when none is given. Each setter is left to the subclass,
 * which stores into the protected field its getter reads and schedules a rebind.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
    /**
     * Shown only when showBack is true, and a click on it finishes the hosting Activity.
     */
    public final android.widget.ImageView ivBack;
    /**
     * Shows the other variable, and the Impl hides it when that text is null or empty.
     */
    public final android.widget.TextView tvOther;
    /**
     * Shows title as given.
     */
    public final android.widget.TextView tvTitle;
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root, which may be null.
        return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
    }
    public static LayoutTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTitleBarBinding)bind(component, view, R.layout.layout_title_bar);
    }

    protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvOther
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvOther = tvOther;
        this.tvTitle = tvTitle;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * The Impl treats a null value as false, which hides the back icon.
     */
    public abstract void setShowBack(@Nullable Boolean ShowBack);
    @Nullable
    public Boolean getShowBack() {
        return mShowBack;
    }
    public abstract void setOther(@Nullable String Other);
    @Nullable
    public String getOther() {
        return mOther;
    }

    @Bindable
    protected String mTitle;
    /**
     * Boxed so it can stay null before any value is set.
     */
    @Bindable
    protected Boolean mShowBack;
    @Bindable
    protected String mOther;
}
