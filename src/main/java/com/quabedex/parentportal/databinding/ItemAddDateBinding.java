/*
 * Holds the two child views of the add-date item layout. inflate builds the view tree and passes
 * its root to bind, which looks up each child by id and throws if one is missing.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemAddDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteDate;

  @NonNull
  public final TextView tvAddDate;

  private ItemAddDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteDate,
      @NonNull TextView tvAddDate) {
    this.rootView = rootView;
    this.ivDeleteDate = ivDeleteDate;
    this.tvAddDate = tvAddDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is then
    // added by hand, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_add_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDeleteDate;
      ImageView ivDeleteDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDate == null) {
        break missingId;
      }

      id = R.id.tvAddDate;
      TextView tvAddDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAddDateBinding((LinearLayout) rootView, ivDeleteDate, tvAddDate);
    }
    // id still holds the lookup that failed, so the message names that resource. For example, if
    // the first lookup returns null, it names the ivDeleteDate id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
