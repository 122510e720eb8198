/*
 * Wraps the spinner_item_list layout, whose root is a single TextView, so the binding exposes only
 * that root through getRoot. Both inflate overloads build the view and pass it to bind, which
 * checks for null and casts it.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.parentportal.R;

public final class SpinnerItemListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the TextView itself and not the parent.
    // Attaching, when asked for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, but a root that is not a TextView throws
    // ClassCastException.
    return new SpinnerItemListBinding((TextView) rootView);
  }
}
