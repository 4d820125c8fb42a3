/*
 * Exposes the three id'd views of the dialog_rule layout: a close view, a title and a content text
 * view. Every factory routes to ViewDataBinding.inflateInternal or bind with this layout id, and
 * the non-deprecated ones supply DataBindingUtil's default component. The library creates the
 * concrete subclass, which finds the views by id and hands them to the protected constructor in
 * field-name order.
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
 * Binding for dialog_rule: the views its dialog content sets, by id.
 */
public abstract class DialogRuleBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivClose;
    /**
     * The binding sets no text, so whatever the layout declares shows until the caller changes it.
     */
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters run in name order (ivClose, tvContent, tvTitle) rather than layout order, where
     * the title comes before the content.
     */
    protected DialogRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivClose, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library builds the subclass registered for dialog_rule.
        return (DialogRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rule, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout_ attributes are not applied at inflation.
        return (DialogRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rule, null, false, component);
    }
    @NonNull
    public static DialogRuleBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_rule, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_rule.
        return (DialogRuleBinding)bind(component, view, R.layout.dialog_rule);
    }
}
