/*
 * Holds the views of one transportation schedule item, whose root is a CardView. The item contains
 * a MapView, a Barrier, text fields for weekday, trip type, pick-up time and stop name, and their
 * containers. inflate builds the tree from R.layout.item_transportation_schedule and passes it to
 * bind. bind requires all nine children and otherwise throws a NullPointerException naming the
 * first one missing.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.gms.maps.MapView;

/**
 * All references are final and set once through bind, so none can be null.
 */
public final class ItemTransportationScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Although it is a constraint helper rather than a drawn view, bind still requires it under
   * R.id.barrier and fails without it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Only a reference to the map view. Nothing in this type forwards lifecycle calls to it, so that
   * work falls to whoever owns the binding.
   */
  @NonNull
  public final MapView itemMapLite;

  @NonNull
  public final TextView itemTransportationScheduleTvViewDetailAddress;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutStopName;

  @NonNull
  public final TextView timePickUp;

  @NonNull
  public final TextView tripType;

  @NonNull
  public final TextView txtStopName;

  @NonNull
  public final TextView weekDay;

  /**
   * Called only by bind, once every argument has been found. Several TextView parameters sit next
   * to each other, so the argument order must match the field order.
   */
  private ItemTransportationScheduleBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull MapView itemMapLite, @NonNull TextView itemTransportationScheduleTvViewDetailAddress,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutStopName,
      @NonNull TextView timePickUp, @NonNull TextView tripType, @NonNull TextView txtStopName,
      @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemMapLite = itemMapLite;
    this.itemTransportationScheduleTvViewDetailAddress = itemTransportationScheduleTvViewDetailAddress;
    this.layoutBottom = layoutBottom;
    this.layoutStopName = layoutStopName;
    this.timePickUp = timePickUp;
    this.tripType = tripType;
    this.txtStopName = txtStopName;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView type rather than plain View, so callers can set card properties without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ItemTransportationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters, and the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the card itself. If attachToParent is true,
    // the card is added to the parent by hand; in that case a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_transportation_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree that already exists and checks the nine children in the order listed.
   */
  @NonNull
  public static ItemTransportationScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it holds the missing view's id, which the
      // message after the block resolves to a name.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.itemMapLite;
      MapView itemMapLite = ViewBindings.findChildViewById(rootView, id);
      if (itemMapLite == null) {
        break missingId;
      }

      id = R.id.itemTransportationScheduleTvViewDetailAddress;
      TextView itemTransportationScheduleTvViewDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTransportationScheduleTvViewDetailAddress == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutStopName;
      LinearLayout layoutStopName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopName == null) {
        break missingId;
      }

      id = R.id.timePickUp;
      TextView timePickUp = ViewBindings.findChildViewById(rootView, id);
      if (timePickUp == null) {
        break missingId;
      }

      id = R.id.tripType;
      TextView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      id = R.id.txtStopName;
      TextView txtStopName = ViewBindings.findChildViewById(rootView, id);
      if (txtStopName == null) {
        break missingId;
      }

      id = R.id.weekDay;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // The cast to CardView throws a ClassCastException if rootView is any other class, even
      // after every child was found.
      return new ItemTransportationScheduleBinding((CardView) rootView, barrier, itemMapLite,
          itemTransportationScheduleTvViewDetailAddress, layoutBottom, layoutStopName, timePickUp,
          tripType, txtStopName, weekDay);
    }
    // Reached only by a break. For example, if txtStopName is missing, id equals R.id.txtStopName,
    // and the message ends with that resource's package:id/txtStopName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
