/*
 * Exposes the views of the fragment_vehicle_info layout as typed final fields, so callers reach
 * them without lookups by id. A caller either inflates the layout through an inflate overload or
 * wraps a view already built from it with bind. The overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated Object-typed forms, which pass
 * R.layout.fragment_vehicle_info to the data binding library. The constructor is protected, so a
 * subclass such as FragmentVehicleInfoBindingImpl must supply every view, and each field is set
 * once there and never reassigned.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentVehicleInfoBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is filled from one slot of the binding array built by
   * FragmentVehicleInfoBindingImpl; this one comes from slot 23, the view with id
   * alertZoneBottomSheet.
   */
  @NonNull
  public final LinearLayout alertZoneBottomSheet;

  @NonNull
  public final LinearLayout fragmentMaps;

  @NonNull
  public final ImageView imvCurrentLocation;

  @NonNull
  public final ImageView imvNotificationOption;

  @NonNull
  public final ImageView imvVehiclesOutSideNoneAction;

  @NonNull
  public final LinearLayout linearAccountBack;

  @NonNull
  public final LinearLayout linearVehicleNotFound;

  @NonNull
  public final LinearLayout linearVehicleOutSide;

  @NonNull
  public final LinearLayout loadingVehicle;

  @NonNull
  public final LinearLayout mainHeader;

  @NonNull
  public final AppBarLayout mapViewAppBar;

  @NonNull
  public final LinearLayout notificationComponent;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final TextView tvVehicleInfoNotFound;

  @NonNull
  public final TextView tvVehicleInfoTitle;

  @NonNull
  public final TextView tvVehicleListEmpty;

  @NonNull
  public final TextView tvVehicleOutSideMessage;

  /**
   * Not a view but the binding of the included vehicle_info_bottom_sheet layout, slot 2 in the
   * Impl; invalidation, pending checks, rebinding and the lifecycle owner are passed down to it.
   */
  @NonNull
  public final VehicleInfoBottomSheetBinding vehicleBottomSheet;

  /**
   * The LinearLayout whose id is vehicleBottomSheet (slot 20 in the Impl), distinct from the
   * included binding above, which holds the plain field name.
   */
  @NonNull
  public final LinearLayout vehicleBottomSheet1;

  @NonNull
  public final ImageView whereMyBusOutSideIcon;

  /**
   * _localFieldCount is the number of observed local fields; the Impl passes 1, for the included
   * bottom-sheet binding. Each view argument is stored in parameter order.
   */
  protected FragmentVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertZoneBottomSheet, LinearLayout fragmentMaps, ImageView imvCurrentLocation,
      ImageView imvNotificationOption, ImageView imvVehiclesOutSideNoneAction,
      LinearLayout linearAccountBack, LinearLayout linearVehicleNotFound,
      LinearLayout linearVehicleOutSide, LinearLayout loadingVehicle, LinearLayout mainHeader,
      AppBarLayout mapViewAppBar, LinearLayout notificationComponent, RecyclerView rvVehicles,
      SwitchCompat switchNotification, Toolbar toolbar, TextView tvNotificationStatus,
      TextView tvVehicleInfoNotFound, TextView tvVehicleInfoTitle, TextView tvVehicleListEmpty,
      TextView tvVehicleOutSideMessage, VehicleInfoBottomSheetBinding vehicleBottomSheet,
      LinearLayout vehicleBottomSheet1, ImageView whereMyBusOutSideIcon) {
    // super must run first, since it records the component and root and sizes the local-field
    // tracking before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertZoneBottomSheet = alertZoneBottomSheet;
    this.fragmentMaps = fragmentMaps;
    this.imvCurrentLocation = imvCurrentLocation;
    this.imvNotificationOption = imvNotificationOption;
    this.imvVehiclesOutSideNoneAction = imvVehiclesOutSideNoneAction;
    this.linearAccountBack = linearAccountBack;
    this.linearVehicleNotFound = linearVehicleNotFound;
    this.linearVehicleOutSide = linearVehicleOutSide;
    this.loadingVehicle = loadingVehicle;
    this.mainHeader = mainHeader;
    this.mapViewAppBar = mapViewAppBar;
    this.notificationComponent = notificationComponent;
    this.rvVehicles = rvVehicles;
    this.switchNotification = switchNotification;
    this.toolbar = toolbar;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvVehicleInfoNotFound = tvVehicleInfoNotFound;
    this.tvVehicleInfoTitle = tvVehicleInfoTitle;
    this.tvVehicleListEmpty = tvVehicleListEmpty;
    this.tvVehicleOutSideMessage = tvVehicleOutSideMessage;
    this.vehicleBottomSheet = vehicleBottomSheet;
    this.vehicleBottomSheet1 = vehicleBottomSheet1;
    this.whereMyBusOutSideIcon = whereMyBusOutSideIcon;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; root may be null, and then no
   * layout params from a parent apply to the new root.
   */
  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library resolves for that
    // layout, typed through the generic argument.
    return ViewDataBinding.<FragmentVehicleInfoBinding>inflateInternal(inflater, R.layout.fragment_vehicle_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; use the three-argument form when layout params
   * from a container matter.
   */
  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with root null and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleInfoBinding>inflateInternal(inflater, R.layout.fragment_vehicle_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_vehicle_info, using the default component.
   */
  public static FragmentVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVehicleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentVehicleInfoBinding)bind(component, view, R.layout.fragment_vehicle_info);
  }
}
