package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public abstract class FragmentNotificationSettingForBusFollowedBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationBackSetting;

  @NonNull
  public final TextView notificationSettingBusOption;

  @NonNull
  public final SwitchCompat notificationSettingEnable;

  @NonNull
  public final TextView notificationSettingScanOption;

  @NonNull
  public final TextView notificationSettingTitle;

  @NonNull
  public final TextView notificationSettingTripOption;

  protected FragmentNotificationSettingForBusFollowedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationBackSetting, TextView notificationSettingBusOption,
      SwitchCompat notificationSettingEnable, TextView notificationSettingScanOption,
      TextView notificationSettingTitle, TextView notificationSettingTripOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBackSetting = notificationBackSetting;
    this.notificationSettingBusOption = notificationSettingBusOption;
    this.notificationSettingEnable = notificationSettingEnable;
    this.notificationSettingScanOption = notificationSettingScanOption;
    this.notificationSettingTitle = notificationSettingTitle;
    this.notificationSettingTripOption = notificationSettingTripOption;
  }

  @NonNull
  public static FragmentNotificationSettingForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentNotificationSettingForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingForBusFollowedBinding>inflateInternal(inflater, R.layout.fragment_notification_setting_for_bus_followed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingForBusFollowedBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentNotificationSettingForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingForBusFollowedBinding>inflateInternal(inflater, R.layout.fragment_notification_setting_for_bus_followed, null, false, component);
  }

  public static FragmentNotificationSettingForBusFollowedBinding bind(@NonNull View view) {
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
  public static FragmentNotificationSettingForBusFollowedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationSettingForBusFollowedBinding)bind(component, view, R.layout.fragment_notification_setting_for_bus_followed);
  }
}
