package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentNotificationVehicliesBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationVehicleBackSetting;

  @NonNull
  public final RelativeLayout notificationVehicleEmpty;

  @NonNull
  public final RecyclerView notificationVehicleList;

  @NonNull
  public final TextView notificationVehicleNoDataMessage;

  @NonNull
  public final SwipeRefreshLayout notificationVehicleSwipeList;

  @NonNull
  public final LinearLayout notificationVehiclesListLoading;

  protected FragmentNotificationVehicliesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationVehicleBackSetting,
      RelativeLayout notificationVehicleEmpty, RecyclerView notificationVehicleList,
      TextView notificationVehicleNoDataMessage, SwipeRefreshLayout notificationVehicleSwipeList,
      LinearLayout notificationVehiclesListLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationVehicleBackSetting = notificationVehicleBackSetting;
    this.notificationVehicleEmpty = notificationVehicleEmpty;
    this.notificationVehicleList = notificationVehicleList;
    this.notificationVehicleNoDataMessage = notificationVehicleNoDataMessage;
    this.notificationVehicleSwipeList = notificationVehicleSwipeList;
    this.notificationVehiclesListLoading = notificationVehiclesListLoading;
  }

  @NonNull
  public static FragmentNotificationVehicliesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentNotificationVehicliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationVehicliesBinding>inflateInternal(inflater, R.layout.fragment_notification_vehiclies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationVehicliesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentNotificationVehicliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationVehicliesBinding>inflateInternal(inflater, R.layout.fragment_notification_vehiclies, null, false, component);
  }

  public static FragmentNotificationVehicliesBinding bind(@NonNull View view) {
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
  public static FragmentNotificationVehicliesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationVehicliesBinding)bind(component, view, R.layout.fragment_notification_vehiclies);
  }
}
