/*
 * Declares the typed view holder for the item_me_exercise layout, made of seven public view
 * references and two bindable string properties, desc and title. The backing fields for both
 * properties live here, while their setters are abstract. A subclass implements setDesc and
 * setTitle to store the value and schedule a rebind. The getters return the last stored value and
 * do not read the views. The static inflate and bind overloads either inflate the layout or wrap a
 * view already inflated from it, and they pass DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

public abstract class ItemMeExerciseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGold;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llGold;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected String mDesc;
    @Bindable
    protected String mTitle;

    protected ItemMeExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGold, ImageView ivImg, LinearLayout llGold, TextView tvCount, TextView tvDesc
        , TextView tvGold, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGold = ivGold;
        this.ivImg = ivImg;
        this.llGold = llGold;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvGold = tvGold;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the value in mDesc and request a rebind. A null value is accepted.
     */
    public abstract void setDesc(@Nullable String Desc);
    @Nullable
    public String getDesc() {
        return mDesc;
    }

    /**
     * Implementations store the value in mTitle and request a rebind. A null value is accepted.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemMeExerciseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeExerciseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMeExerciseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_me_exercise, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached root view.
        return (ItemMeExerciseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_me_exercise, null, false, component);
    }
    @NonNull
    public static ItemMeExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMeExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed along selects which binding class is created for the view, and the
        // cast then narrows it to this type.
        return (ItemMeExerciseBinding)bind(component, view, R.layout.item_me_exercise);
    }
}
