/*
 * Holds typed references to the view_custom_marker layout: a FrameLayout root with a
 * CircleImageView avatar and an ImageView marker. Both inflate overloads inflate without
 * attaching, optionally add the view to a parent, and call bind. bind finds the two children by
 * id, reuses the root as customMarkerView, and throws a NullPointerException naming the first
 * missing id.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.ui.view.CircleImageView;

public final class ViewCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * This is the same object as the root, because bind casts rootView instead of looking up a
   * child.
   */
  @NonNull
  public final FrameLayout customMarkerView;

  @NonNull
  public final ImageView marker;

  private ViewCustomMarkerBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull FrameLayout customMarkerView, @NonNull ImageView marker) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.customMarkerView = customMarkerView;
    this.marker = marker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the FrameLayout itself, not the parent, so that
    // bind's casts hold.
    View root = inflater.inflate(R.layout.view_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // avatar is checked before marker. If both are missing, the exception names avatar.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after avatar was already
      // found.
      FrameLayout customMarkerView = (FrameLayout) rootView;

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      return new ViewCustomMarkerBinding((FrameLayout) rootView, avatar, customMarkerView, marker);
    }
    // id holds the last id tried, so the message names the exact view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
