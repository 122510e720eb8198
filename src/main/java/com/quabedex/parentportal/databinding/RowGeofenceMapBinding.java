/*
 * Wraps a geofence row whose root is a swipe-reveal layout, exposing the address, name, radius and
 * time-range text views, two frames and two linear layouts. Inflation and direct binding both end
 * in bind, which requires every child ID to resolve under the root and fails with a
 * NullPointerException naming the first that does not. The root is published twice, through
 * getRoot and as geofenceMapSwipeRevealLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.SwipeRevealLayout;

public final class RowGeofenceMapBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView addressGeofenceMap;

  @NonNull
  public final FrameLayout geofenceBusMap;

  /**
   * Same object as the root; bind assigns it from the root view instead of searching for a child.
   */
  @NonNull
  public final SwipeRevealLayout geofenceMapSwipeRevealLayout;

  @NonNull
  public final TextView geofenceNameMap;

  @NonNull
  public final TextView geofenceRadiusMap;

  @NonNull
  public final FrameLayout removeGeofenceMap;

  @NonNull
  public final TextView timeRangeGeofenceMap;

  @NonNull
  public final LinearLayout viewOne;

  @NonNull
  public final LinearLayout viewTwo;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private RowGeofenceMapBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView addressGeofenceMap, @NonNull FrameLayout geofenceBusMap,
      @NonNull SwipeRevealLayout geofenceMapSwipeRevealLayout, @NonNull TextView geofenceNameMap,
      @NonNull TextView geofenceRadiusMap, @NonNull FrameLayout removeGeofenceMap,
      @NonNull TextView timeRangeGeofenceMap, @NonNull LinearLayout viewOne,
      @NonNull LinearLayout viewTwo) {
    this.rootView = rootView;
    this.addressGeofenceMap = addressGeofenceMap;
    this.geofenceBusMap = geofenceBusMap;
    this.geofenceMapSwipeRevealLayout = geofenceMapSwipeRevealLayout;
    this.geofenceNameMap = geofenceNameMap;
    this.geofenceRadiusMap = geofenceRadiusMap;
    this.removeGeofenceMap = removeGeofenceMap;
    this.timeRangeGeofenceMap = timeRangeGeofenceMap;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGeofenceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout parameters from it, while leaving
    // attachment to the explicit addView below, so bind always receives the row view.
    View root = inflater.inflate(R.layout.row_geofence_map, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGeofenceMapBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id holding that view's ID.
    int id;
    // The lookups run in a fixed order and each first writes its ID into id; a break therefore
    // leaves id on the earliest missing child, so with viewOne and viewTwo both absent the message
    // names viewOne.
    missingId: {
      id = R.id.addressGeofenceMap;
      TextView addressGeofenceMap = ViewBindings.findChildViewById(rootView, id);
      if (addressGeofenceMap == null) {
        break missingId;
      }

      id = R.id.geofenceBusMap;
      FrameLayout geofenceBusMap = ViewBindings.findChildViewById(rootView, id);
      if (geofenceBusMap == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a SwipeRevealLayout, before any
      // later child is searched.
      SwipeRevealLayout geofenceMapSwipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.geofenceNameMap;
      TextView geofenceNameMap = ViewBindings.findChildViewById(rootView, id);
      if (geofenceNameMap == null) {
        break missingId;
      }

      id = R.id.geofenceRadiusMap;
      TextView geofenceRadiusMap = ViewBindings.findChildViewById(rootView, id);
      if (geofenceRadiusMap == null) {
        break missingId;
      }

      id = R.id.removeGeofenceMap;
      FrameLayout removeGeofenceMap = ViewBindings.findChildViewById(rootView, id);
      if (removeGeofenceMap == null) {
        break missingId;
      }

      id = R.id.timeRangeGeofenceMap;
      TextView timeRangeGeofenceMap = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeGeofenceMap == null) {
        break missingId;
      }

      id = R.id.viewOne;
      LinearLayout viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      LinearLayout viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root is cast again for the first argument; it is the same object as
      // geofenceMapSwipeRevealLayout.
      return new RowGeofenceMapBinding((SwipeRevealLayout) rootView, addressGeofenceMap,
          geofenceBusMap, geofenceMapSwipeRevealLayout, geofenceNameMap, geofenceRadiusMap,
          removeGeofenceMap, timeRangeGeofenceMap, viewOne, viewTwo);
    }
    // getResourceName maps the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
