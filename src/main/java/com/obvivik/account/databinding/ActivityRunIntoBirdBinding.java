/*
 * Gives typed access to the views of the activity_run_into_bird layout, along with the static
 * factories that inflate or attach a binding for it. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That
 * twin hands the layout id to the ViewDataBinding base. The concrete subclass created there
 * locates the three views and fills the final fields through the protected constructor.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;
import com.obvivik.account.view.game.RunIntoBirdView;

/**
 * Abstract, so instances only come from inflate or bind. No bindable variables are declared, so
 * this binding only exposes views.
 */
public abstract class ActivityRunIntoBirdBinding extends ViewDataBinding {
  @NonNull
  public final Button btJump;

  @NonNull
  public final Button btReset;

  @NonNull
  public final RunIntoBirdView runIntoBird;

  /**
   * Receives views already located by the subclass. _localFieldCount tells the base how many
   * observable fields it watches.
   */
  protected ActivityRunIntoBirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btJump, Button btReset, RunIntoBirdView runIntoBird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJump = btJump;
    this.btReset = btReset;
    this.runIntoBird = runIntoBird;
  }

  @NonNull
  public static ActivityRunIntoBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunIntoBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRunIntoBirdBinding>inflateInternal(inflater, R.layout.activity_run_into_bird, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunIntoBirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunIntoBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityRunIntoBirdBinding>inflateInternal(inflater, R.layout.activity_run_into_bird, null, false, component);
  }

  @NonNull
  public static ActivityRunIntoBirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunIntoBirdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view is expected to be the root of an activity_run_into_bird
    // hierarchy.
    return (ActivityRunIntoBirdBinding)bind(component, view, R.layout.activity_run_into_bird);
  }
}
