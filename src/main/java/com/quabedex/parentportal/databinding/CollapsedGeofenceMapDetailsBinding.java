/*
 * Gives typed access to a collapsed geofence detail row: a LinearLayout root with name, radius and
 * time TextViews. inflate builds the view tree and passes it to bind, which takes the root as
 * collapsedGeofenceDetailsItem and then looks up the three TextViews by ID. If any lookup fails,
 * bind throws a NullPointerException naming the first missing ID, so a returned binding has every
 * field set.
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

/**
 * A view binding class for the view: R.layout.collapsed_geofence_map_details
 */
final
public class CollapsedGeofenceMapDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView; the root is exposed under its own ID.
   */
  @NonNull
  public final LinearLayout collapsedGeofenceDetailsItem;

  @NonNull
  public final TextView collapsedGeofenceDetailsName;

  @NonNull
  public final TextView collapsedGeofenceDetailsRadius;

  @NonNull
  public final TextView collapsedGeofenceTime;

  private CollapsedGeofenceMapDetailsBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout collapsedGeofenceDetailsItem,
      @NonNull final TextView collapsedGeofenceDetailsName,
      @NonNull final TextView collapsedGeofenceDetailsRadius,
      @NonNull final TextView collapsedGeofenceTime) {
    this.rootView = rootView;
    this.collapsedGeofenceDetailsItem = collapsedGeofenceDetailsItem;
    this.collapsedGeofenceDetailsName = collapsedGeofenceDetailsName;
    this.collapsedGeofenceDetailsRadius = collapsedGeofenceDetailsRadius;
    this.collapsedGeofenceTime = collapsedGeofenceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedGeofenceMapDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedGeofenceMapDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated unattached and then added manually, so parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.collapsed_geofence_map_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedGeofenceMapDetailsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because the root is the item view; a non-LinearLayout root fails
      // this cast.
      final LinearLayout collapsedGeofenceDetailsItem = (LinearLayout) rootView;
      // The lookups run in order name, radius, time. For example, if the radius view is absent, id
      // is left at R.id.collapsedGeofenceDetailsRadius, the time view is never checked, and the
      // message names the radius ID.
      id = R.id.collapsedGeofenceDetailsName;
      final TextView collapsedGeofenceDetailsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsedGeofenceDetailsName == null) {
        break missingId;
      }
      id = R.id.collapsedGeofenceDetailsRadius;
      final TextView collapsedGeofenceDetailsRadius = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsedGeofenceDetailsRadius == null) {
        break missingId;
      }
      id = R.id.collapsedGeofenceTime;
      final TextView collapsedGeofenceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsedGeofenceTime == null) {
        break missingId;
      }
      return new CollapsedGeofenceMapDetailsBinding((LinearLayout) rootView,
          collapsedGeofenceDetailsItem, collapsedGeofenceDetailsName, collapsedGeofenceDetailsRadius, collapsedGeofenceTime);
    }
    // Converts the numeric ID left by the failed lookup into its resource name for the exception
    // text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
