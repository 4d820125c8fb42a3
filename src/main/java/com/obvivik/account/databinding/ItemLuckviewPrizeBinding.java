/*
 * Holds final references to the five views of a prize item laid out by item_luckview_prize, and
 * offers static factories to inflate that layout or bind an existing view of it. No bindable
 * variable is declared, so nothing here writes to the views; they are reached only through these
 * fields. Overloads given no component fall back to the default binding component, and each
 * inflate call ends in inflateInternal with the layout id.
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

public abstract class ItemLuckviewPrizeBinding extends ViewDataBinding {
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

  public ItemLuckviewPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btExchange, ImageView ivImage, ProgressBar progress, TextView tvCount,
      TextView tvName) {
    // The local field count is passed on to size observer slots. Each of the five views is
    // assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.btExchange = btExchange;
    this.ivImage = ivImage;
    this.progress = progress;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLuckviewPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLuckviewPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuckviewPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below.
    return ViewDataBinding.<ItemLuckviewPrizeBinding>inflateInternal(inflater, R.layout.item_luckview_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLuckviewPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the item view is inflated unattached.
    return ViewDataBinding.<ItemLuckviewPrizeBinding>inflateInternal(inflater, R.layout.item_luckview_prize, null, false, component);
  }

  public static ItemLuckviewPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLuckviewPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the returned binding to item_luckview_prize before the cast.
    return (ItemLuckviewPrizeBinding)bind(component, view, R.layout.item_luckview_prize);
  }
}
