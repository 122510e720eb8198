/*
 * Binds an item_header_schedule_stop layout, exposing an ImageView and two TextViews under a root
 * LinearLayout. Each inflate overload builds the tree and hands it to bind. bind searches for the
 * three children in a fixed order and throws on the first miss. Afterward the object only holds
 * these references, and getRoot returns the root it was given.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemHeaderScheduleStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final TextView tvDateRepeat;

  @NonNull
  public final TextView tvSelectBusStop;

  /**
   * Private, so the three public fields can only be filled from bind, which checks each one first.
   */
  private ItemHeaderScheduleStopBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMap,
      @NonNull TextView tvDateRepeat, @NonNull TextView tvSelectBusStop) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.tvDateRepeat = tvDateRepeat;
    this.tvSelectBusStop = tvSelectBusStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderScheduleStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderScheduleStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_schedule_stop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as parent is dereferenced without
      // a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderScheduleStopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run btnMap, then tvDateRepeat, then tvSelectBusStop. If the last two were both
      // absent, the message would name only R.id.tvDateRepeat.
      id = R.id.btnMap;
      ImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.tvDateRepeat;
      TextView tvDateRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRepeat == null) {
        break missingId;
      }

      id = R.id.tvSelectBusStop;
      TextView tvSelectBusStop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBusStop == null) {
        break missingId;
      }

      // The two TextViews share a type, so swapping them in this argument list would still compile
      // but would bind each field to the other's view.
      return new ItemHeaderScheduleStopBinding((LinearLayout) rootView, btnMap, tvDateRepeat,
          tvSelectBusStop);
    }
    // Reached only through a break, at which point id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
