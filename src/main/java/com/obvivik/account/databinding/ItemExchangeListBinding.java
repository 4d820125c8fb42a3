package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;
import com.obvivik.account.viewmodel.ItemExchangeListViewModel;

/**
 * Data binding for the item_exchange_list layout.
 */
@SuppressWarnings("unused")
public abstract class ItemExchangeListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ItemExchangeListViewModel mModel;

  /**
   * No views are exposed by id, so the model is the only public state. _localFieldCount is passed
   * straight to the base class.
   */
  protected ItemExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set methods for the variables
   *
   * @param Model The new value, will be set immediately.
   */
  public abstract void setModel(@Nullable ItemExchangeListViewModel Model);
  /**
   * This may be null, since setModel accepts null and nothing is set before the first call.
   */
  public ItemExchangeListViewModel getModel() {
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
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the row is not added.
    return ViewDataBinding.<ItemExchangeListBinding>inflateInternal(inflater, R.layout.item_exchange_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the view from XML layout.
   * Use this method to create new views that need to be added via code.
   * Use this version if you don't want to bind these views to a {@link ViewGroup}
   *
   * @return The new ViewDataBinding instance used to hold all the newly generated Bindings.
   */
  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row, which the caller must attach.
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
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the row root is returned unattached.
    return ViewDataBinding.<ItemExchangeListBinding>inflateInternal(inflater, R.layout.item_exchange_list, null, false, bindingComponent);
  }

  /**
   * Binds the {@link View} to a new instance of {@link ViewDataBinding}.
   *
   * @param view The view to which the ViewDataBinding instance will be bound.
   * @return The new ViewDataBinding instance.
   */
  public static ItemExchangeListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_exchange_list layout.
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
  public static ItemExchangeListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds against the item_exchange_list layout id, so the cast holds only for that layout.
    return (ItemExchangeListBinding)bind(bindingComponent, view, R.layout.item_exchange_list);
  }
}
