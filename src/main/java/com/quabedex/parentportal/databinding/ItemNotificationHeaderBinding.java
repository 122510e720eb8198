/*
 * Binds the item_notification_header layout, a LinearLayout root holding a single required
 * TextView. The inflate overloads inflate the view without attaching it, add it to a parent on
 * request, and pass it to bind. bind either returns the holder or throws a NullPointerException
 * naming the missing id.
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

public final class ItemNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotificationHeader;

  private ItemNotificationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationHeader) {
    this.rootView = rootView;
    this.tvNotificationHeader = tvNotificationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root; attaching
    // happens through addView only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one lookup, a break can only leave id as R.id.tvNotificationHeader.
    missingId: {
      id = R.id.tvNotificationHeader;
      TextView tvNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemNotificationHeaderBinding((LinearLayout) rootView, tvNotificationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
