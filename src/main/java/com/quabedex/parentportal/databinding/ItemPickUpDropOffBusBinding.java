/*
 * Binds the item_pick_up_drop_off_bus layout, whose ConstraintLayout root carries two barriers,
 * four TextViews and an included layout bound through ItemBusDotLocationBinding. inflate creates
 * the view unattached, adds it to a parent on request, and hands it to bind. bind resolves the
 * children in order and keeps the current id so that the first missing one is reported in a
 * NullPointerException. The included layout is found by its own id and then passed to
 * ItemBusDotLocationBinding.bind, which builds a nested holder.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemPickUpDropOffBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  /**
   * Nested holder for the included layout; the views inside it are reached through this field
   * rather than directly on this binding.
   */
  @NonNull
  public final ItemBusDotLocationBinding busDotLocationLayout;

  @NonNull
  public final TextView dropOff;

  @NonNull
  public final TextView dropOffTime;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout layoutPickUpDropOff;

  @NonNull
  public final TextView pickUp;

  @NonNull
  public final TextView pickUpTime;

  private ItemPickUpDropOffBusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierRight,
      @NonNull ItemBusDotLocationBinding busDotLocationLayout, @NonNull TextView dropOff,
      @NonNull TextView dropOffTime, @NonNull ConstraintLayout layoutPickUpDropOff,
      @NonNull TextView pickUp, @NonNull TextView pickUpTime) {
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.busDotLocationLayout = busDotLocationLayout;
    this.dropOff = dropOff;
    this.dropOffTime = dropOffTime;
    this.layoutPickUpDropOff = layoutPickUpDropOff;
    this.pickUp = pickUp;
    this.pickUpTime = pickUpTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickUpDropOffBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickUpDropOffBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not the parent, comes back; a true
    // attachToParent below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pick_up_drop_off_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickUpDropOffBusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.barrierLeft;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrierRight;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      // The include is found by its own id as a plain View and bound separately; the views inside
      // it are checked by ItemBusDotLocationBinding.bind, not by this method.
      id = R.id.bus_dot_location_layout;
      View busDotLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (busDotLocationLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from binding the included layout is
      // raised before dropOff, dropOffTime, pickUp or pickUpTime are checked.
      ItemBusDotLocationBinding busDotLocationBinding = ItemBusDotLocationBinding.bind(busDotLocationLayout);

      id = R.id.dropOff;
      TextView dropOff = ViewBindings.findChildViewById(rootView, id);
      if (dropOff == null) {
        break missingId;
      }

      id = R.id.dropOffTime;
      TextView dropOffTime = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTime == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root is its own layoutPickUpDropOff; a
      // later break still reports the id of the TextView that was missing.
      ConstraintLayout layoutPickUpDropOff = (ConstraintLayout) rootView;

      id = R.id.pickUp;
      TextView pickUp = ViewBindings.findChildViewById(rootView, id);
      if (pickUp == null) {
        break missingId;
      }

      id = R.id.pickUpTime;
      TextView pickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTime == null) {
        break missingId;
      }

      return new ItemPickUpDropOffBusBinding((ConstraintLayout) rootView, barrierLeft, barrierRight,
          busDotLocationBinding, dropOff, dropOffTime, layoutPickUpDropOff, pickUp, pickUpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
