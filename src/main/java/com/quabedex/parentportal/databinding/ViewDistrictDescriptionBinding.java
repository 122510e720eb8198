/*
 * Holds typed references to the view_district_description layout: a ConstraintLayout root with an
 * ExpandableTextView, an icon and a separator line. The inflate overloads inflate without
 * attaching, optionally add the view to a parent, then call bind. bind looks up the three children
 * in field order, reuses the root as districtDescription, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.quabedex.parentportal.R;

public final class ViewDistrictDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView description;

  /**
   * This is the same object as the root, because bind casts rootView instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout districtDescription;

  @NonNull
  public final ImageView icDescription;

  @NonNull
  public final View line;

  private ViewDistrictDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView description,
      @NonNull ConstraintLayout districtDescription, @NonNull ImageView icDescription,
      @NonNull View line) {
    this.rootView = rootView;
    this.description = description;
    this.districtDescription = districtDescription;
    this.icDescription = icDescription;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDistrictDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDistrictDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the ConstraintLayout itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_district_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDistrictDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is description, then icDescription, then line. If several are missing,
      // the message names the first in that order.
      id = R.id.description;
      ExpandableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after description
      // was already found.
      ConstraintLayout districtDescription = (ConstraintLayout) rootView;

      id = R.id.icDescription;
      ImageView icDescription = ViewBindings.findChildViewById(rootView, id);
      if (icDescription == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any view type with this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ViewDistrictDescriptionBinding((ConstraintLayout) rootView, description,
          districtDescription, icDescription, line);
    }
    // id still holds the last id tried, so the resource name in the message is the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
