/*
 * Holds the RecyclerView reference and the bindable model for one home exercise row laid out by
 * item_home_exercise, and offers static factories that inflate or bind that layout. Overloads
 * given no component use the default binding component, and each inflate call ends in
 * inflateInternal with the layout id. The model is set through the abstract setModel, which the
 * subclass uses to schedule a refresh.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivik.account.R;
import com.obvivik.account.viewmodel.ItemHomeExerciseViewModel;

public abstract class ItemHomeExerciseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExercise;

  /**
   * getModel reads this directly. Assigning it without setModel leaves the row's views stale.
   */
  @Bindable
  public ItemHomeExerciseViewModel mModel;

  public ItemHomeExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvExercise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExercise = rvExercise;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable ItemHomeExerciseViewModel model);

  @Nullable
  public ItemHomeExerciseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below.
    return ViewDataBinding.<ItemHomeExerciseBinding>inflateInternal(inflater, R.layout.item_home_exercise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row view is inflated unattached.
    return ViewDataBinding.<ItemHomeExerciseBinding>inflateInternal(inflater, R.layout.item_home_exercise, null, false, component);
  }

  public static ItemHomeExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the result to item_home_exercise before the cast.
    return (ItemHomeExerciseBinding)bind(component, view, R.layout.item_home_exercise);
  }
}
