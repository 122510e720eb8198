/*
 * Wraps the item_vehicle_information_vertical layout: a ConstraintLayout root and four TextViews,
 * the route code and vehicle information values and their labels. inflate creates the tree and
 * passes the root to bind. bind looks up the four ids in field order and builds the holder only
 * when all are present; otherwise it throws a NullPointerException naming the first one missing.
 * The root is not exposed under any field other than the private one returned by getRoot.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemVehicleInformationVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView routeCode;

  @NonNull
  public final TextView routeCodeLabel;

  @NonNull
  public final TextView vehicleInformation;

  @NonNull
  public final TextView vehicleInformationLabel;

  /**
   * Private, so each instance comes through bind with four non-null TextViews already checked.
   */
  private ItemVehicleInformationVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView routeCode, @NonNull TextView routeCodeLabel,
      @NonNull TextView vehicleInformation, @NonNull TextView vehicleInformationLabel) {
    this.rootView = rootView;
    this.routeCode = routeCode;
    this.routeCodeLabel = routeCodeLabel;
    this.vehicleInformation = vehicleInformation;
    this.vehicleInformationLabel = vehicleInformationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleInformationVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleInformationVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the new view and not parent.
    // attachToParent then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_vehicle_information_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only vehicleInformationLabel is absent, the first three lookups pass, the fourth
   * breaks, and the message names vehicleInformationLabel.
   */
  @NonNull
  public static ItemVehicleInformationVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.routeCode;
      TextView routeCode = ViewBindings.findChildViewById(rootView, id);
      if (routeCode == null) {
        break missingId;
      }

      id = R.id.routeCodeLabel;
      TextView routeCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (routeCodeLabel == null) {
        break missingId;
      }

      id = R.id.vehicleInformation;
      TextView vehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformation == null) {
        break missingId;
      }

      id = R.id.vehicleInformationLabel;
      TextView vehicleInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformationLabel == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails after the id checks, not before.
      return new ItemVehicleInformationVerticalBinding((ConstraintLayout) rootView, routeCode,
          routeCodeLabel, vehicleInformation, vehicleInformationLabel);
    }
    // Entered only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
