/*
 * Holds typed references to every view of the transportation schedule layout, so callers can use
 * them without repeated id lookups. A caller either inflates the layout through an inflate
 * overload, which ends in bind, or passes an already inflated root to bind directly. bind resolves
 * each required child by id in a fixed order, wraps the included no-schedule view in its own
 * binding, and hands everything to the private constructor. The first id that cannot be found
 * stops the process with an exception naming that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, so once a binding exists every field is set and none is null; all
 * fields are final and never reassigned.
 */
public final class FragmentTransportationScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the LinearLayout type that
   * bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout homeStudentInfoAppBar;

  @NonNull
  public final RecyclerView rideScheduleList;

  @NonNull
  public final ImageView transportationScheduleIvPlus;

  @NonNull
  public final LinearLayout transportationScheduleListLoading;

  @NonNull
  public final Toolbar transportationScheduleListToolbar;

  @NonNull
  public final TextView transportationScheduleTitle;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through
   * this object instead of being looked up on the root.
   */
  @NonNull
  public final ViewNoScheduleBinding viewNoSchedule;

  private FragmentTransportationScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout homeStudentInfoAppBar, @NonNull RecyclerView rideScheduleList,
      @NonNull ImageView transportationScheduleIvPlus,
      @NonNull LinearLayout transportationScheduleListLoading,
      @NonNull Toolbar transportationScheduleListToolbar,
      @NonNull TextView transportationScheduleTitle,
      @NonNull ViewNoScheduleBinding viewNoSchedule) {
    this.rootView = rootView;
    this.homeStudentInfoAppBar = homeStudentInfoAppBar;
    this.rideScheduleList = rideScheduleList;
    this.transportationScheduleIvPlus = transportationScheduleIvPlus;
    this.transportationScheduleListLoading = transportationScheduleListLoading;
    this.transportationScheduleListToolbar = transportationScheduleListToolbar;
    this.transportationScheduleTitle = transportationScheduleTitle;
    this.viewNoSchedule = viewNoSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentTransportationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching
    // happens in the explicit addView below; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_transportation_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportationScheduleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each step sets id before its lookup and breaks on null, so checking stops at the first
    // missing view; when several are missing, this order decides which one is reported.
    missingId: {
      id = R.id.home_student_info_app_bar;
      AppBarLayout homeStudentInfoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeStudentInfoAppBar == null) {
        break missingId;
      }

      id = R.id.rideScheduleList;
      RecyclerView rideScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rideScheduleList == null) {
        break missingId;
      }

      id = R.id.transportationScheduleIvPlus;
      ImageView transportationScheduleIvPlus = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleIvPlus == null) {
        break missingId;
      }

      id = R.id.transportationScheduleListLoading;
      LinearLayout transportationScheduleListLoading = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleListLoading == null) {
        break missingId;
      }

      id = R.id.transportationScheduleListToolbar;
      Toolbar transportationScheduleListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleListToolbar == null) {
        break missingId;
      }

      id = R.id.transportationScheduleTitle;
      TextView transportationScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleTitle == null) {
        break missingId;
      }

      // The include is found as a plain View and only then passed to ViewNoScheduleBinding.bind,
      // which gets the include's own root rather than this layout's root.
      id = R.id.view_no_schedule;
      View viewNoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSchedule == null) {
        break missingId;
      }
      ViewNoScheduleBinding binding_viewNoSchedule = ViewNoScheduleBinding.bind(viewNoSchedule);

      // Reached only when all seven lookups succeed; the cast assumes rootView is a LinearLayout
      // and throws ClassCastException for any other view type.
      return new FragmentTransportationScheduleBinding((LinearLayout) rootView,
          homeStudentInfoAppBar, rideScheduleList, transportationScheduleIvPlus,
          transportationScheduleListLoading, transportationScheduleListToolbar,
          transportationScheduleTitle, binding_viewNoSchedule);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing toolbar yields a message ending in the toolbar's resource name, and no
    // partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
