/*
 * Wraps a constraint-layout history row holding a divider view and a nested scan-history item,
 * both required. inflate produces the row view and passes it to bind, which finds both children by
 * ID and builds the nested item's binding from the view found under main. A missing child raises a
 * NullPointerException that names it.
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

public final class RowExpandedSwipeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ItemScanHistoryBinding main;

  private RowExpandedSwipeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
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
  public static RowExpandedSwipeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpandedSwipeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent to get layout parameters, but the inflater never
    // attaches it, so the returned view is always the row root handed to bind.
    View root = inflater.inflate(R.layout.row_expanded_swipe_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpandedSwipeHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id holding that view's ID.
    int id;
    // id is set before each search, so a break reports the absent child; line is checked before
    // main.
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
      // The nested binding gets the found main view as its root, so its children are resolved
      // under main, not under the row root.
      ItemScanHistoryBinding binding_main = ItemScanHistoryBinding.bind(main);

      return new RowExpandedSwipeHistoryBinding((ConstraintLayout) rootView, line, binding_main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
