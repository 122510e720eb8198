/*
 * Wraps the item_vehicle_information layout: a ConstraintLayout root, also exposed as
 * layoutVehicleInformation, plus five child views found by id. inflate builds the tree and passes
 * its root to bind. bind casts the root first, then looks up routeCode, routeCodeLabel,
 * vehicleInformation, vehicleInformationLabel and viewHelp in that order. It returns a holder only
 * when all five are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemVehicleInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind stores the cast root here instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout layoutVehicleInformation;

  @NonNull
  public final TextView routeCode;

  @NonNull
  public final TextView routeCodeLabel;

  @NonNull
  public final TextView vehicleInformation;

  @NonNull
  public final TextView vehicleInformationLabel;

  /**
   * Typed as a plain View, so bind accepts any view class under this id as long as the id exists.
   */
  @NonNull
  public final View viewHelp;

  private ItemVehicleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutVehicleInformation, @NonNull TextView routeCode,
      @NonNull TextView routeCodeLabel, @NonNull TextView vehicleInformation,
      @NonNull TextView vehicleInformationLabel, @NonNull View viewHelp) {
    this.rootView = rootView;
    this.layoutVehicleInformation = layoutVehicleInformation;
    this.routeCode = routeCode;
    this.routeCodeLabel = routeCodeLabel;
    this.vehicleInformation = vehicleInformation;
    this.vehicleInformationLabel = vehicleInformationLabel;
    this.viewHelp = viewHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root is returned. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, even if child ids are also missing.
      ConstraintLayout layoutVehicleInformation = (ConstraintLayout) rootView;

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

      id = R.id.viewHelp;
      View viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      return new ItemVehicleInformationBinding((ConstraintLayout) rootView,
          layoutVehicleInformation, routeCode, routeCodeLabel, vehicleInformation,
          vehicleInformationLabel, viewHelp);
    }
    // id holds the first id whose lookup returned null. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
