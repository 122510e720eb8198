/*
 * Holds the outside-area views of the bus item layout under a FrameLayout root. inflate creates
 * the tree and hands its root to bind. bind finds four children by id in a fixed order and throws,
 * naming the first one missing. Only when all four are found does it build the binding, which then
 * returns the root through getRoot.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemBusOutSideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout whereMyBusOutSide;

  @NonNull
  public final ImageView whereMyBusOutSideIcon;

  @NonNull
  public final TextView whereMyBusOutSideMessage;

  @NonNull
  public final ImageView whereMyBusOutSideNoneAction;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ItemBusOutSideBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout whereMyBusOutSide, @NonNull ImageView whereMyBusOutSideIcon,
      @NonNull TextView whereMyBusOutSideMessage, @NonNull ImageView whereMyBusOutSideNoneAction) {
    this.rootView = rootView;
    this.whereMyBusOutSide = whereMyBusOutSide;
    this.whereMyBusOutSideIcon = whereMyBusOutSideIcon;
    this.whereMyBusOutSideMessage = whereMyBusOutSideMessage;
    this.whereMyBusOutSideNoneAction = whereMyBusOutSideNoneAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusOutSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusOutSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params while
    // letting the caller choose attachment; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_bus_out_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusOutSideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the error: if both the container and its icon are missing, only the
      // container's id is reported.
      id = R.id.whereMyBusOutSide;
      LinearLayout whereMyBusOutSide = ViewBindings.findChildViewById(rootView, id);
      if (whereMyBusOutSide == null) {
        break missingId;
      }

      id = R.id.whereMyBusOutSideIcon;
      ImageView whereMyBusOutSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (whereMyBusOutSideIcon == null) {
        break missingId;
      }

      id = R.id.whereMyBusOutSideMessage;
      TextView whereMyBusOutSideMessage = ViewBindings.findChildViewById(rootView, id);
      if (whereMyBusOutSideMessage == null) {
        break missingId;
      }

      id = R.id.whereMyBusOutSideNoneAction;
      ImageView whereMyBusOutSideNoneAction = ViewBindings.findChildViewById(rootView, id);
      if (whereMyBusOutSideNoneAction == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type throws ClassCastException here, even
      // when all four children exist.
      return new ItemBusOutSideBinding((FrameLayout) rootView, whereMyBusOutSide,
          whereMyBusOutSideIcon, whereMyBusOutSideMessage, whereMyBusOutSideNoneAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
