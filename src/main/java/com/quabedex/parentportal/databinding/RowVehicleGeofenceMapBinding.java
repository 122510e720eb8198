/*
 * Binds the row_vehicle_geofence_map layout, whose root is a SwipeRevealLayout wrapping text,
 * icon, map container and line views. inflate creates the tree and passes its root to bind. bind
 * fetches each child by id in a fixed order and throws on the first missing one, so a returned
 * binding has every field set. Fields and methods carry NonNull annotations that match this
 * guarantee; only the inflate parent is Nullable.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.SwipeRevealLayout;

public final class RowVehicleGeofenceMapBinding implements ViewBinding {
  /**
   * The swipe container at the root; geofenceMapSwipeRevealLayout points to this same object.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView addressGeofenceMap;

  /**
   * A ConstraintLayout Barrier is a helper view, so it has an id and is found and required like
   * any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView expandedSwipeHistoryBusName;

  @NonNull
  public final FrameLayout geofenceBusMap;

  @NonNull
  public final ImageView geofenceDeleteIcon;

  @NonNull
  public final SwipeRevealLayout geofenceMapSwipeRevealLayout;

  @NonNull
  public final TextView geofenceRadiusMap;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final FrameLayout removeGeofenceMap;

  @NonNull
  public final TextView timeRangeGeofenceMap;

  /**
   * Called only from bind with views that have already been checked, so every NonNull field holds
   * a real view.
   */
  private RowVehicleGeofenceMapBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView addressGeofenceMap, @NonNull Barrier barrier,
      @NonNull TextView expandedSwipeHistoryBusName, @NonNull FrameLayout geofenceBusMap,
      @NonNull ImageView geofenceDeleteIcon, @NonNull SwipeRevealLayout geofenceMapSwipeRevealLayout,
      @NonNull TextView geofenceRadiusMap, @NonNull View line,
      @NonNull ConstraintLayout relativeLayout, @NonNull FrameLayout removeGeofenceMap,
      @NonNull TextView timeRangeGeofenceMap) {
    this.rootView = rootView;
    this.addressGeofenceMap = addressGeofenceMap;
    this.barrier = barrier;
    this.expandedSwipeHistoryBusName = expandedSwipeHistoryBusName;
    this.geofenceBusMap = geofenceBusMap;
    this.geofenceDeleteIcon = geofenceDeleteIcon;
    this.geofenceMapSwipeRevealLayout = geofenceMapSwipeRevealLayout;
    this.geofenceRadiusMap = geofenceRadiusMap;
    this.line = line;
    this.relativeLayout = relativeLayout;
    this.removeGeofenceMap = removeGeofenceMap;
    this.timeRangeGeofenceMap = timeRangeGeofenceMap;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVehicleGeofenceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVehicleGeofenceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the swipe root proper LayoutParams, while
    // the inflater still returns that root for bind.
    View root = inflater.inflate(R.layout.row_vehicle_geofence_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVehicleGeofenceMapBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.addressGeofenceMap;
      TextView addressGeofenceMap = ViewBindings.findChildViewById(rootView, id);
      if (addressGeofenceMap == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.expandedSwipeHistoryBusName;
      TextView expandedSwipeHistoryBusName = ViewBindings.findChildViewById(rootView, id);
      if (expandedSwipeHistoryBusName == null) {
        break missingId;
      }

      id = R.id.geofenceBusMap;
      FrameLayout geofenceBusMap = ViewBindings.findChildViewById(rootView, id);
      if (geofenceBusMap == null) {
        break missingId;
      }

      id = R.id.geofenceDeleteIcon;
      ImageView geofenceDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDeleteIcon == null) {
        break missingId;
      }

      // The root is cast instead of searched for because the lookup covers descendants only; a
      // root of any other type fails here with a ClassCastException before the later ids are
      // checked.
      SwipeRevealLayout geofenceMapSwipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.geofenceRadiusMap;
      TextView geofenceRadiusMap = ViewBindings.findChildViewById(rootView, id);
      if (geofenceRadiusMap == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // rootView is cast once more for the root field, so getRoot and geofenceMapSwipeRevealLayout
      // return the same instance.
      return new RowVehicleGeofenceMapBinding((SwipeRevealLayout) rootView, addressGeofenceMap,
          barrier, expandedSwipeHistoryBusName, geofenceBusMap, geofenceDeleteIcon,
          geofenceMapSwipeRevealLayout, geofenceRadiusMap, line, relativeLayout,
          removeGeofenceMap, timeRangeGeofenceMap);
    }
    // On a miss, id still holds the failed lookup, for example R.id.line if line is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
