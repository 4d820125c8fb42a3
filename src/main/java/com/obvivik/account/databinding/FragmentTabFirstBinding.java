/*
 * Declares typed view references and one model variable for the fragment_tab_first layout, plus
 * static factories that inflate or bind that layout and return this type.
 * FragmentTabFirstBindingImpl supplies the views from its bindings array and pushes model values
 * into them; this class only stores what it is given. Callers set the model through setModel,
 * which the subclass implements, and read it back through getModel.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;
import com.obvivik.account.view.CircleProgressView;
import com.obvivik.account.viewmodel.TabFirstViewModel;

/**
 * Holds the views of the fragment_tab_first layout and its one bound variable, the model.
 */
public abstract class FragmentTabFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGetGold;

  @NonNull
  public final CircleProgressView cpStep;

  @NonNull
  public final ImageView ivExercise1;

  @NonNull
  public final ImageView ivExercise2;

  @NonNull
  public final LinearLayout llLuckGold;

  @NonNull
  public final LinearLayout llPrizeTurntable;

  @NonNull
  public final LinearLayout llStepGold;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvExercise3;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvToSignIn;

  /**
   * Holds the last model passed to setModel. It is null until one is set, or after null is passed,
   * and the subclass reads it at each rebind.
   */
  @Bindable
  protected TabFirstViewModel mModel;

  /**
   * Each view argument is stored unchanged. The subclass casts them out of the mapBindings array
   * in this parameter order, so adding or reordering a parameter means changing its cast list too.
   */
  protected FragmentTabFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGetGold, CircleProgressView cpStep, ImageView ivExercise1, ImageView ivExercise2,
      LinearLayout llLuckGold, LinearLayout llPrizeTurntable, LinearLayout llStepGold,
      LinearLayout llWithdraw, RelativeLayout rlAd, TextView tvExercise3, TextView tvOffline,
      TextView tvRedPacket, TextView tvToSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetGold = btGetGold;
    this.cpStep = cpStep;
    this.ivExercise1 = ivExercise1;
    this.ivExercise2 = ivExercise2;
    this.llLuckGold = llLuckGold;
    this.llPrizeTurntable = llPrizeTurntable;
    this.llStepGold = llStepGold;
    this.llWithdraw = llWithdraw;
    this.rlAd = rlAd;
    this.tvExercise3 = tvExercise3;
    this.tvOffline = tvOffline;
    this.tvRedPacket = tvRedPacket;
    this.tvToSignIn = tvToSignIn;
  }

  public abstract void setModel(@Nullable TabFirstViewModel model);

  @Nullable
  public TabFirstViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTabFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabFirstBinding>inflateInternal(inflater, R.layout.fragment_tab_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return ViewDataBinding.<FragmentTabFirstBinding>inflateInternal(inflater, R.layout.fragment_tab_first, null, false, component);
  }

  public static FragmentTabFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which is expected to be the root of a fragment_tab_first
    // layout, and casts the result to this type.
    return (FragmentTabFirstBinding)bind(component, view, R.layout.fragment_tab_first);
  }
}
