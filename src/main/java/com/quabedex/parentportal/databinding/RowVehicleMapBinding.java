/*
 * Holds typed references to the views of the row_vehicle_map layout, whose root is a CardView.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id, wraps the badge and vehicle_information includes in their own binding
 * objects, and stops at the first id it cannot find. Callers then reach the views through the
 * public final fields and the root through getRoot.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RowVehicleMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertZonesLabel;

  @NonNull
  public final CustomBadgeBinding badge;

  @NonNull
  public final LinearLayout cardBusMap;

  @NonNull
  public final TextView createAlertZone;

  /**
   * This is the same object as the root, because bind casts rootView itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView seeAllAlertZone;

  @NonNull
  public final ItemVehicleInformationBinding vehicleInformation;

  private RowVehicleMapBinding(@NonNull CardView rootView, @NonNull TextView alertZonesLabel,
      @NonNull CustomBadgeBinding badge, @NonNull LinearLayout cardBusMap,
      @NonNull TextView createAlertZone, @NonNull CardView mainCard,
      @NonNull TextView seeAllAlertZone, @NonNull ItemVehicleInformationBinding vehicleInformation) {
    this.rootView = rootView;
    this.alertZonesLabel = alertZonesLabel;
    this.badge = badge;
    this.cardBusMap = cardBusMap;
    this.createAlertZone = createAlertZone;
    this.mainCard = mainCard;
    this.seeAllAlertZone = seeAllAlertZone;
    this.vehicleInformation = vehicleInformation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVehicleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching makes inflate return the parent
    // instead of the new layout. The parent still supplies layout params, and attaching is done by
    // hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.row_vehicle_map, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVehicleMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it holds the id that failed. Lookups
      // run in field order: if both alertZonesLabel and badge are missing, the message names
      // alertZonesLabel.
      id = R.id.alertZonesLabel;
      TextView alertZonesLabel = ViewBindings.findChildViewById(rootView, id);
      if (alertZonesLabel == null) {
        break missingId;
      }

      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      // The included badge layout gets its own binding, so callers reach its inner views through
      // the badge field instead of searching the row.
      CustomBadgeBinding badgeBinding = CustomBadgeBinding.bind(badge);

      id = R.id.cardBusMap;
      LinearLayout cardBusMap = ViewBindings.findChildViewById(rootView, id);
      if (cardBusMap == null) {
        break missingId;
      }

      id = R.id.createAlertZone;
      TextView createAlertZone = ViewBindings.findChildViewById(rootView, id);
      if (createAlertZone == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself serves as mainCard; a root that is not a
      // CardView throws ClassCastException.
      CardView mainCard = (CardView) rootView;

      id = R.id.seeAllAlertZone;
      TextView seeAllAlertZone = ViewBindings.findChildViewById(rootView, id);
      if (seeAllAlertZone == null) {
        break missingId;
      }

      id = R.id.vehicle_information;
      View vehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformation == null) {
        break missingId;
      }
      ItemVehicleInformationBinding vehicleInformationBinding = ItemVehicleInformationBinding.bind(vehicleInformation);

      return new RowVehicleMapBinding((CardView) rootView, alertZonesLabel, badgeBinding, cardBusMap,
          createAlertZone, mainCard, seeAllAlertZone, vehicleInformationBinding);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
