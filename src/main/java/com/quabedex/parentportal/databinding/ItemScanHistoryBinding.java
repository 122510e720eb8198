/*
 * Holds typed references to the eight child views of the item_scan_history layout, whose root is a
 * ConstraintLayout, so callers can read and set them without doing their own id lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one that is missing. A missing child ends in a
 * NullPointerException naming that id's resource, so a layout that loses or renames a view fails
 * on the first bind. The object stores only view references.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemScanHistoryBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBus;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconRoute;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final TextView routeInformation;

  @NonNull
  public final TextView scanLocation;

  @NonNull
  public final TextView scanTime;

  @NonNull
  public final TextView vehicleInformation;

  private ItemScanHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBus,
      @NonNull ImageView iconLocation, @NonNull ImageView iconRoute, @NonNull ImageView iconTime,
      @NonNull TextView routeInformation, @NonNull TextView scanLocation,
      @NonNull TextView scanTime, @NonNull TextView vehicleInformation) {
    this.rootView = rootView;
    this.iconBus = iconBus;
    this.iconLocation = iconLocation;
    this.iconRoute = iconRoute;
    this.iconTime = iconTime;
    this.routeInformation = routeInformation;
    this.scanLocation = scanLocation;
    this.scanTime = scanTime;
    this.vehicleInformation = vehicleInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the view gets no layout params from a parent and
    // stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and the view
    // returned is the item's own root rather than the parent. Attaching happens through addView
    // below, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each failed lookup breaks out with id still
    // holding the id just tried, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.iconBus;
      ImageView iconBus = ViewBindings.findChildViewById(rootView, id);
      if (iconBus == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.iconRoute;
      ImageView iconRoute = ViewBindings.findChildViewById(rootView, id);
      if (iconRoute == null) {
        break missingId;
      }

      id = R.id.iconTime;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.routeInformation;
      TextView routeInformation = ViewBindings.findChildViewById(rootView, id);
      if (routeInformation == null) {
        break missingId;
      }

      id = R.id.scanLocation;
      TextView scanLocation = ViewBindings.findChildViewById(rootView, id);
      if (scanLocation == null) {
        break missingId;
      }

      id = R.id.scanTime;
      TextView scanTime = ViewBindings.findChildViewById(rootView, id);
      if (scanTime == null) {
        break missingId;
      }

      id = R.id.vehicleInformation;
      TextView vehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemScanHistoryBinding((ConstraintLayout) rootView, iconBus, iconLocation,
          iconRoute, iconTime, routeInformation, scanLocation, scanTime, vehicleInformation);
    }
    // Turns the numeric id into its resource name, e.g. "com.quabedex.parentportal:id/scanTime", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
