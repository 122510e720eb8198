/*
 * Binds the item_ride_registration_section layout, whose root is the app's
 * FeaturePermissionConstraintLayout, and exposes ten child references plus the root. inflate
 * creates the view unattached, adds it to a parent if asked, and passes it to bind. bind resolves
 * each child by id in a fixed order and records the id before each lookup, so the first null
 * result is reported by resource name in a NullPointerException. One field,
 * rideRegistrationSection, is not looked up at all but is the root itself, while
 * rideRegistrationSectionTimed is a separate child of the same class.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.featurepermissionview.FeaturePermissionConstraintLayout;

public final class ItemRideRegistrationSectionBinding implements ViewBinding {
  /**
   * Returned through getRoot with the narrowed type, so callers can use
   * FeaturePermissionConstraintLayout members on it without a cast.
   */
  @NonNull
  private final FeaturePermissionConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockTransportationRequestStatus;

  /**
   * A ConstraintLayout Flow helper, which arranges the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView icRideRequestStatus;

  /**
   * Declared as a plain View, so any view class at R.id.line passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView rideRegistrationAction;

  @NonNull
  public final TextView rideRegistrationHelp;

  @NonNull
  public final LinearLayout rideRegistrationHelpLayout;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final FeaturePermissionConstraintLayout rideRegistrationSection;

  /**
   * A distinct child found by id, not the root; it shares the root's class but is a separate view.
   */
  @NonNull
  public final FeaturePermissionConstraintLayout rideRegistrationSectionTimed;

  @NonNull
  public final TextView rideRegistrationSubtitle;

  @NonNull
  public final TextView rideRegistrationTitle;

  private ItemRideRegistrationSectionBinding(
      @NonNull FeaturePermissionConstraintLayout rootView,
      @NonNull ConstraintLayout blockTransportationRequestStatus, @NonNull Flow flow,
      @NonNull ImageView icRideRequestStatus, @NonNull View line,
      @NonNull TextView rideRegistrationAction, @NonNull TextView rideRegistrationHelp,
      @NonNull LinearLayout rideRegistrationHelpLayout,
      @NonNull FeaturePermissionConstraintLayout rideRegistrationSection,
      @NonNull FeaturePermissionConstraintLayout rideRegistrationSectionTimed,
      @NonNull TextView rideRegistrationSubtitle, @NonNull TextView rideRegistrationTitle) {
    this.rootView = rootView;
    this.blockTransportationRequestStatus = blockTransportationRequestStatus;
    this.flow = flow;
    this.icRideRequestStatus = icRideRequestStatus;
    this.line = line;
    this.rideRegistrationAction = rideRegistrationAction;
    this.rideRegistrationHelp = rideRegistrationHelp;
    this.rideRegistrationHelpLayout = rideRegistrationHelpLayout;
    this.rideRegistrationSection = rideRegistrationSection;
    this.rideRegistrationSectionTimed = rideRegistrationSectionTimed;
    this.rideRegistrationSubtitle = rideRegistrationSubtitle;
    this.rideRegistrationTitle = rideRegistrationTitle;
  }

  @Override
  @NonNull
  public FeaturePermissionConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideRegistrationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideRegistrationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; when attachToParent is true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_ride_registration_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideRegistrationSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is set before its lookup so a break reports the current one; for example, a layout
      // lacking R.id.line passes the first three checks and throws naming line.
      id = R.id.block_transportation_request_status;
      ConstraintLayout blockTransportationRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (blockTransportationRequestStatus == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.icRideRequestStatus;
      ImageView icRideRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (icRideRequestStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rideRegistrationAction;
      TextView rideRegistrationAction = ViewBindings.findChildViewById(rootView, id);
      if (rideRegistrationAction == null) {
        break missingId;
      }

      id = R.id.rideRegistrationHelp;
      TextView rideRegistrationHelp = ViewBindings.findChildViewById(rootView, id);
      if (rideRegistrationHelp == null) {
        break missingId;
      }

      id = R.id.rideRegistrationHelpLayout;
      LinearLayout rideRegistrationHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideRegistrationHelpLayout == null) {
        break missingId;
      }

      // Leaves id unchanged; the next lookup sets its own id first, so a later break still reports
      // the right view.
      FeaturePermissionConstraintLayout rideRegistrationSection = (FeaturePermissionConstraintLayout) rootView;

      id = R.id.rideRegistrationSectionTimed;
      FeaturePermissionConstraintLayout rideRegistrationSectionTimed = ViewBindings.findChildViewById(rootView, id);
      if (rideRegistrationSectionTimed == null) {
        break missingId;
      }

      id = R.id.rideRegistrationSubtitle;
      TextView rideRegistrationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rideRegistrationSubtitle == null) {
        break missingId;
      }

      id = R.id.rideRegistrationTitle;
      TextView rideRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rideRegistrationTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rideRegistrationSection and the first
      // constructor argument are the same root view.
      return new ItemRideRegistrationSectionBinding((FeaturePermissionConstraintLayout) rootView,
          blockTransportationRequestStatus, flow, icRideRequestStatus, line, rideRegistrationAction,
          rideRegistrationHelp, rideRegistrationHelpLayout, rideRegistrationSection,
          rideRegistrationSectionTimed, rideRegistrationSubtitle, rideRegistrationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
