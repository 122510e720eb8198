/*
 * Binds the activity_edit_to_school_schedule layout, whose LinearLayout root holds one required
 * FrameLayout container. With only one view to find, bind checks it directly and throws at once
 * instead of using a labeled block.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ActivityEditToSchoolScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout editToSchoolScheduleContainer;

  private ActivityEditToSchoolScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout editToSchoolScheduleContainer) {
    this.rootView = rootView;
    this.editToSchoolScheduleContainer = editToSchoolScheduleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditToSchoolScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditToSchoolScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the manual addView below lets the same bind path serve both attached
    // and detached use.
    View root = inflater.inflate(R.layout.activity_edit_to_school_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditToSchoolScheduleBinding bind(@NonNull View rootView) {
    // The lookup searches only the root's descendants, so a container with this id set on the root
    // itself would not be found.
    int id = R.id.edit_to_school_schedule_container;
    FrameLayout editToSchoolScheduleContainer = ViewBindings.findChildViewById(rootView, id);
    if (editToSchoolScheduleContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
    // lookup has already succeeded.
    return new ActivityEditToSchoolScheduleBinding((LinearLayout) rootView,
        editToSchoolScheduleContainer);
  }
}
