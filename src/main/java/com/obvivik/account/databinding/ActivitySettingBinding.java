/*
 * Declares the settings screen binding: final fields for its included title bar, face image, rows
 * and info text, plus four bindable values (face, nick, weichat, version) with abstract setters.
 * The subclass implements each setter by storing the value, marking a dirty bit and requesting a
 * rebind. The getters here only return the stored fields. The static inflate and bind overloads
 * default the component and pass the activity_setting layout id to the ViewDataBinding base.
 */
package com.obvivik.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * This is a binding of the included title bar, not a plain view; the subclass sets its title and
   * back flag and rebinds it with each pass.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llLoginOut;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llPrivateTreaty;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llUserTreaty;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llWeichat;

  @NonNull
  public final TextView tvGodInfo;

  /**
   * Passed as is to the face image loader, together with a default face drawable.
   */
  @Bindable
  protected String mFace;

  @Bindable
  protected String mNick;

  /**
   * Boxed so it can be null; the subclass treats null the same as false when choosing the text and
   * icon visibility.
   */
  @Bindable
  protected Boolean mWeichat;

  @Bindable
  protected String mVersion;

  /**
   * Views arrive in the order the subclass reads them from its bindings array, so argument order
   * must match that array.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, ImageView ivFace, LinearLayout llFace,
      LinearLayout llLoginOut, LinearLayout llNick, LinearLayout llPrivateTreaty,
      LinearLayout llService, LinearLayout llUserTreaty, LinearLayout llVersion,
      LinearLayout llWeichat, TextView tvGodInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivFace = ivFace;
    this.llFace = llFace;
    this.llLoginOut = llLoginOut;
    this.llNick = llNick;
    this.llPrivateTreaty = llPrivateTreaty;
    this.llService = llService;
    this.llUserTreaty = llUserTreaty;
    this.llVersion = llVersion;
    this.llWeichat = llWeichat;
    this.tvGodInfo = tvGodInfo;
  }

  /**
   * The implementation also marks a dirty bit and requests a rebind, so writing mFace directly
   * would leave the views stale.
   */
  public abstract void setFace(@Nullable String Face);

  @Nullable
  public String getFace() {
    return mFace;
  }

  public abstract void setNick(@Nullable String Nick);

  @Nullable
  public String getNick() {
    return mNick;
  }

  /**
   * Null is accepted and is shown the same way as false.
   */
  public abstract void setWeichat(@Nullable Boolean Weichat);

  @Nullable
  public Boolean getWeichat() {
    return mWeichat;
  }

  public abstract void setVersion(@Nullable String Version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view is expected to be the root of an activity_setting hierarchy.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
