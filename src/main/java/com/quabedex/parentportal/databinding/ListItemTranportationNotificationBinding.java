/*
 * Binds the trip-notification list row, whose root is a FrameLayout, to typed fields for eight
 * required children: several texts, a header RelativeLayout, a plain View, a SwitchCompat and a
 * CardView. Both inflate overloads inflate the layout detached, add it to the parent when asked,
 * and pass the root to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first one missing, so a binding never holds a null field.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ListItemTranportationNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTripNotification;

  @NonNull
  public final TextView fromOrToTripTitle;

  @NonNull
  public final RelativeLayout headerLayoutTrip;

  @NonNull
  public final View lineTripNotification;

  @NonNull
  public final TextView pickUpTimeLabel;

  @NonNull
  public final TextView pickUpTimeValue;

  /**
   * Declared as SwitchCompat, so the view with this id must be that widget or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat statusNotification;

  @NonNull
  public final CardView vehicleRowMain;

  private ListItemTranportationNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTripNotification, @NonNull TextView fromOrToTripTitle,
      @NonNull RelativeLayout headerLayoutTrip, @NonNull View lineTripNotification,
      @NonNull TextView pickUpTimeLabel, @NonNull TextView pickUpTimeValue,
      @NonNull SwitchCompat statusNotification, @NonNull CardView vehicleRowMain) {
    this.rootView = rootView;
    this.addressTripNotification = addressTripNotification;
    this.fromOrToTripTitle = fromOrToTripTitle;
    this.headerLayoutTrip = headerLayoutTrip;
    this.lineTripNotification = lineTripNotification;
    this.pickUpTimeLabel = pickUpTimeLabel;
    this.pickUpTimeValue = pickUpTimeValue;
    this.statusNotification = statusNotification;
    this.vehicleRowMain = vehicleRowMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTranportationNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is inflated without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTranportationNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens separately so the value
    // returned to bind is always the row's own root.
    View root = inflater.inflate(R.layout.list_item_tranportation_notification, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTranportationNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, starting with addressTripNotification. id keeps the one being
    // tried, so if the header and the switch were both missing, the message would name
    // headerLayoutTrip.
    missingId: {
      id = R.id.addressTripNotification;
      // findChildViewById searches only below rootView, so each of these ids must belong to a
      // descendant of the FrameLayout, not to the FrameLayout itself.
      TextView addressTripNotification = ViewBindings.findChildViewById(rootView, id);
      if (addressTripNotification == null) {
        break missingId;
      }

      id = R.id.fromOrToTripTitle;
      TextView fromOrToTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromOrToTripTitle == null) {
        break missingId;
      }

      id = R.id.headerLayoutTrip;
      RelativeLayout headerLayoutTrip = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutTrip == null) {
        break missingId;
      }

      id = R.id.lineTripNotification;
      View lineTripNotification = ViewBindings.findChildViewById(rootView, id);
      if (lineTripNotification == null) {
        break missingId;
      }

      id = R.id.pickUpTimeLabel;
      TextView pickUpTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeLabel == null) {
        break missingId;
      }

      id = R.id.pickUpTimeValue;
      TextView pickUpTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeValue == null) {
        break missingId;
      }

      id = R.id.statusNotification;
      SwitchCompat statusNotification = ViewBindings.findChildViewById(rootView, id);
      if (statusNotification == null) {
        break missingId;
      }

      id = R.id.vehicleRowMain;
      CardView vehicleRowMain = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRowMain == null) {
        break missingId;
      }

      // The cast requires the row's root to be a FrameLayout, or ClassCastException is thrown.
      return new ListItemTranportationNotificationBinding((FrameLayout) rootView,
          addressTripNotification, fromOrToTripTitle, headerLayoutTrip, lineTripNotification,
          pickUpTimeLabel, pickUpTimeValue, statusNotification, vehicleRowMain);
    }
    // Only a failed lookup gets here; the resource name makes the message readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
