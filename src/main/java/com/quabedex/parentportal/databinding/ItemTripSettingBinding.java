/*
 * Wraps the item_trip_setting layout: a ConstraintLayout root and three TextViews. inflate passes
 * the new root to bind. bind looks up trip_setting_title, tv_trip_type and weekDay in that order
 * and returns a holder only when all three are found; otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemTripSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tripSettingTitle;

  @NonNull
  public final TextView tvTripType;

  @NonNull
  public final TextView weekDay;

  private ItemTripSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tripSettingTitle, @NonNull TextView tvTripType, @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.tripSettingTitle = tripSettingTitle;
    this.tvTripType = tvTripType;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root. When attachToParent is true, the
    // root is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.item_trip_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all three lookups succeed, so a missing id is
   * reported before a wrong root type.
   */
  @NonNull
  public static ItemTripSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trip_setting_title;
      TextView tripSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_type;
      TextView tvTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripType == null) {
        break missingId;
      }

      id = R.id.weekDay;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      return new ItemTripSettingBinding((ConstraintLayout) rootView, tripSettingTitle, tvTripType,
          weekDay);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
