/*
 * Gives typed access to the single TextView of the custom_day_of_week layout. inflate adds the
 * layout's views straight into a caller's parent and then binds that parent. bind looks the
 * TextView up under any root and throws NullPointerException with the missing id's resource name
 * if it is absent.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class CustomDayOfWeekBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleCustomDayOfWeek;

  private CustomDayOfWeekBinding(@NonNull View rootView, @NonNull TextView titleCustomDayOfWeek) {
    this.rootView = rootView;
    this.titleCustomDayOfWeek = titleCustomDayOfWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so parent is the root the binding searches.
    inflater.inflate(R.layout.custom_day_of_week, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomDayOfWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup so that the error below names the view that was missing.
      id = R.id.titleCustomDayOfWeek;
      TextView titleCustomDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomDayOfWeek == null) {
        break missingId;
      }

      return new CustomDayOfWeekBinding(rootView, titleCustomDayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
