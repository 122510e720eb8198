/*
 * Wraps the item_trip_horizontal_view layout: a ConstraintLayout root that is also exposed as
 * layoutTrip, plus four child views found by id. inflate creates the view tree and hands its root
 * to bind. bind looks up emptyTrip, highLightTripType, iconExpand and tripList in that order and
 * builds the holder only when all four are found; otherwise it throws a NullPointerException
 * naming the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemTripHorizontalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTrip;

  @NonNull
  public final TextView highLightTripType;

  @NonNull
  public final ImageView iconExpand;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTrip;

  @NonNull
  public final RecyclerView tripList;

  private ItemTripHorizontalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTrip, @NonNull TextView highLightTripType,
      @NonNull ImageView iconExpand, @NonNull ConstraintLayout layoutTrip,
      @NonNull RecyclerView tripList) {
    this.rootView = rootView;
    this.emptyTrip = emptyTrip;
    this.highLightTripType = highLightTripType;
    this.iconExpand = iconExpand;
    this.layoutTrip = layoutTrip;
    this.tripList = tripList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripHorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root and not parent. Attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trip_horizontal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with iconExpand and tripList both absent, the lookup breaks at iconExpand and the
   * message names iconExpand.
   */
  @NonNull
  public static ItemTripHorizontalViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyTrip;
      TextView emptyTrip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrip == null) {
        break missingId;
      }

      id = R.id.highLightTripType;
      TextView highLightTripType = ViewBindings.findChildViewById(rootView, id);
      if (highLightTripType == null) {
        break missingId;
      }

      id = R.id.iconExpand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      // Needs no lookup or null check, but the cast throws ClassCastException if the layout's root
      // element is not a ConstraintLayout.
      ConstraintLayout layoutTrip = (ConstraintLayout) rootView;

      id = R.id.tripList;
      RecyclerView tripList = ViewBindings.findChildViewById(rootView, id);
      if (tripList == null) {
        break missingId;
      }

      return new ItemTripHorizontalViewBinding((ConstraintLayout) rootView, emptyTrip,
          highLightTripType, iconExpand, layoutTrip, tripList);
    }
    // id still holds the id whose lookup returned null. It is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
