/*
 * Holds the views of one schedule-stop item. The root LinearLayout is also exposed as
 * itemChildScheduleStopMain, and four TextViews are found by id. inflate creates the tree and
 * passes its root to bind, which checks each TextView in turn and throws, naming the first id not
 * found.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemChildScheduleStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemChildScheduleStopMain;

  @NonNull
  public final TextView tvBusStop;

  @NonNull
  public final TextView tvBusStopAddress;

  @NonNull
  public final TextView tvBusStopDate;

  @NonNull
  public final TextView tvDistance;

  /**
   * When built by bind, rootView and itemChildScheduleStopMain are the same object.
   */
  private ItemChildScheduleStopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemChildScheduleStopMain, @NonNull TextView tvBusStop,
      @NonNull TextView tvBusStopAddress, @NonNull TextView tvBusStopDate,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.itemChildScheduleStopMain = itemChildScheduleStopMain;
    this.tvBusStop = tvBusStop;
    this.tvBusStopAddress = tvBusStopAddress;
    this.tvBusStopDate = tvBusStopDate;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildScheduleStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildScheduleStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_schedule_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildScheduleStopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is made: the root doubles as this field. A root that is not a LinearLayout
      // therefore fails on this cast before any id is searched.
      LinearLayout itemChildScheduleStopMain = (LinearLayout) rootView;

      id = R.id.tvBusStop;
      TextView tvBusStop = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStop == null) {
        break missingId;
      }

      id = R.id.tvBusStopAddress;
      TextView tvBusStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopAddress == null) {
        break missingId;
      }

      id = R.id.tvBusStopDate;
      TextView tvBusStopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopDate == null) {
        break missingId;
      }

      // tvDistance is checked last. For example, if tvBusStopDate and tvDistance are both absent,
      // the exception names tvBusStopDate.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new ItemChildScheduleStopBinding((LinearLayout) rootView, itemChildScheduleStopMain,
          tvBusStop, tvBusStopAddress, tvBusStopDate, tvDistance);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
