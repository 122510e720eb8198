package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabedex.parentportal.R;

public abstract class FragmentBusNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout notificationLoading;

  @NonNull
  public final RelativeLayout rlBusNotificationEmpty;

  @NonNull
  public final RecyclerView rvBusNotification;

  @NonNull
  public final SwipeRefreshLayout swipeBusNotificationsList;

  @NonNull
  public final TextView tvBusNotificationNoDataTitle;

  @NonNull
  public final TextView tvNotificationNoDataMessage;

  protected FragmentBusNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, LinearLayout notificationLoading,
      RelativeLayout rlBusNotificationEmpty, RecyclerView rvBusNotification,
      SwipeRefreshLayout swipeBusNotificationsList, TextView tvBusNotificationNoDataTitle,
      TextView tvNotificationNoDataMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.notificationLoading = notificationLoading;
    this.rlBusNotificationEmpty = rlBusNotificationEmpty;
    this.rvBusNotification = rvBusNotification;
    this.swipeBusNotificationsList = swipeBusNotificationsList;
    this.tvBusNotificationNoDataTitle = tvBusNotificationNoDataTitle;
    this.tvNotificationNoDataMessage = tvNotificationNoDataMessage;
  }

  @NonNull
  public static FragmentBusNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentBusNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_bus_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentBusNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_bus_notification_settings, null, false, component);
  }

  public static FragmentBusNotificationSettingsBinding bind(@NonNull View view) {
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
  public static FragmentBusNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusNotificationSettingsBinding)bind(component, view, R.layout.fragment_bus_notification_settings);
  }
}
