/*
 * Binds the row_upcoming_trip layout, whose card root holds a few plain views and two included
 * sub-layouts that are exposed as their own binding objects. inflate builds the tree and passes
 * its root to bind. bind looks up each child in order and throws on the first id it cannot find.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RowUpcomingTripBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView highLightTripType;

  /**
   * Holds the binding for an included layout rather than a View; the included layout's own views
   * are reached through this object.
   */
  public final ItemPickUpDropOffBusBinding pickUpDropOffBusLayout;

  public final ConstraintLayout relativeLayout;

  public final ImageView showUpcomingTrip;

  public final ItemVehicleInformationBinding vehicleInformationLayout;

  private RowUpcomingTripBinding(CardView rootView, TextView highLightTripType,
      ItemPickUpDropOffBusBinding pickUpDropOffBusLayout, ConstraintLayout relativeLayout,
      ImageView showUpcomingTrip, ItemVehicleInformationBinding vehicleInformationLayout) {
    this.rootView = rootView;
    this.highLightTripType = highLightTripType;
    this.pickUpDropOffBusLayout = pickUpDropOffBusLayout;
    this.relativeLayout = relativeLayout;
    this.showUpcomingTrip = showUpcomingTrip;
    this.vehicleInformationLayout = vehicleInformationLayout;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static RowUpcomingTripBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowUpcomingTripBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this row's card for bind, while the parent
    // only supplies LayoutParams; attaching is done next by hand when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_upcoming_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowUpcomingTripBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.highLightTripType;
      TextView highLightTripType = ViewBindings.findChildViewById(rootView, id);
      if (highLightTripType == null) {
        break missingId;
      }

      // An included layout is first found as a plain View by its include id, then wrapped by that
      // layout's own bind before the search continues.
      id = R.id.pick_up_drop_off_bus_layout;
      View pickUpDropOffBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDropOffBusLayout == null) {
        break missingId;
      }
      // The nested bind runs on the found view right away, so any checks it makes happen before
      // the remaining lookups here.
      ItemPickUpDropOffBusBinding binding_pickUpDropOffBusLayout = ItemPickUpDropOffBusBinding.bind(pickUpDropOffBusLayout);

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.showUpcomingTrip;
      ImageView showUpcomingTrip = ViewBindings.findChildViewById(rootView, id);
      if (showUpcomingTrip == null) {
        break missingId;
      }

      id = R.id.vehicle_information_layout;
      View vehicleInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformationLayout == null) {
        break missingId;
      }
      ItemVehicleInformationBinding binding_vehicleInformationLayout = ItemVehicleInformationBinding.bind(vehicleInformationLayout);

      return new RowUpcomingTripBinding((CardView) rootView, highLightTripType,
          binding_pickUpDropOffBusLayout, relativeLayout, showUpcomingTrip,
          binding_vehicleInformationLayout);
    }
    // Builds the error from the id of the failed lookup, which for an include is the include's id
    // and not an id inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
