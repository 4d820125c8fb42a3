/*
 * Declares the typed view holder for the item_slot_machine_my_prize layout. It holds an exchange
 * TextView, an image, a progress bar and two text views, each a public final field set once in the
 * constructor. No bindable properties are declared, so callers write the views directly. The
 * static factories inflate the layout, under a parent or detached, or wrap an existing view. Those
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding and cast the result.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

public abstract class ItemSlotMachineMyPrizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btExchange;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * btExchange is typed as a TextView, so only TextView methods are reachable through it. The
   * parameter order here must match the casts in the implementing subclass.
   */
  protected ItemSlotMachineMyPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btExchange, ImageView ivImage, ProgressBar progress,
      TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExchange = btExchange;
    this.ivImage = ivImage;
    this.progress = progress;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSlotMachineMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotMachineMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return (ItemSlotMachineMyPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_slot_machine_my_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlotMachineMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotMachineMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached root.
    return (ItemSlotMachineMyPrizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_slot_machine_my_prize, null, false, component);
  }

  @NonNull
  public static ItemSlotMachineMyPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotMachineMyPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view, and the cast then narrows it to
    // this type.
    return (ItemSlotMachineMyPrizeBinding)bind(component, view, R.layout.item_slot_machine_my_prize);
  }
}
