package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.obvivik.account.R;

/**
 * Data binding for the fragment_tab_third layout.
 */
@SuppressWarnings("unused")
public abstract class FragmentTabThirdBinding extends ViewDataBinding {
  /**
   * Views from fragment_tab_third. All are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final CardView cvMain;
  @NonNull
  public final GridLayout glMain;
  @NonNull
  public final GridLayout glOption;
  /**
   * This is the binding of the included extra-prize layout, not a View.
   */
  @NonNull
  public final LayoutTurntableExtraBinding includeExtraPrize;
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final ImageView ivUserGold;
  @NonNull
  public final LinearLayout llUserGold;
  @NonNull
  public final RelativeLayout rlAd;

  // variables
  @Bindable
  protected int mCount;
  /**
   * Like mCount, this is 0 until its setter runs. The getters return the last value set, which may
   * not be on screen yet if a rebind is pending.
   */
  @Bindable
  protected int mGold;

  /**
   * The subclass passes these views in this parameter order, not in its binding-array index order.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentTabThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, GridLayout glMain, GridLayout glOption,
      LayoutTurntableExtraBinding includeExtraPrize, ImageView ivBg, ImageView ivUserGold,
      LinearLayout llUserGold, RelativeLayout rlAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.glMain = glMain;
    this.glOption = glOption;
    this.includeExtraPrize = includeExtraPrize;
    this.ivBg = ivBg;
    this.ivUserGold = ivUserGold;
    this.llUserGold = llUserGold;
    this.rlAd = rlAd;
  }

  /**
   * Set methods for the variables
   *
   * @param Count The new value, will be set immediately.
   */
  public abstract void setCount(int Count);
  public int getCount() {
    return mCount;
  }
  /**
   * Set methods for the variables
   *
   * @param gold The new value, will be set immediately.
   */
  public abstract void setGold(int gold);
  public int getGold() {
    return mGold;
  }


  /**
   * Inflates the view from XML layout.
   * Use this method to create new views that need to be added via code.
   *
   * @param root The ViewGroup that the returned view will be added to.
   * @param attachToRoot Whether or not the inflated view will be added to the container.
   * @return The new ViewDataBinding instance used to hold all the newly generated Bindings.
   */
  @NonNull
  public static FragmentTabThirdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the view from XML layout.
   * Use this method to create new views that need to be added via code.
   * <p>
   * This version of inflate uses the given {@link Object} as a binding component.
   *
   * @param root The ViewGroup that the returned view will be added to.
   * @param attachToRoot Whether or not the inflated view will be added to the container.
   * @param bindingComponent The binding component that will be passed to underlying bindings to implement custom methods.
   * @return The new ViewDataBinding instance used to hold all the newly generated Bindings.
   */
  @NonNull
  @Deprecated
  public static FragmentTabThirdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<FragmentTabThirdBinding>inflateInternal(inflater, R.layout.fragment_tab_third, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view from XML layout.
   * Use this method to create new views that need to be added via code.
   * Use this version if you don't want to bind these views to a {@link ViewGroup}
   *
   * @return The new ViewDataBinding instance used to hold all the newly generated Bindings.
   */
  @NonNull
  public static FragmentTabThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the view from XML layout.
   * Use this method to create new views that need to be added via code.
   * Use this version if you don't want to bind these views to a {@link ViewGroup}
   * <p>
   * This version of inflate uses the given {@link Object} as a binding component.
   *
   * @param bindingComponent The binding component that will be passed to underlying bindings to implement custom methods.
   * @return The new ViewDataBinding instance used to hold all the newly generated Bindings.
   */
  @NonNull
  @Deprecated
  public static FragmentTabThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<FragmentTabThirdBinding>inflateInternal(inflater, R.layout.fragment_tab_third, null, false, bindingComponent);
  }

  /**
   * Binds the {@link View} to a new instance of {@link ViewDataBinding}.
   *
   * @param view The view to which the ViewDataBinding instance will be bound.
   * @return The new ViewDataBinding instance.
   */
  public static FragmentTabThirdBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_tab_third layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the {@link View} to a new instance of {@link ViewDataBinding},
   * using the provided {@link Object} as a binding component.
   *
   * @param bindingComponent The binding component that will be passed to underlying bindings to implement custom methods.
   * @param view The view to which the ViewDataBinding instance will be bound.
   * @return The new ViewDataBinding instance.
   */
  @Deprecated
  public static FragmentTabThirdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds against the fragment_tab_third layout id, so the cast matches only a view of that
    // layout.
    return (FragmentTabThirdBinding)bind(bindingComponent, view, R.layout.fragment_tab_third);
  }
}
