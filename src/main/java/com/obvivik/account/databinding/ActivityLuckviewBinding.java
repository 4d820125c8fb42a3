/*
 * Holds typed references to the lucky-draw screen's views from layout activity_luckview, plus one
 * bindable Integer count, and offers static factories that inflate that layout or bind an existing
 * view of it. An inflate or bind call that is given no component falls back to the default binding
 * component. Each inflate call ends in inflateInternal with the layout id. The concrete count
 * setter lives in a subclass, so callers must go through setCount for the screen to refresh.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivik.account.R;

public abstract class ActivityLuckviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGetCount;

  @NonNull
  public final GridLayout glPrize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGetCount;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNotCount;

  @NonNull
  public final TextView tvRule;

  /**
   * getCount reads this field directly. Assigning it without setCount skips the dirty flag and the
   * property notification, so the views would keep showing the old value.
   */
  @Bindable
  public Integer mCount;

  public ActivityLuckviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGetCount, GridLayout glPrize, ImageView ivBack, LinearLayout llGetCount,
      LinearLayout llStart, RecyclerView recycler, TextView tvNotCount, TextView tvRule) {
    // The superclass uses the local field count to size its observer slots. Each view field below
    // is final and is assigned only once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGetCount = cvGetCount;
    this.glPrize = glPrize;
    this.ivBack = ivBack;
    this.llGetCount = llGetCount;
    this.llStart = llStart;
    this.recycler = recycler;
    this.tvNotCount = tvNotCount;
    this.tvRule = tvRule;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static ActivityLuckviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLuckviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLuckviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, always with this layout
    // id.
    return ViewDataBinding.<ActivityLuckviewBinding>inflateInternal(inflater, R.layout.activity_luckview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLuckviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the inflated view
    // is not attached anywhere.
    return ViewDataBinding.<ActivityLuckviewBinding>inflateInternal(inflater, R.layout.activity_luckview, null, false, component);
  }

  public static ActivityLuckviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLuckviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id ties the returned binding to activity_luckview before it is narrowed
    // to this type.
    return (ActivityLuckviewBinding)bind(component, view, R.layout.activity_luckview);
  }
}
