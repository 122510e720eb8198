/*
 * Wraps an inflated bus-detail item layout so callers reach its views through typed fields instead
 * of repeated id lookups. Both inflate overloads inflate R.layout.item_where_my_bus_detail and
 * pass the root to bind. bind looks up each required child by id, wraps the two included sections
 * in their own binding classes and builds the instance. A missing child stops the lookups and
 * throws a NullPointerException naming that resource. All fields are final, so a binding keeps the
 * views found at bind time.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemWhereMyBusDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final ConstraintLayout layoutStudentInfo;

  @NonNull
  public final View line;

  /**
   * Holds the binding of the included pick-up/drop-off section rather than its bare view, so that
   * section's children are reached through this field.
   */
  @NonNull
  public final ItemPickUpDropOffBusBinding pickUpDropOffBusLayout;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView tripType;

  @NonNull
  public final ItemVehicleInformationBinding vehicleInformationLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemWhereMyBusDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView distance, @NonNull TextView distanceLabel,
      @NonNull ConstraintLayout layoutStudentInfo, @NonNull View line,
      @NonNull ItemPickUpDropOffBusBinding pickUpDropOffBusLayout, @NonNull TextView studentName,
      @NonNull TextView tripType, @NonNull ItemVehicleInformationBinding vehicleInformationLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.distance = distance;
    this.distanceLabel = distanceLabel;
    this.layoutStudentInfo = layoutStudentInfo;
    this.line = line;
    this.pickUpDropOffBusLayout = pickUpDropOffBusLayout;
    this.studentName = studentName;
    this.tripType = tripType;
    this.vehicleInformationLayout = vehicleInformationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhereMyBusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to supply layout parameters, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhereMyBusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_where_my_bus_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhereMyBusDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the first child not found. For
    // example, if distance is absent, the checks stop after barrier and the exception names the
    // distance resource.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.layoutStudentInfo;
      ConstraintLayout layoutStudentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudentInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pick_up_drop_off_bus_layout;
      View pickUpDropOffBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDropOffBusLayout == null) {
        break missingId;
      }
      // The included layout is bound only after its view is known to be non-null; exceptions from
      // that call are not caught here.
      ItemPickUpDropOffBusBinding binding_pickUpDropOffBusLayout = ItemPickUpDropOffBusBinding.bind(pickUpDropOffBusLayout);

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.tripType;
      TextView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      id = R.id.vehicle_information_layout;
      View vehicleInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformationLayout == null) {
        break missingId;
      }
      ItemVehicleInformationBinding binding_vehicleInformationLayout = ItemVehicleInformationBinding.bind(vehicleInformationLayout);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemWhereMyBusDetailBinding((ConstraintLayout) rootView, barrier, distance,
          distanceLabel, layoutStudentInfo, line, binding_pickUpDropOffBusLayout, studentName,
          tripType, binding_vehicleInformationLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
