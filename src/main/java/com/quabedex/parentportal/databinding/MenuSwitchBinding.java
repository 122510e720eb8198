/*
 * Binds the menu_switch layout, a LinearLayout root holding a LinearLayout btn1 and a TextView.
 * Callers inflate through either overload, which inflates the layout detached, attaches it on
 * request, and then calls bind. bind checks both children in order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore always has
 * both fields set.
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

public final class MenuSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final TextView itemTripNotificationDetail;

  private MenuSwitchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn1,
      @NonNull TextView itemTripNotificationDetail) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.itemTripNotificationDetail = itemTripNotificationDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the explicit addView below is what attaches
    // the view.
    View root = inflater.inflate(R.layout.menu_switch, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn1 is checked first, so when both children are missing the message names btn1, not
    // item_trip_notification_detail.
    missingId: {
      id = R.id.btn1;
      LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.item_trip_notification_detail;
      // The layout id item_trip_notification_detail is stored in the camel-case field
      // itemTripNotificationDetail.
      TextView itemTripNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTripNotificationDetail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new MenuSwitchBinding((LinearLayout) rootView, btn1, itemTripNotificationDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
