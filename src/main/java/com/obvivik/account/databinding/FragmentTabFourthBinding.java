/*
 * Exposes the views of the fragment_tab_fourth layout as public final fields and holds the
 * TabFourthViewModel they show, leaving setModel to a subclass. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The constructor only
 * stores the views it is handed, so the subclass decides which inflated view fills which field.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;
import com.obvivik.account.viewmodel.TabFourthViewModel;

public abstract class FragmentTabFourthBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvSignIn;

  @NonNull
  public final CardView cvTab;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivWithdrawDeposit;

  @NonNull
  public final LinearLayout llExercise;

  @NonNull
  public final LinearLayout llSignDay;

  @NonNull
  public final LinearLayout llSignReward;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvDescGold;

  @NonNull
  public final TextView tvDescMoney;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvTomorrowReward;

  @NonNull
  public final TextView tvTomorrowRewardDesc;

  @NonNull
  public final TextView tvUserId;

  @Bindable
  protected TabFourthViewModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of watched observables. The
   * subclass passes 6, one slot for each observable model field it listens to. The views must
   * arrive in exactly this parameter order, since every argument of the same type can land in any
   * field of that type.
   */
  protected FragmentTabFourthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvInfo, CardView cvSignIn, CardView cvTab, HorizontalScrollView hsv,
      ImageView imageView2, ImageView ivFace, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3,
      ImageView ivTab4, ImageView ivWithdrawDeposit, LinearLayout llExercise, LinearLayout llSignDay,
      LinearLayout llSignReward, LinearLayout llTab1, LinearLayout llTab2, LinearLayout llTab3,
      LinearLayout llTab4, RelativeLayout rlAd, TextView tvDescGold, TextView tvDescMoney,
      TextView tvExchange, TextView tvGold, TextView tvMoney, TextView tvNick, TextView tvSetting,
      TextView tvSignDay, TextView tvTomorrowReward, TextView tvTomorrowRewardDesc,
      TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.cvSignIn = cvSignIn;
    this.cvTab = cvTab;
    this.hsv = hsv;
    this.imageView2 = imageView2;
    this.ivFace = ivFace;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivWithdrawDeposit = ivWithdrawDeposit;
    this.llExercise = llExercise;
    this.llSignDay = llSignDay;
    this.llSignReward = llSignReward;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.rlAd = rlAd;
    this.tvDescGold = tvDescGold;
    this.tvDescMoney = tvDescMoney;
    this.tvExchange = tvExchange;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvNick = tvNick;
    this.tvSetting = tvSetting;
    this.tvSignDay = tvSignDay;
    this.tvTomorrowReward = tvTomorrowReward;
    this.tvTomorrowRewardDesc = tvTomorrowRewardDesc;
    this.tvUserId = tvUserId;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views follow the new model on
   * the next binding pass.
   */
  public abstract void setModel(@Nullable TabFourthViewModel model);

  @Nullable
  public TabFourthViewModel getModel() {
    return mModel;
  }

  /**
   * Follows LayoutInflater rules: root supplies the layout parameters, and attachToRoot decides
   * whether the inflated tree is added to root.
   */
  @NonNull
  public static FragmentTabFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tab_fourth and returns the binding object created for that
    // layout, already cast to this type.
    return ViewDataBinding.<FragmentTabFourthBinding>inflateInternal(inflater, R.layout.fragment_tab_fourth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is attached to nothing (null and false in the overload below).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabFourthBinding>inflateInternal(inflater, R.layout.fragment_tab_fourth, null, false, component);
  }

  /**
   * For a view that was inflated from fragment_tab_fourth without this class, such as one set by a
   * fragment's own inflater.
   */
  public static FragmentTabFourthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabFourthBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can pick the binding for fragment_tab_fourth; the
    // cast relies on that layout's binding extending this class.
    return (FragmentTabFourthBinding)bind(component, view, R.layout.fragment_tab_fourth);
  }
}
