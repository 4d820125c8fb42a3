/*
 * Declares the prize turntable screen's views, the included extra-prize binding and the bindable
 * count, for a subclass to fill in. The protected constructor stores the views the subclass has
 * found. setCount is left to the subclass, which must also record the change so a rebind picks it
 * up, while getCount just returns mCount. The inflate and bind overloads all go through
 * R.layout.activity_prize_turntable, filling a missing component from
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.obvivik.account.R;
import com.obvivik.account.view.game.TurntableView;

/**
 * Binding for activity_prize_turntable, with one int variable named count. includeExtraPrize is
 * the binding of the included layout_prize_turntable_extra.
 */
public abstract class ActivityPrizeTurntableBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout glMyPrize;

  @NonNull
  public final LayoutPrizeTurntableExtraBinding includeExtraPrize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final TurntableView turntable;

  @NonNull
  public final TextView tvMyPrizeDate;

  @NonNull
  public final TextView tvRule;

  @Bindable
  protected int mCount;

  protected ActivityPrizeTurntableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout glMyPrize, LayoutPrizeTurntableExtraBinding includeExtraPrize,
      ImageView ivBack, ImageView ivFinger, TurntableView turntable, TextView tvMyPrizeDate,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glMyPrize = glMyPrize;
    this.includeExtraPrize = includeExtraPrize;
    this.ivBack = ivBack;
    this.ivFinger = ivFinger;
    this.turntable = turntable;
    this.tvMyPrizeDate = tvMyPrizeDate;
    this.tvRule = tvRule;
  }

  /**
   * An implementation must store the value in mCount and flag it dirty.
   * ActivityPrizeTurntableBindingImpl also notifies property id 1 and requests a rebind.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static ActivityPrizeTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot true also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrizeTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrizeTurntableBinding>inflateInternal(inflater, R.layout.activity_prize_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrizeTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrizeTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityPrizeTurntableBinding>inflateInternal(inflater, R.layout.activity_prize_turntable, null, false, component);
  }

  public static ActivityPrizeTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrizeTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind call makes for activity_prize_turntable. view must come
    // from that layout.
    return (ActivityPrizeTurntableBinding)bind(component, view, R.layout.activity_prize_turntable);
  }
}
