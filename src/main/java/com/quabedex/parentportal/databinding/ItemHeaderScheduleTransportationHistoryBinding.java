/*
 * Binds an item_header_schedule_transportation_history layout, exposing one TextView under a root
 * LinearLayout. The inflate overloads create the view and pass it to bind. bind requires the
 * TextView and throws, naming its id, when it is missing.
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

public final class ItemHeaderScheduleTransportationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hourHeaderItem;

  /**
   * Private, so hourHeaderItem is set only from bind after the lookup succeeds.
   */
  private ItemHeaderScheduleTransportationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hourHeaderItem) {
    this.rootView = rootView;
    this.hourHeaderItem = hourHeaderItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderScheduleTransportationHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderScheduleTransportationHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The third argument is false, so attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.item_header_schedule_transportation_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderScheduleTransportationHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The only required child, so any failure reported below refers to this id.
      id = R.id.hourHeaderItem;
      TextView hourHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (hourHeaderItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // the TextView was found.
      return new ItemHeaderScheduleTransportationHistoryBinding((LinearLayout) rootView,
          hourHeaderItem);
    }
    // getResourceName gives the full resource name, not the bare integer, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
