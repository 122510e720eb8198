package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public abstract class FragmentCheckingUpdateSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkUpdateMain;

  @NonNull
  public final TextView checkingUpdateBackSetting;

  @NonNull
  public final TextView checkingUpdateCurrentVersion;

  @NonNull
  public final LinearLayout checkingUpdateCurrentVersionMain;

  @NonNull
  public final TextView checkingUpdateCurrentVersionTitle;

  @NonNull
  public final LinearLayout checkingUpdateLoading;

  @NonNull
  public final TextView checkingUpdateMessage;

  @NonNull
  public final TextView checkingUpdateSettingTxt;

  @NonNull
  public final TextView checkingUpdateVersion;

  @NonNull
  public final Button updateCheckingButton;

  protected FragmentCheckingUpdateSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkUpdateMain, TextView checkingUpdateBackSetting,
      TextView checkingUpdateCurrentVersion, LinearLayout checkingUpdateCurrentVersionMain,
      TextView checkingUpdateCurrentVersionTitle, LinearLayout checkingUpdateLoading,
      TextView checkingUpdateMessage, TextView checkingUpdateSettingTxt,
      TextView checkingUpdateVersion, Button updateCheckingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkUpdateMain = checkUpdateMain;
    this.checkingUpdateBackSetting = checkingUpdateBackSetting;
    this.checkingUpdateCurrentVersion = checkingUpdateCurrentVersion;
    this.checkingUpdateCurrentVersionMain = checkingUpdateCurrentVersionMain;
    this.checkingUpdateCurrentVersionTitle = checkingUpdateCurrentVersionTitle;
    this.checkingUpdateLoading = checkingUpdateLoading;
    this.checkingUpdateMessage = checkingUpdateMessage;
    this.checkingUpdateSettingTxt = checkingUpdateSettingTxt;
    this.checkingUpdateVersion = checkingUpdateVersion;
    this.updateCheckingButton = updateCheckingButton;
  }

  @NonNull
  public static FragmentCheckingUpdateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot,
   *             component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckingUpdateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckingUpdateSettingBinding>inflateInternal(inflater, R.layout.fragment_checking_update_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckingUpdateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckingUpdateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckingUpdateSettingBinding>inflateInternal(inflater, R.layout.fragment_checking_update_setting, null, false, component);
  }

  public static FragmentCheckingUpdateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCheckingUpdateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckingUpdateSettingBinding)bind(component, view, R.layout.fragment_checking_update_setting);
  }
}
