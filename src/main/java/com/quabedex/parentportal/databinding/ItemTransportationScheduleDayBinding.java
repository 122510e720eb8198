/*
 * Holds the seven day-of-week views of a schedule day row, one CustomDayOfWeek each from Monday to
 * Sunday. Unlike the other item bindings, inflate needs a parent. It inflates
 * R.layout.item_transportation_schedule_day into that parent and then binds the parent itself, so
 * the parent becomes the binding's root. bind checks each day id in turn and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.view.CustomDayOfWeek;

public final class ItemTransportationScheduleDayBinding implements ViewBinding {
  /**
   * Typed as plain View. When built through inflate, this is the parent container that was passed
   * in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomDayOfWeek tvFriDay;

  @NonNull
  public final CustomDayOfWeek tvMonDay;

  @NonNull
  public final CustomDayOfWeek tvSaturDay;

  @NonNull
  public final CustomDayOfWeek tvSunDay;

  @NonNull
  public final CustomDayOfWeek tvThursDay;

  @NonNull
  public final CustomDayOfWeek tvTuesDay;

  @NonNull
  public final CustomDayOfWeek tvWedNesDay;

  /**
   * Only bind calls this. All seven day parameters share one type, so swapping two would compile
   * and leave days on the wrong fields.
   */
  private ItemTransportationScheduleDayBinding(@NonNull View rootView,
      @NonNull CustomDayOfWeek tvFriDay, @NonNull CustomDayOfWeek tvMonDay,
      @NonNull CustomDayOfWeek tvSaturDay, @NonNull CustomDayOfWeek tvSunDay,
      @NonNull CustomDayOfWeek tvThursDay, @NonNull CustomDayOfWeek tvTuesDay,
      @NonNull CustomDayOfWeek tvWedNesDay) {
    this.rootView = rootView;
    this.tvFriDay = tvFriDay;
    this.tvMonDay = tvMonDay;
    this.tvSaturDay = tvSaturDay;
    this.tvSunDay = tvSunDay;
    this.tvThursDay = tvThursDay;
    this.tvTuesDay = tvTuesDay;
    this.tvWedNesDay = tvWedNesDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag and has no form without a parent, because the layout's views have to be
   * placed into an existing container.
   */
  @NonNull
  public static ItemTransportationScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and does not stop a null argument, so this check fails fast
    // with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the inflated content to parent.
    inflater.inflate(R.layout.item_transportation_schedule_day, parent);
    // Binds the parent rather than the value returned by inflate, so the day views are looked up
    // under the container they were added to.
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree holds all seven day ids. The view is kept as the root without a
   * cast, so no root class is required.
   */
  @NonNull
  public static ItemTransportationScheduleDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the day that was not found.
      id = R.id.tvFriDay;
      CustomDayOfWeek tvFriDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFriDay == null) {
        break missingId;
      }

      id = R.id.tvMonDay;
      CustomDayOfWeek tvMonDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonDay == null) {
        break missingId;
      }

      id = R.id.tvSaturDay;
      CustomDayOfWeek tvSaturDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturDay == null) {
        break missingId;
      }

      id = R.id.tvSunDay;
      CustomDayOfWeek tvSunDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSunDay == null) {
        break missingId;
      }

      id = R.id.tvThursDay;
      CustomDayOfWeek tvThursDay = ViewBindings.findChildViewById(rootView, id);
      if (tvThursDay == null) {
        break missingId;
      }

      id = R.id.tvTuesDay;
      CustomDayOfWeek tvTuesDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesDay == null) {
        break missingId;
      }

      id = R.id.tvWedNesDay;
      CustomDayOfWeek tvWedNesDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWedNesDay == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ItemTransportationScheduleDayBinding(rootView, tvFriDay, tvMonDay, tvSaturDay,
          tvSunDay, tvThursDay, tvTuesDay, tvWedNesDay);
    }
    // For example, a missing tvSunDay leaves id set to R.id.tvSunDay, and the message ends with
    // its package:id/tvSunDay resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
