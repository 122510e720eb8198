/*
 * Binds the bus map row layout, a LinearLayout root holding a name TextView, an ImageView and a
 * second LinearLayout. Here, cardBusMap is the root itself, so it is taken directly from rootView
 * and not looked up. The other three children are found by id in order, and a missing one throws a
 * NullPointerException naming its resource. The inflate overloads inflate the row detached, attach
 * it on request, and pass the root to bind.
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

public final class RowBusMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busNameCardMap;

  @NonNull
  public final LinearLayout cardBusMap;

  @NonNull
  public final ImageView imgCardMap;

  @NonNull
  public final LinearLayout imgRoundCardMap;

  private RowBusMapBinding(@NonNull LinearLayout rootView, @NonNull TextView busNameCardMap,
      @NonNull LinearLayout cardBusMap, @NonNull ImageView imgCardMap,
      @NonNull LinearLayout imgRoundCardMap) {
    this.rootView = rootView;
    this.busNameCardMap = busNameCardMap;
    this.cardBusMap = cardBusMap;
    this.imgCardMap = imgCardMap;
    this.imgRoundCardMap = imgRoundCardMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBusMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row has no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.row_bus_map, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.busNameCardMap;
      TextView busNameCardMap = ViewBindings.findChildViewById(rootView, id);
      if (busNameCardMap == null) {
        break missingId;
      }

      // The root view itself is the card layout.
      LinearLayout cardBusMap = (LinearLayout) rootView;

      // findChildViewById searches only below rootView, so the root's own id would never be found
      // that way; that is why cardBusMap above comes from rootView without a null check.
      id = R.id.imgCardMap;
      ImageView imgCardMap = ViewBindings.findChildViewById(rootView, id);
      if (imgCardMap == null) {
        break missingId;
      }

      id = R.id.imgRoundCardMap;
      LinearLayout imgRoundCardMap = ViewBindings.findChildViewById(rootView, id);
      if (imgRoundCardMap == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and cardBusMap return the same LinearLayout object.
      return new RowBusMapBinding((LinearLayout) rootView, busNameCardMap, cardBusMap, imgCardMap,
          imgRoundCardMap);
    }
    // Only the three child lookups can break here; cardBusMap cannot fail because it is the root
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
