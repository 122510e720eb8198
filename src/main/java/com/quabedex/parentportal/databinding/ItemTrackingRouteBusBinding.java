/*
 * Binds the item_tracking_route_bus layout: a RelativeLayout root with header and main containers,
 * text for trip type, ring status, schedule time and student name, a more button, and two included
 * sub-layouts. bind resolves each child by id in order. For each included view it finds the
 * included root and then calls that sub-layout's own bind, so the sub-layout's children are
 * checked as part of this bind. A missing child here throws a NullPointerException naming its id.
 * The object holds references only.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemTrackingRouteBusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView highLightTripType;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * This field holds a nested binding over the included pick-up/drop-off layout, not a view.
   */
  @NonNull
  public final ItemPickUpDropOffBusBinding pickUpDropOffBusView;

  @NonNull
  public final TextView ringStatus;

  @NonNull
  public final TextView scheduleTime;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final ItemVehicleInformationBinding vehicleInformationView;

  private ItemTrackingRouteBusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMore,
      @NonNull TextView highLightTripType, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutMain, @NonNull ItemPickUpDropOffBusBinding pickUpDropOffBusView,
      @NonNull TextView ringStatus, @NonNull TextView scheduleTime, @NonNull TextView studentName,
      @NonNull ItemVehicleInformationBinding vehicleInformationView) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.highLightTripType = highLightTripType;
    this.layoutHeader = layoutHeader;
    this.layoutMain = layoutMain;
    this.pickUpDropOffBusView = pickUpDropOffBusView;
    this.ringStatus = ringStatus;
    this.scheduleTime = scheduleTime;
    this.studentName = studentName;
    this.vehicleInformationView = vehicleInformationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingRouteBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingRouteBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterward with addView when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tracking_route_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingRouteBusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.highLightTripType;
      TextView highLightTripType = ViewBindings.findChildViewById(rootView, id);
      if (highLightTripType == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.pick_up_drop_off_bus_view;
      // The included view is found as a plain View; its typed children come from the nested bind
      // below.
      View pickUpDropOffBusView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDropOffBusView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, ringStatus and the later
      // ids are never checked.
      ItemPickUpDropOffBusBinding binding_pickUpDropOffBusView = ItemPickUpDropOffBusBinding.bind(pickUpDropOffBusView);

      id = R.id.ringStatus;
      TextView ringStatus = ViewBindings.findChildViewById(rootView, id);
      if (ringStatus == null) {
        break missingId;
      }

      id = R.id.scheduleTime;
      TextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.vehicle_information_view;
      View vehicleInformationView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformationView == null) {
        break missingId;
      }
      // Follows the same pattern as the pick-up/drop-off view: the view found here becomes the
      // root for the vehicle information binding.
      ItemVehicleInformationBinding binding_vehicleInformationView = ItemVehicleInformationBinding.bind(vehicleInformationView);

      // The cast assumes the root is a RelativeLayout, which matches the type getRoot returns.
      return new ItemTrackingRouteBusBinding((RelativeLayout) rootView, btnMore, highLightTripType,
          layoutHeader, layoutMain, binding_pickUpDropOffBusView, ringStatus, scheduleTime,
          studentName, binding_vehicleInformationView);
    }
    // id here is one of this method's own lookups. Exceptions thrown by the two nested bind calls
    // propagate directly and never pass through this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
