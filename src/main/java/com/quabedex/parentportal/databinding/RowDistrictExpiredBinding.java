/*
 * Wraps the row_district_expired layout with the same view IDs, field names and types as
 * RowDistrictBinding, differing only in the layout it inflates. The two classes share no supertype
 * beyond ViewBinding, so code that fills rows of both kinds has to address each separately.
 * Inflation through either overload, or a direct call with an existing root, reaches bind. bind
 * resolves eleven children by ID in a fixed order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.SwipeRevealLayout;

public final class RowDistrictExpiredBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout busDistrictItem;

  @NonNull
  public final CardView cardDistrict;

  @NonNull
  public final CardView districtDeleteIcon;

  @NonNull
  public final TextView districtName;

  /**
   * Holds the root itself rather than a looked-up child, so it and getRoot refer to one
   * SwipeRevealLayout.
   */
  @NonNull
  public final SwipeRevealLayout districtSwipeRevealLayout;

  @NonNull
  public final TextView expireStatus;

  @NonNull
  public final TextView followedBusNumber;

  @NonNull
  public final TextView followedBusNumberLabel;

  @NonNull
  public final TextView registrationCodeOfDistrict;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final FrameLayout unSubscribeSchool;

  @NonNull
  public final ViewDistrictDescriptionBinding viewDistrictDescription;

  /**
   * Reachable only from bind, which calls it once every required view and the nested description
   * binding exist.
   */
  private RowDistrictExpiredBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout busDistrictItem, @NonNull CardView cardDistrict,
      @NonNull CardView districtDeleteIcon, @NonNull TextView districtName,
      @NonNull SwipeRevealLayout districtSwipeRevealLayout, @NonNull TextView expireStatus,
      @NonNull TextView followedBusNumber, @NonNull TextView followedBusNumberLabel,
      @NonNull TextView registrationCodeOfDistrict, @NonNull LinearLayout right,
      @NonNull FrameLayout unSubscribeSchool,
      @NonNull ViewDistrictDescriptionBinding viewDistrictDescription) {
    this.rootView = rootView;
    this.busDistrictItem = busDistrictItem;
    this.cardDistrict = cardDistrict;
    this.districtDeleteIcon = districtDeleteIcon;
    this.districtName = districtName;
    this.districtSwipeRevealLayout = districtSwipeRevealLayout;
    this.expireStatus = expireStatus;
    this.followedBusNumber = followedBusNumber;
    this.followedBusNumberLabel = followedBusNumberLabel;
    this.registrationCodeOfDistrict = registrationCodeOfDistrict;
    this.right = right;
    this.unSubscribeSchool = unSubscribeSchool;
    this.viewDistrictDescription = viewDistrictDescription;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDistrictExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDistrictExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only shapes layout params; attaching is
    // left to the check below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_district_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDistrictExpiredBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search and read after the block ends, so a break reports exactly
    // the view that failed. With expireStatus missing, for instance, the message names
    // expireStatus, and followedBusNumber and the later IDs are never looked up.
    missingId: {
      id = R.id.busDistrictItem;
      FrameLayout busDistrictItem = ViewBindings.findChildViewById(rootView, id);
      if (busDistrictItem == null) {
        break missingId;
      }

      id = R.id.cardDistrict;
      CardView cardDistrict = ViewBindings.findChildViewById(rootView, id);
      if (cardDistrict == null) {
        break missingId;
      }

      id = R.id.districtDeleteIcon;
      CardView districtDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (districtDeleteIcon == null) {
        break missingId;
      }

      id = R.id.districtName;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      // No lookup is needed for the root; this cast throws ClassCastException for a root of
      // another type, but only after busDistrictItem through districtName are found.
      SwipeRevealLayout districtSwipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.expireStatus;
      TextView expireStatus = ViewBindings.findChildViewById(rootView, id);
      if (expireStatus == null) {
        break missingId;
      }

      id = R.id.followedBusNumber;
      TextView followedBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (followedBusNumber == null) {
        break missingId;
      }

      id = R.id.followedBusNumberLabel;
      TextView followedBusNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (followedBusNumberLabel == null) {
        break missingId;
      }

      id = R.id.registrationCodeOfDistrict;
      TextView registrationCodeOfDistrict = ViewBindings.findChildViewById(rootView, id);
      if (registrationCodeOfDistrict == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.unSubscribeSchool;
      FrameLayout unSubscribeSchool = ViewBindings.findChildViewById(rootView, id);
      if (unSubscribeSchool == null) {
        break missingId;
      }

      // The included description view is the last lookup, and its nested binding is created only
      // once every other child is present.
      id = R.id.view_district_description;
      View viewDistrictDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDistrictDescription == null) {
        break missingId;
      }
      ViewDistrictDescriptionBinding binding_viewDistrictDescription = ViewDistrictDescriptionBinding.bind(viewDistrictDescription);

      return new RowDistrictExpiredBinding((SwipeRevealLayout) rootView, busDistrictItem,
          cardDistrict, districtDeleteIcon, districtName, districtSwipeRevealLayout, expireStatus,
          followedBusNumber, followedBusNumberLabel, registrationCodeOfDistrict, right,
          unSubscribeSchool, binding_viewDistrictDescription);
    }
    // getResourceName resolves the failed ID to its full resource name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
