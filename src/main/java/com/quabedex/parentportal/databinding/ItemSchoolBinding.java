/*
 * Gives typed access to the item_school layout: a LinearLayout root with address, distance, school
 * name and tenant name TextViews, plus a View named viewStroke. bind checks five children by id in
 * order and reuses the root itself as schoolInfor, so schoolInfor and getRoot return the same
 * object. The first missing child stops binding with a NullPointerException naming its resource.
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

public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView schoolDistance;

  /**
   * This is the same instance as rootView. bind does not look it up by id, so it is present
   * whenever the root cast succeeds.
   */
  @NonNull
  public final LinearLayout schoolInfor;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView tenantName;

  @NonNull
  public final View viewStroke;

  private ItemSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView schoolDistance, @NonNull LinearLayout schoolInfor,
      @NonNull TextView schoolName, @NonNull TextView tenantName, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.address = address;
    this.schoolDistance = schoolDistance;
    this.schoolInfor = schoolInfor;
    this.schoolName = schoolName;
    this.tenantName = tenantName;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. If attachToParent is true, the root is added with addView
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.schoolDistance;
      TextView schoolDistance = ViewBindings.findChildViewById(rootView, id);
      if (schoolDistance == null) {
        break missingId;
      }

      // The root layout itself is the school info container.
      LinearLayout schoolInfor = (LinearLayout) rootView;

      // Lookups resume after schoolInfor. A layout missing both schoolName and viewStroke reports
      // schoolName, the first of the two in this order.
      id = R.id.schoolName;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.tenantName;
      TextView tenantName = ViewBindings.findChildViewById(rootView, id);
      if (tenantName == null) {
        break missingId;
      }

      id = R.id.viewStroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice in effect, once for schoolInfor above and once
      // here, and both casts name the same object.
      return new ItemSchoolBinding((LinearLayout) rootView, address, schoolDistance, schoolInfor,
          schoolName, tenantName, viewStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
