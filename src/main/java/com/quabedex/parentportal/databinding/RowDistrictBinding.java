/*
 * Wraps the row_district layout, whose SwipeRevealLayout root contains two cards, two frames, a
 * LinearLayout, five text views and an included description block, all exposed as typed fields.
 * Both inflate overloads end in bind, which can also take a root inflated elsewhere. bind looks up
 * eleven children by ID in a fixed order and treats the root itself as districtSwipeRevealLayout.
 * It wraps the included block in its own binding last and throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class RowDistrictBinding implements ViewBinding {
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
   * Set by bind to the root view, so it is the same object getRoot returns.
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
   * Binding over the included description layout, created from the view found under
   * view_district_description.
   */
  @NonNull
  public final ViewDistrictDescriptionBinding viewDistrictDescription;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded.
   */
  private RowDistrictBinding(@NonNull SwipeRevealLayout rootView,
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
  public static RowDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null since addView is called on it, and the root
    // is attached before its children are bound.
    View root = inflater.inflate(R.layout.row_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDistrictBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so breaking out of this block leaves id on the first
    // missing view. For example, if busDistrictItem and cardDistrict are found but
    // districtDeleteIcon is not, the exception names districtDeleteIcon and the later lookups are
    // skipped.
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

      // The root needs no lookup; the cast throws ClassCastException if it is not a
      // SwipeRevealLayout, but only once the four lookups above have succeeded.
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
      // The nested binding is built last, after every other child has been found.
      ViewDistrictDescriptionBinding binding_viewDistrictDescription = ViewDistrictDescriptionBinding.bind(viewDistrictDescription);

      return new RowDistrictBinding((SwipeRevealLayout) rootView, busDistrictItem, cardDistrict,
          districtDeleteIcon, districtName, districtSwipeRevealLayout, expireStatus,
          followedBusNumber, followedBusNumberLabel, registrationCodeOfDistrict, right,
          unSubscribeSchool, binding_viewDistrictDescription);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
