/*
 * Binds the item_schedule_list_header layout, a LinearLayout root with a plain View named topView
 * and a TextView named tvItemScheduleHeader. inflate creates the root and passes it to bind, which
 * looks up topView first and the TextView second. If both are missing, the error therefore names
 * topView. Any missing child raises a NullPointerException carrying its resource name.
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

public final class ItemScheduleListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvItemScheduleHeader;

  private ItemScheduleListHeaderBinding(@NonNull LinearLayout rootView, @NonNull View topView,
      @NonNull TextView tvItemScheduleHeader) {
    this.rootView = rootView;
    this.topView = topView;
    this.tvItemScheduleHeader = tvItemScheduleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // topView is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvItemScheduleHeader;
      TextView tvItemScheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvItemScheduleHeader == null) {
        break missingId;
      }

      return new ItemScheduleListHeaderBinding((LinearLayout) rootView, topView,
          tvItemScheduleHeader);
    }
    // id still holds the lookup that failed, because the block exits at the first null.
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
