/*
 * Holds the views of the bus-dot-location item layout; the root ConstraintLayout is itself exposed
 * as busDotLocation. inflate creates the tree and hands its root to bind. bind takes the root
 * directly, then finds dash, iconBus and iconLocation by id in that order, and throws on the first
 * one missing.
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

import com.quabedex.parentportal.R;

public final class ItemBusDotLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout busDotLocation;

  @NonNull
  public final ImageView dash;

  @NonNull
  public final ImageView iconBus;

  @NonNull
  public final ImageView iconLocation;

  private ItemBusDotLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout busDotLocation, @NonNull ImageView dash,
      @NonNull ImageView iconBus, @NonNull ImageView iconLocation) {
    this.rootView = rootView;
    this.busDotLocation = busDotLocation;
    this.dash = dash;
    this.iconBus = iconBus;
    this.iconLocation = iconLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusDotLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusDotLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The view is then added by
    // hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bus_dot_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusDotLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is this field, so no lookup or null check is needed for it. The cast fails
      // if the root is not a ConstraintLayout.
      ConstraintLayout busDotLocation = (ConstraintLayout) rootView;

      id = R.id.dash;
      ImageView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.iconBus;
      ImageView iconBus = ViewBindings.findChildViewById(rootView, id);
      if (iconBus == null) {
        break missingId;
      }

      id = R.id.iconLocation;
      // Checked last: a layout lacking both iconBus and iconLocation reports only iconBus, because
      // lookup stops at the first miss.
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      return new ItemBusDotLocationBinding((ConstraintLayout) rootView, busDotLocation, dash,
          iconBus, iconLocation);
    }
    // getResourceName turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
