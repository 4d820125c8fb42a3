package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;
import com.obvivik.account.viewmodel.ItemExtraRewardViewModel;

/**
 * Data binding for the item_extra_reward layout.
 */
@SuppressWarnings("unused")
public abstract class ItemExtraRewardBinding extends ViewDataBinding {
  /**
   * Views from item_extra_reward. They are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final CardView cvMain;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvText;

  // variables
  @Bindable
  protected ItemExtraRewardViewModel mModel;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount is handed to the base
   * class unchanged.
   */
  protected ItemExtraRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, ImageView ivImage, TextView tvCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvText = tvText;
  }

  /**
   * Set methods for the variables
   *
   * @param Model The new value, will be set immediately.
   */
  public abstract void setModel(@Nullable ItemExtraRewardViewModel Model);
  /**
   * This is null until setModel is called, and setModel accepts null.
   */
  public ItemExtraRewardViewModel getModel() {
    return mModel;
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
  public static ItemExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the item is not added.
    return ViewDataBinding.<ItemExtraRewardBinding>inflateInternal(inflater, R.layout.item_extra_reward, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view from XML layout.
   * Use this method to create new views that need to be added via code.
   * Use this version if you don't want to bind these views to a {@link ViewGroup}
   *
   * @return The new ViewDataBinding instance used to hold all the newly generated Bindings.
   */
  @NonNull
  public static ItemExtraRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached item, which the caller must attach.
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
  public static ItemExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the item root is returned unattached.
    return ViewDataBinding.<ItemExtraRewardBinding>inflateInternal(inflater, R.layout.item_extra_reward, null, false, bindingComponent);
  }

  /**
   * Binds the {@link View} to a new instance of {@link ViewDataBinding}.
   *
   * @param view The view to which the ViewDataBinding instance will be bound.
   * @return The new ViewDataBinding instance.
   */
  public static ItemExtraRewardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_extra_reward layout.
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
  public static ItemExtraRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds against the item_extra_reward layout id, so the cast holds only for that layout.
    return (ItemExtraRewardBinding)bind(bindingComponent, view, R.layout.item_extra_reward);
  }
}
