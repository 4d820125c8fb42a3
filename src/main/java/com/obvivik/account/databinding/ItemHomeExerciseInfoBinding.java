/*
 * Holds the image and text views and the bindable model for one exercise info row laid out by
 * item_home_exercise_info, and offers static factories that inflate or bind that layout. Overloads
 * given no component fall back to the default binding component, and each inflate call ends in
 * inflateInternal with the layout id. The model must be set through the abstract setModel so the
 * subclass can mark the row dirty.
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

import com.obvivik.account.R;
import com.obvivik.account.viewmodel.ItemHomeExerciseInfoViewModel;

public abstract class ItemHomeExerciseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * getModel returns this directly. Writing it without setModel neither notifies listeners nor
   * refreshes the views.
   */
  @Bindable
  public ItemHomeExerciseInfoViewModel mModel;

  public ItemHomeExerciseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvText) {
    // The local field count is passed on to size observer slots, and the two view fields are
    // assigned only once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  /**
   * Implemented by the subclass, which also re-reads the model's observable time field on the next
   * pass.
   */
  public abstract void setModel(@Nullable ItemHomeExerciseInfoViewModel model);

  @Nullable
  public ItemHomeExerciseInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeExerciseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below.
    return ViewDataBinding.<ItemHomeExerciseInfoBinding>inflateInternal(inflater, R.layout.item_home_exercise_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemHomeExerciseInfoBinding>inflateInternal(inflater, R.layout.item_home_exercise_info, null, false, component);
  }

  public static ItemHomeExerciseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeExerciseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the returned binding to item_home_exercise_info before the cast.
    return (ItemHomeExerciseInfoBinding)bind(component, view, R.layout.item_home_exercise_info);
  }
}
