/*
 * Declares the slot machine screen binding: final fields for its card, grid, back image, rows,
 * list and text views, plus one bindable int count. The count has an abstract setter and a plain
 * getter. Instances come from the static inflate and bind overloads, which default the component
 * and pass the activity_slot_machine layout id to the ViewDataBinding base. The subclass created
 * there supplies the views through the protected constructor.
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

public abstract class ActivitySlotMachineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGetCount;

  /**
   * This is the androidx GridLayout, not the platform widget of the same name, so code that uses
   * the field must import that type.
   */
  @NonNull
  public final GridLayout glMyPrize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGetCount;

  @NonNull
  public final LinearLayout llStart;

  /**
   * Exposed directly, so an adapter or layout manager has to be attached by the caller; this class
   * sets none.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNotCount;

  @NonNull
  public final TextView tvRule;

  /**
   * A primitive int, so it starts at 0 and can never be null, unlike boxed bindable values.
   */
  @Bindable
  protected int mCount;

  /**
   * The views are assigned in argument order, so a subclass must pass them in exactly this
   * sequence.
   */
  protected ActivitySlotMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGetCount, GridLayout glMyPrize, ImageView ivBack, LinearLayout llGetCount,
      LinearLayout llStart, RecyclerView recycler, TextView tvNotCount, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGetCount = cvGetCount;
    this.glMyPrize = glMyPrize;
    this.ivBack = ivBack;
    this.llGetCount = llGetCount;
    this.llStart = llStart;
    this.recycler = recycler;
    this.tvNotCount = tvNotCount;
    this.tvRule = tvRule;
  }

  /**
   * Abstract: only the subclass decides whether setting the count marks a dirty bit and refreshes
   * the views. getCount just returns mCount.
   */
  public abstract void setCount(int Count);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySlotMachineBinding>inflateInternal(inflater, R.layout.activity_slot_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivitySlotMachineBinding>inflateInternal(inflater, R.layout.activity_slot_machine, null, false, component);
  }

  @NonNull
  public static ActivitySlotMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlotMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view is expected to be the root of an activity_slot_machine
    // hierarchy.
    return (ActivitySlotMachineBinding)bind(component, view, R.layout.activity_slot_machine);
  }
}
