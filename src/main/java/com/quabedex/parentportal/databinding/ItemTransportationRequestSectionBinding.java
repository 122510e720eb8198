/*
 * Keeps a direct reference to every view in the transportation request section layout, so callers
 * can read and update them without searching the tree each time. You get an instance in one of two
 * ways. The inflate methods build the tree from R.layout.item_transportation_request_section and
 * pass its root to bind. Alternatively, call bind on a tree that already exists. bind checks each
 * required child id in a fixed order and builds the object only if all of them are found;
 * otherwise it throws a NullPointerException that names the first absent id. The root must be a
 * FeaturePermissionConstraintLayout, and it also serves as the transportationRequestSection field.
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
import com.quabedex.parentportal.busfollowed.view.featurepermissionview.FeaturePermissionConstraintLayout;

/**
 * Every reference is final and assigned once by the private constructor. Instances come only from
 * inflate or bind, and both make sure that no reference is null.
 */
public final class ItemTransportationRequestSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every instance built by bind holds the same object here as in
   * transportationRequestSection, because both come from the single rootView argument.
   */
  @NonNull
  private final FeaturePermissionConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockTransportationRequestStatus;

  @NonNull
  public final ImageView icTransportationRequestStatus;

  @NonNull
  public final ImageView imvDate;

  @NonNull
  public final ImageView imvDropOff;

  @NonNull
  public final ImageView imvInfo;

  @NonNull
  public final ImageView imvPickUp;

  @NonNull
  public final ImageView imvTripType;

  @NonNull
  public final ConstraintLayout layoutAdditionInfo;

  /**
   * Typed as a plain View, so bind accepts any view class under this id and only checks that it is
   * present.
   */
  @NonNull
  public final View lineTransportationRequestStatus;

  @NonNull
  public final TextView transportationAction;

  @NonNull
  public final TextView transportationDropOffAddress;

  @NonNull
  public final ConstraintLayout transportationDropOffAddressLayout;

  @NonNull
  public final TextView transportationPickUpAddress;

  @NonNull
  public final ConstraintLayout transportationPickUpAddressLayout;

  @NonNull
  public final TextView transportationRequestDate;

  @NonNull
  public final ConstraintLayout transportationRequestDateLayout;

  @NonNull
  public final TextView transportationRequestHelp;

  @NonNull
  public final ConstraintLayout transportationRequestHelpLayout;

  /**
   * Filled from the root view itself rather than from a child lookup, so changes made through this
   * field apply to the whole section.
   */
  @NonNull
  public final FeaturePermissionConstraintLayout transportationRequestSection;

  @NonNull
  public final TextView transportationRequestStatus;

  @NonNull
  public final TextView transportationRequestTitle;

  @NonNull
  public final ConstraintLayout transportationRequestTripTypeLayout;

  @NonNull
  public final TextView tvDropOff;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvTripTypeTitle;

  @NonNull
  public final TextView tvTripTypeValue;

  /**
   * Only bind calls this, after every argument has been checked as non-null. Many parameters share
   * a type, so swapping two of them would still compile but would point fields at the wrong views;
   * keep the order in step with the field list.
   */
  private ItemTransportationRequestSectionBinding(
      @NonNull FeaturePermissionConstraintLayout rootView,
      @NonNull ConstraintLayout blockTransportationRequestStatus,
      @NonNull ImageView icTransportationRequestStatus, @NonNull ImageView imvDate,
      @NonNull ImageView imvDropOff, @NonNull ImageView imvInfo, @NonNull ImageView imvPickUp,
      @NonNull ImageView imvTripType, @NonNull ConstraintLayout layoutAdditionInfo,
      @NonNull View lineTransportationRequestStatus, @NonNull TextView transportationAction,
      @NonNull TextView transportationDropOffAddress,
      @NonNull ConstraintLayout transportationDropOffAddressLayout,
      @NonNull TextView transportationPickUpAddress,
      @NonNull ConstraintLayout transportationPickUpAddressLayout,
      @NonNull TextView transportationRequestDate,
      @NonNull ConstraintLayout transportationRequestDateLayout,
      @NonNull TextView transportationRequestHelp,
      @NonNull ConstraintLayout transportationRequestHelpLayout,
      @NonNull FeaturePermissionConstraintLayout transportationRequestSection,
      @NonNull TextView transportationRequestStatus,
      @NonNull TextView transportationRequestTitle,
      @NonNull ConstraintLayout transportationRequestTripTypeLayout, @NonNull TextView tvDropOff,
      @NonNull TextView tvPickUp, @NonNull TextView tvTripTypeTitle,
      @NonNull TextView tvTripTypeValue) {
    this.rootView = rootView;
    this.blockTransportationRequestStatus = blockTransportationRequestStatus;
    this.icTransportationRequestStatus = icTransportationRequestStatus;
    this.imvDate = imvDate;
    this.imvDropOff = imvDropOff;
    this.imvInfo = imvInfo;
    this.imvPickUp = imvPickUp;
    this.imvTripType = imvTripType;
    this.layoutAdditionInfo = layoutAdditionInfo;
    this.lineTransportationRequestStatus = lineTransportationRequestStatus;
    this.transportationAction = transportationAction;
    this.transportationDropOffAddress = transportationDropOffAddress;
    this.transportationDropOffAddressLayout = transportationDropOffAddressLayout;
    this.transportationPickUpAddress = transportationPickUpAddress;
    this.transportationPickUpAddressLayout = transportationPickUpAddressLayout;
    this.transportationRequestDate = transportationRequestDate;
    this.transportationRequestDateLayout = transportationRequestDateLayout;
    this.transportationRequestHelp = transportationRequestHelp;
    this.transportationRequestHelpLayout = transportationRequestHelpLayout;
    this.transportationRequestSection = transportationRequestSection;
    this.transportationRequestStatus = transportationRequestStatus;
    this.transportationRequestTitle = transportationRequestTitle;
    this.transportationRequestTripTypeLayout = transportationRequestTripTypeLayout;
    this.tvDropOff = tvDropOff;
    this.tvPickUp = tvPickUp;
    this.tvTripTypeTitle = tvTripTypeTitle;
    this.tvTripTypeValue = tvTripTypeValue;
  }

  /**
   * Narrows the ViewBinding return type to FeaturePermissionConstraintLayout, so callers get the
   * subclass without a cast.
   */
  @Override
  @NonNull
  public FeaturePermissionConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this when no container is known yet. It passes a null parent and no attachment, so the
   * inflated root gets no layout parameters from a parent, and the caller must add it somewhere.
   */
  @NonNull
  public static ItemTransportationRequestSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportationRequestSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent, if
    // given, only supplies layout parameters. The view is added by hand below so that inflate
    // returns the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_transportation_request_section, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a required view is missing the
    // exception is thrown while the root is already attached.
    return bind(root);
  }

  /**
   * Wraps a view tree that already exists. The object is returned only after all 25 child lookups
   * under rootView return non-null views.
   */
  @NonNull
  public static ItemTransportationRequestSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block has a single way out at the bottom. Its last statement returns, so the
    // code after the block runs only after a break.
    missingId: {
      // id is assigned before each lookup, so at any break it still names the view that was not
      // found. Moving a lookup without its assignment would report the wrong id.
      id = R.id.block_transportation_request_status;
      ConstraintLayout blockTransportationRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (blockTransportationRequestStatus == null) {
        break missingId;
      }

      // Worked example: if this child is absent, the break leaves id set to
      // R.id.icTransportationRequestStatus. The message then reads "Missing required view with ID:
      // " followed by that resource's full name, in the form
      // package:id/icTransportationRequestStatus.
      id = R.id.icTransportationRequestStatus;
      ImageView icTransportationRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (icTransportationRequestStatus == null) {
        break missingId;
      }

      id = R.id.imv_date;
      ImageView imvDate = ViewBindings.findChildViewById(rootView, id);
      if (imvDate == null) {
        break missingId;
      }

      id = R.id.imv_drop_off;
      ImageView imvDropOff = ViewBindings.findChildViewById(rootView, id);
      if (imvDropOff == null) {
        break missingId;
      }

      id = R.id.imv_info;
      ImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.imv_pick_up;
      ImageView imvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (imvPickUp == null) {
        break missingId;
      }

      id = R.id.imv_trip_type;
      ImageView imvTripType = ViewBindings.findChildViewById(rootView, id);
      if (imvTripType == null) {
        break missingId;
      }

      id = R.id.layoutAdditionInfo;
      ConstraintLayout layoutAdditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionInfo == null) {
        break missingId;
      }

      id = R.id.line_transportation_request_status;
      // Each typed local below gets an implicit cast from the generic lookup. A view found under
      // an id but of another class fails here with a ClassCastException, not with the missing-view
      // message.
      View lineTransportationRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineTransportationRequestStatus == null) {
        break missingId;
      }

      id = R.id.transportationAction;
      TextView transportationAction = ViewBindings.findChildViewById(rootView, id);
      if (transportationAction == null) {
        break missingId;
      }

      id = R.id.transportationDropOffAddress;
      TextView transportationDropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (transportationDropOffAddress == null) {
        break missingId;
      }

      id = R.id.transportationDropOffAddressLayout;
      ConstraintLayout transportationDropOffAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportationDropOffAddressLayout == null) {
        break missingId;
      }

      id = R.id.transportationPickUpAddress;
      TextView transportationPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (transportationPickUpAddress == null) {
        break missingId;
      }

      id = R.id.transportationPickUpAddressLayout;
      ConstraintLayout transportationPickUpAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportationPickUpAddressLayout == null) {
        break missingId;
      }

      id = R.id.transportationRequestDate;
      TextView transportationRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestDate == null) {
        break missingId;
      }

      id = R.id.transportationRequestDateLayout;
      ConstraintLayout transportationRequestDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestDateLayout == null) {
        break missingId;
      }

      id = R.id.transportationRequestHelp;
      TextView transportationRequestHelp = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestHelp == null) {
        break missingId;
      }

      id = R.id.transportationRequestHelpLayout;
      ConstraintLayout transportationRequestHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestHelpLayout == null) {
        break missingId;
      }

      // The section is the root itself, so there is no lookup or null check, and id keeps its last
      // value. If rootView is some other class, this cast throws a ClassCastException before the
      // remaining children are checked.
      FeaturePermissionConstraintLayout transportationRequestSection = (FeaturePermissionConstraintLayout) rootView;

      id = R.id.transportationRequestStatus;
      TextView transportationRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestStatus == null) {
        break missingId;
      }

      id = R.id.transportationRequestTitle;
      TextView transportationRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestTitle == null) {
        break missingId;
      }

      id = R.id.transportationRequestTripTypeLayout;
      ConstraintLayout transportationRequestTripTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestTripTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_drop_off;
      TextView tvDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOff == null) {
        break missingId;
      }

      id = R.id.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tv_trip_type_title;
      TextView tvTripTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_type_value;
      TextView tvTripTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTypeValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets every field carry
      // @NonNull.
      return new ItemTransportationRequestSectionBinding((FeaturePermissionConstraintLayout) rootView,
          blockTransportationRequestStatus, icTransportationRequestStatus, imvDate, imvDropOff,
          imvInfo, imvPickUp, imvTripType, layoutAdditionInfo, lineTransportationRequestStatus,
          transportationAction, transportationDropOffAddress, transportationDropOffAddressLayout,
          transportationPickUpAddress, transportationPickUpAddressLayout, transportationRequestDate,
          transportationRequestDateLayout, transportationRequestHelp,
          transportationRequestHelpLayout, transportationRequestSection, transportationRequestStatus,
          transportationRequestTitle, transportationRequestTripTypeLayout, tvDropOff, tvPickUp,
          tvTripTypeTitle, tvTripTypeValue);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout that lacks a required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
