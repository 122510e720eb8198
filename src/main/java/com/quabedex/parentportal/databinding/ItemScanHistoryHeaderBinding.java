/*
 * Wraps the item_scan_history_header layout, a LinearLayout root holding one required TextView,
 * titleScanHeader. inflate builds the view, and bind resolves that single child by id. If the
 * child is absent, bind throws a NullPointerException that names the id's resource.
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

public final class ItemScanHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleScanHeader;

  private ItemScanHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleScanHeader) {
    this.rootView = rootView;
    this.titleScanHeader = titleScanHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params only; the addView below attaches the
    // view when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_scan_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleScanHeader;
      TextView titleScanHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleScanHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new ItemScanHistoryHeaderBinding((LinearLayout) rootView, titleScanHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
