/*
 * Binds the ride-request help dialog layout, whose root is a ScrollView wrapping a
 * ConstraintLayout with a title, a description and a Button. The inflate overloads inflate the
 * layout detached, optionally add it to the parent, and call bind. bind checks the four children
 * in a fixed order and throws a NullPointerException naming the first one not found, so every
 * field of a returned binding is set.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RideRequestHelpDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Button ok;

  /**
   * This ConstraintLayout sits inside the ScrollView and is found by id like the other children,
   * because findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout rideRequestHelpDialog;

  private RideRequestHelpDialogBinding(@NonNull ScrollView rootView, @NonNull TextView description,
      @NonNull TextView mainTitle, @NonNull Button ok,
      @NonNull ConstraintLayout rideRequestHelpDialog) {
    this.rootView = rootView;
    this.description = description;
    this.mainTitle = mainTitle;
    this.ok = ok;
    this.rideRequestHelpDialog = rideRequestHelpDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideRequestHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideRequestHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters but leaves attaching to the
    // explicit addView call.
    View root = inflater.inflate(R.layout.ride_request_help_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideRequestHelpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is description, mainTitle, ok, then ride_request_help_dialog; id tracks each in
    // turn, so the message names the earliest one missing.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      // The view with id ok must be a Button or a subclass; any other type throws
      // ClassCastException on assignment.
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.ride_request_help_dialog;
      ConstraintLayout rideRequestHelpDialog = ViewBindings.findChildViewById(rootView, id);
      if (rideRequestHelpDialog == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a ScrollView, or ClassCastException is
      // thrown.
      return new RideRequestHelpDialogBinding((ScrollView) rootView, description, mainTitle, ok,
          rideRequestHelpDialog);
    }
    // Reached only through a break out of missingId, with id still set to the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
