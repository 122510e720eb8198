/*
 * Wraps a card row holding a unit text view and a selection image, built by bind after both are
 * found by ID under the root. The inflate overloads create the row view and delegate to bind. If
 * either child is absent, bind throws a NullPointerException whose message carries that child's
 * resource name.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RowMeasurementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView unitSelected;

  @NonNull
  public final TextView unitText;

  private RowMeasurementBinding(@NonNull CardView rootView, @NonNull ImageView unitSelected,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.unitSelected = unitSelected;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens afterwards so bind receives
    // the row root.
    View root = inflater.inflate(R.layout.row_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeasurementBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id holding that view's ID.
    int id;
    // unitSelected is searched before unitText, so when both are absent the message names
    // unitSelected.
    missingId: {
      id = R.id.unitSelected;
      ImageView unitSelected = ViewBindings.findChildViewById(rootView, id);
      if (unitSelected == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root is cast to CardView here; a root of another type throws ClassCastException.
      return new RowMeasurementBinding((CardView) rootView, unitSelected, unitText);
    }
    // Reached only by a break, with id still holding the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
