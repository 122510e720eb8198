/*
 * Wraps the item_ride_registration_footer layout, a FrameLayout with no views referenced by id, so
 * the binding exposes only its root. inflate creates the view unattached, adds it to the given
 * parent if asked, and passes it to bind. bind only checks for null and casts.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.parentportal.R;

public final class ItemRideRegistrationFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemRideRegistrationFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideRegistrationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideRegistrationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ride_registration_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideRegistrationFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a null root fails here with
    // the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRideRegistrationFooterBinding((FrameLayout) rootView);
  }
}
