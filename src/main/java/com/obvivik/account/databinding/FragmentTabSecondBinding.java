/*
 * Exposes the views of the fragment_tab_second layout as public final fields. These include a
 * TurntableView and the nested binding of an included turntable-extra layout. It also holds two
 * int properties, count and gold, whose setters are left to a subclass. The inflate overloads
 * inflate fragment_tab_second through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. Each overload without a component forwards the
 * default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;
import com.obvivik.account.view.game.TurntableView;

public abstract class FragmentTabSecondBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutTurntableExtraBinding includeExtraPrize;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final ImageView ivUserGold;

  @NonNull
  public final LinearLayout llUserGold;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlTurntableBg;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TurntableView turntable;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRule;

  /**
   * Both properties are plain ints, so they read 0 until a setter runs and can never be null.
   */
  @Bindable
  protected int mCount;

  @Bindable
  protected int mGold;

  /**
   * Only stores the views it is handed; the subclass chooses the local field count and which
   * inflated view goes into each field.
   */
  protected FragmentTabSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTurntableExtraBinding includeExtraPrize, ImageView ivMainBg, ImageView ivUserGold,
      LinearLayout llUserGold, RelativeLayout rlAd, RelativeLayout rlTurntableBg,
      NestedScrollView scroll, TurntableView turntable, TextView tvCount,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeExtraPrize = includeExtraPrize;
    this.ivMainBg = ivMainBg;
    this.ivUserGold = ivUserGold;
    this.llUserGold = llUserGold;
    this.rlAd = rlAd;
    this.rlTurntableBg = rlTurntableBg;
    this.scroll = scroll;
    this.turntable = turntable;
    this.tvCount = tvCount;
    this.tvRule = tvRule;
  }

  /**
   * Implementations store the value and schedule a rebind; getCount only returns the stored value.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  /**
   * Same contract as setCount, for the gold value that getGold returns.
   */
  public abstract void setGold(int gold);

  public int getGold() {
    return mGold;
  }

  @NonNull
  public static FragmentTabSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabSecondBinding>inflateInternal(inflater, R.layout.fragment_tab_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentTabSecondBinding>inflateInternal(inflater, R.layout.fragment_tab_second, null, false, component);
  }

  public static FragmentTabSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_tab_second's layout id so the base class picks the binding for that layout;
    // the cast relies on that binding extending this class.
    return (FragmentTabSecondBinding)bind(component, view, R.layout.fragment_tab_second);
  }
}
