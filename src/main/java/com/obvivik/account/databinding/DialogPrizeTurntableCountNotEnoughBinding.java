/*
 * Holds the four id'd views of the dialog_prize_turntable_count_not_enough layout as typed final
 * fields, so dialog code can reach them without findViewById. The static inflate and bind
 * factories hand this layout id to the data binding library. The library then builds the concrete
 * subclass, which looks up each view by id and passes it into the protected constructor, so every
 * field is set once, before the binding is returned.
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
 * Binding for dialog_prize_turntable_count_not_enough: the views its dialog content sets, by id.
 */
public abstract class DialogPrizeTurntableCountNotEnoughBinding extends ViewDataBinding {
    /**
     * Non-null because the subclass fills it from a lookup by id in this layout; this class never
     * searches the tree itself.
     */
    @NonNull
    public final TextView ivClose;
    @NonNull
    public final TextView ivGetMore;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvCount;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the subclass for this
     * layout passes 0 because it declares no variables.
     */
    protected DialogPrizeTurntableCountNotEnoughBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivClose, TextView ivGetMore, RelativeLayout rlAd, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGetMore = ivGetMore;
        this.rlAd = rlAd;
        this.tvCount = tvCount;
    }

    @NonNull
    public static DialogPrizeTurntableCountNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Short form: supplies DataBindingUtil's process-wide default component, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrizeTurntableCountNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated view and does
        // not become its parent.
        return (DialogPrizeTurntableCountNotEnoughBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prize_turntable_count_not_enough, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPrizeTurntableCountNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrizeTurntableCountNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout_ attributes of the root element are not turned into
        // layout params, so the container the view is added to decides its size.
        return (DialogPrizeTurntableCountNotEnoughBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prize_turntable_count_not_enough, null, false, component);
    }
    @NonNull
    public static DialogPrizeTurntableCountNotEnoughBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPrizeTurntableCountNotEnoughBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_prize_turntable_count_not_enough.
        return (DialogPrizeTurntableCountNotEnoughBinding)bind(component, view, R.layout.dialog_prize_turntable_count_not_enough);
    }
}
