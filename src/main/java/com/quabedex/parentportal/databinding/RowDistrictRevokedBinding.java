/*
 * Wraps one inflated district row whose root is a swipe-reveal layout, giving typed, non-null
 * references to its text views, cards, frames, a side panel and a nested description binding. Both
 * inflate overloads create the row view and hand it to bind, and bind builds an instance only when
 * every required child resolves by ID under the root. A missing child ends binding with a
 * NullPointerException naming that child's resource, so a returned instance has every field set.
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

public final class RowDistrictRevokedBinding implements ViewBinding {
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
   * Not a child lookup: bind fills this with the root view itself, so it and getRoot return the
   * same object.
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

  /**
   * A binding for an included sub-layout rather than a plain view reference, built by bind from
   * the child found under view_district_description.
   */
  @NonNull
  public final ViewDistrictDescriptionBinding viewDistrictDescription;

  /**
   * Private so that instances come only from bind, after it has found every argument.
   */
  private RowDistrictRevokedBinding(@NonNull SwipeRevealLayout rootView,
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
  public static RowDistrictRevokedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDistrictRevokedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is always false here; attaching separately below keeps the returned view the row
    // root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.row_district_revoked, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDistrictRevokedBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id holding that view's ID.
    int id;
    // Each step stores the next ID in id before searching, so a break leaves id naming the child
    // that was absent; for example, if both cardDistrict and districtName are missing,
    // cardDistrict is checked first and its name is reported.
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

      // No lookup: the root itself is this field, and the cast throws ClassCastException if the
      // view passed to bind is not a SwipeRevealLayout.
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

      id = R.id.view_district_description;
      View viewDistrictDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDistrictDescription == null) {
        break missingId;
      }
      // The nested binding is created only after its view was found, and it resolves its own
      // children under that view, not under the row root.
      ViewDistrictDescriptionBinding binding_viewDistrictDescription = ViewDistrictDescriptionBinding.bind(viewDistrictDescription);

      return new RowDistrictRevokedBinding((SwipeRevealLayout) rootView, busDistrictItem, cardDistrict,
          districtDeleteIcon, districtName, districtSwipeRevealLayout, expireStatus,
          followedBusNumber, followedBusNumberLabel, registrationCodeOfDistrict, right,
          unSubscribeSchool, binding_viewDistrictDescription);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
