/*
 * Binds the item_ride_registration_operative_available layout: a FrameLayout root holding five
 * TextViews and a LinearLayout, dateTimeLayout. inflate creates the view unattached, adds it to a
 * parent on request, and passes it to bind. bind resolves the six children by id in the order the
 * fields are declared. It updates id before each lookup, so the first lookup returning null is the
 * one named in the thrown NullPointerException.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemRideRegistrationOperativeAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView dateTimeLabel;

  /**
   * Typed as LinearLayout; a view of another class at this id makes bind fail with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout dateTimeLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final TextView scheduleLabel;

  private ItemRideRegistrationOperativeAvailableBinding(@NonNull FrameLayout rootView,
      @NonNull TextView beginTime, @NonNull TextView dateTimeLabel,
      @NonNull LinearLayout dateTimeLayout, @NonNull TextView endTime, @NonNull TextView schedule,
      @NonNull TextView scheduleLabel) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.dateTimeLabel = dateTimeLabel;
    this.dateTimeLayout = dateTimeLayout;
    this.endTime = endTime;
    this.schedule = schedule;
    this.scheduleLabel = scheduleLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideRegistrationOperativeAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideRegistrationOperativeAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate, so root is the inflated layout root; with attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_ride_registration_operative_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideRegistrationOperativeAvailableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order matters only for the error report: if both dateTimeLabel and endTime are absent, the
    // block stops at dateTimeLabel and only that id is reported.
    missingId: {
      id = R.id.beginTime;
      TextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.dateTimeLabel;
      TextView dateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLabel == null) {
        break missingId;
      }

      id = R.id.dateTimeLayout;
      LinearLayout dateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLayout == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.schedule;
      TextView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.scheduleLabel;
      TextView scheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemRideRegistrationOperativeAvailableBinding((FrameLayout) rootView, beginTime,
          dateTimeLabel, dateTimeLayout, endTime, schedule, scheduleLabel);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
