/*
 * Binds the item_ride_registration_no_operative layout, a FrameLayout root with one required
 * TextView, scheduleNoOperative. inflate creates the view unattached, adds it to a parent when
 * asked, and passes it to bind. bind looks the TextView up by id and throws a NullPointerException
 * carrying the resource name if it is absent.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemRideRegistrationNoOperativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView scheduleNoOperative;

  private ItemRideRegistrationNoOperativeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView scheduleNoOperative) {
    this.rootView = rootView;
    this.scheduleNoOperative = scheduleNoOperative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideRegistrationNoOperativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideRegistrationNoOperativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while keeping
    // the inflated view as the returned value.
    View root = inflater.inflate(R.layout.item_ride_registration_no_operative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideRegistrationNoOperativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.schedule_no_operative;
      TextView scheduleNoOperative = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNoOperative == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the layout's top element to be a
      // FrameLayout.
      return new ItemRideRegistrationNoOperativeBinding((FrameLayout) rootView,
          scheduleNoOperative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
