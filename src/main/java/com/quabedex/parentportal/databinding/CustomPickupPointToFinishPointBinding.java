/*
 * Gives typed access to the six TextViews of the custom_pickup_point_to_finish_point layout, whose
 * root is a LinearLayout. Both inflate overloads build the views detached and then go through
 * bind, which finds each view by id in a fixed order and stops at the first one missing. A failure
 * throws NullPointerException carrying that id's resource name. Otherwise all six views and the
 * root are stored in final fields.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class CustomPickupPointToFinishPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickUp;

  @NonNull
  public final TextView pickUpTime;

  @NonNull
  public final TextView tvAddressPickupPoint;

  @NonNull
  public final TextView dropOff;

  @NonNull
  public final TextView dropOffTime;

  @NonNull
  public final TextView tvAddressFinishPoint;

  private CustomPickupPointToFinishPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickUp, @NonNull TextView pickUpTime,
      @NonNull TextView tvAddressPickupPoint, @NonNull TextView dropOff,
      @NonNull TextView dropOffTime, @NonNull TextView tvAddressFinishPoint) {
    this.rootView = rootView;
    this.pickUp = pickUp;
    this.pickUpTime = pickUpTime;
    this.tvAddressPickupPoint = tvAddressPickupPoint;
    this.dropOff = dropOff;
    this.dropOffTime = dropOffTime;
    this.tvAddressFinishPoint = tvAddressFinishPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPickupPointToFinishPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so the views stay detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPickupPointToFinishPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so root is the layout's own top view and not
    // parent; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.custom_pickup_point_to_finish_point, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPickupPointToFinishPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: any missing view breaks out to the error below, with id still naming that
    // view.
    missingId: {
      // Lookups run top to bottom, so if both pickUpTime and dropOff are absent, the error names
      // pickUpTime.
      id = R.id.pickUp;
      TextView pickUp = ViewBindings.findChildViewById(rootView, id);
      if (pickUp == null) {
        break missingId;
      }

      id = R.id.pickUpTime;
      TextView pickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTime == null) {
        break missingId;
      }

      id = R.id.tvAddressPickupPoint;
      TextView tvAddressPickupPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPickupPoint == null) {
        break missingId;
      }

      id = R.id.dropOff;
      TextView dropOff = ViewBindings.findChildViewById(rootView, id);
      if (dropOff == null) {
        break missingId;
      }

      id = R.id.dropOffTime;
      TextView dropOffTime = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTime == null) {
        break missingId;
      }

      id = R.id.tvAddressFinishPoint;
      TextView tvAddressFinishPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFinishPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomPickupPointToFinishPointBinding((LinearLayout) rootView, pickUp, pickUpTime,
          tvAddressPickupPoint, dropOff, dropOffTime, tvAddressFinishPoint);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
