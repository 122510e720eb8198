/*
 * Gives typed access to a badge layout: a FrameLayout root holding an image and a number TextView.
 * inflate builds the tree and passes it to bind. bind uses the root itself as
 * geofenceCardHomeBadge and then looks up the image and number by ID, throwing a
 * NullPointerException with the resource name of the first one not found. A returned binding
 * therefore has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

/**
 * A view binding class for the view: R.layout.custom_badge
 */
final
public class CustomBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, exposed under the root's ID.
   */
  @NonNull
  public final FrameLayout geofenceCardHomeBadge;

  @NonNull
  public final ImageView geofenceCardHomeImg;

  @NonNull
  public final TextView geofenceCardHomeNumber;

  private CustomBadgeBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout geofenceCardHomeBadge,
      @NonNull final ImageView geofenceCardHomeImg,
      @NonNull final TextView geofenceCardHomeNumber) {
    this.rootView = rootView;
    this.geofenceCardHomeBadge = geofenceCardHomeBadge;
    this.geofenceCardHomeImg = geofenceCardHomeImg;
    this.geofenceCardHomeNumber = geofenceCardHomeNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBadgeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBadgeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.custom_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBadgeBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The root is used as the badge directly, so a root of any other type fails here with
      // ClassCastException.
      final FrameLayout geofenceCardHomeBadge = (FrameLayout) rootView;
      // The image is checked before the number. If both are missing, only the image ID is
      // reported.
      id = R.id.geofenceCardHomeImg;
      final ImageView geofenceCardHomeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (geofenceCardHomeImg == null) {
        break missingId;
      }
      id = R.id.geofenceCardHomeNumber;
      final TextView geofenceCardHomeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (geofenceCardHomeNumber == null) {
        break missingId;
      }
      return new CustomBadgeBinding((FrameLayout) rootView, geofenceCardHomeBadge,
          geofenceCardHomeImg, geofenceCardHomeNumber);
    }
    // Turns the ID left by the failed lookup into its resource name so the message identifies the
    // missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
