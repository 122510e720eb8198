/*
 * Wraps a scan-history row: a constraint-layout root with a divider view and a nested scan-history
 * item, each found by ID under the root. bind builds the nested item's binding from the view found
 * under main and returns the row binding only when both children exist. Otherwise it throws a
 * NullPointerException naming the absent one.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RowScanHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ItemScanHistoryBinding main;

  private RowScanHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ItemScanHistoryBinding main) {
    this.rootView = rootView;
    this.line = line;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row root; attaching, when asked, is
    // a separate addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.row_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScanHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id holding that view's ID.
    int id;
    // Each search first stores its ID in id, so a break reports the missing child; line is checked
    // before main.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      ItemScanHistoryBinding binding_main = ItemScanHistoryBinding.bind(main);

      return new RowScanHistoryBinding((ConstraintLayout) rootView, line, binding_main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
