/*
 * Wraps one inflated item_child_schedule_transportation_history layout and exposes ten of its
 * views as final fields, so callers reach them without repeated findViewById calls. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order, stops at the first one that is absent, and builds the object only when all are found.
 * After construction the object holds only these view references, and getRoot returns the same
 * root LinearLayout on every call.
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
import com.quabedex.parentportal.tma.presentation.view.custom.view.CustomItemPickupPointToFinishPoint;

public final class ItemChildScheduleTransportationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemPickupPointToFinishPoint itemChildHistorySchedule;

  @NonNull
  public final LinearLayout itemChildHistoryScheduleLnl;

  @NonNull
  public final View itemChilderStrokeBottom;

  @NonNull
  public final TextView itemHeaderHistoryBusId;

  @NonNull
  public final TextView itemHeaderHistoryDriverId;

  @NonNull
  public final TextView itemHeaderHistorySate;

  @NonNull
  public final TextView itemHeaderHistoryTime;

  @NonNull
  public final TextView itemHeaderHistoryTripType;

  @NonNull
  public final LinearLayout lnlChildItemTitle;

  @NonNull
  public final ImageView showChildButton;

  /**
   * Private, so an instance can only come from bind, which passes in views it has already checked
   * for null.
   */
  private ItemChildScheduleTransportationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemPickupPointToFinishPoint itemChildHistorySchedule,
      @NonNull LinearLayout itemChildHistoryScheduleLnl, @NonNull View itemChilderStrokeBottom,
      @NonNull TextView itemHeaderHistoryBusId, @NonNull TextView itemHeaderHistoryDriverId,
      @NonNull TextView itemHeaderHistorySate, @NonNull TextView itemHeaderHistoryTime,
      @NonNull TextView itemHeaderHistoryTripType, @NonNull LinearLayout lnlChildItemTitle,
      @NonNull ImageView showChildButton) {
    this.rootView = rootView;
    this.itemChildHistorySchedule = itemChildHistorySchedule;
    this.itemChildHistoryScheduleLnl = itemChildHistoryScheduleLnl;
    this.itemChilderStrokeBottom = itemChilderStrokeBottom;
    this.itemHeaderHistoryBusId = itemHeaderHistoryBusId;
    this.itemHeaderHistoryDriverId = itemHeaderHistoryDriverId;
    this.itemHeaderHistorySate = itemHeaderHistorySate;
    this.itemHeaderHistoryTime = itemHeaderHistoryTime;
    this.itemHeaderHistoryTripType = itemHeaderHistoryTripType;
    this.lnlChildItemTitle = lnlChildItemTitle;
    this.showChildButton = showChildButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildScheduleTransportationHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_* attributes against a
    // container, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildScheduleTransportationHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // passed as false and done by hand below, so every path ends in the same bind call.
    View root = inflater.inflate(R.layout.item_child_schedule_transportation_history, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildScheduleTransportationHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it equal to the first missing child's id.
    // For example, if the nine earlier views are found and showChildButton is not, id equals
    // R.id.showChildButton when the report is built.
    missingId: {
      id = R.id.itemChildHistorySchedule;
      CustomItemPickupPointToFinishPoint itemChildHistorySchedule = ViewBindings.findChildViewById(rootView, id);
      if (itemChildHistorySchedule == null) {
        break missingId;
      }

      id = R.id.itemChildHistoryScheduleLnl;
      LinearLayout itemChildHistoryScheduleLnl = ViewBindings.findChildViewById(rootView, id);
      if (itemChildHistoryScheduleLnl == null) {
        break missingId;
      }

      id = R.id.itemChilderStrokeBottom;
      View itemChilderStrokeBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemChilderStrokeBottom == null) {
        break missingId;
      }

      id = R.id.itemHeaderHistoryBusId;
      TextView itemHeaderHistoryBusId = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderHistoryBusId == null) {
        break missingId;
      }

      id = R.id.itemHeaderHistoryDriverId;
      TextView itemHeaderHistoryDriverId = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderHistoryDriverId == null) {
        break missingId;
      }

      id = R.id.itemHeaderHistorySate;
      TextView itemHeaderHistorySate = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderHistorySate == null) {
        break missingId;
      }

      id = R.id.itemHeaderHistoryTime;
      TextView itemHeaderHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderHistoryTime == null) {
        break missingId;
      }

      id = R.id.itemHeaderHistoryTripType;
      TextView itemHeaderHistoryTripType = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderHistoryTripType == null) {
        break missingId;
      }

      id = R.id.lnlChildItemTitle;
      LinearLayout lnlChildItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnlChildItemTitle == null) {
        break missingId;
      }

      id = R.id.showChildButton;
      ImageView showChildButton = ViewBindings.findChildViewById(rootView, id);
      if (showChildButton == null) {
        break missingId;
      }

      // The root is cast, not looked up among the children. A root of any class other than
      // LinearLayout throws ClassCastException here.
      return new ItemChildScheduleTransportationHistoryBinding((LinearLayout) rootView,
          itemChildHistorySchedule, itemChildHistoryScheduleLnl, itemChilderStrokeBottom,
          itemHeaderHistoryBusId, itemHeaderHistoryDriverId, itemHeaderHistorySate,
          itemHeaderHistoryTime, itemHeaderHistoryTripType, lnlChildItemTitle, showChildButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown on purpose. A layout that lacks a required child
    // therefore fails when bind runs, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
