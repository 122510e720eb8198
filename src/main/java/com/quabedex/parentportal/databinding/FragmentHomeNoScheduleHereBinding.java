/*
 * Binds the home screen layout shown when there is no schedule, which exposes only its root
 * LinearLayout and a toolbar. inflate creates the views and passes the root to bind. bind finds
 * the toolbar by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class FragmentHomeNoScheduleHereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar homeNoScheduleToolBar;

  /**
   * Private, so an instance exists only after bind has found the toolbar.
   */
  private FragmentHomeNoScheduleHereBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar homeNoScheduleToolBar) {
    this.rootView = rootView;
    this.homeNoScheduleToolBar = homeNoScheduleToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNoScheduleHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNoScheduleHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true it is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_home_no_schedule_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNoScheduleHereBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The labelled block lets the single lookup jump to the error path with its ID already stored.
    missingId: {
      id = R.id.home_no_schedule_tool_bar;
      Toolbar homeNoScheduleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (homeNoScheduleToolBar == null) {
        break missingId;
      }

      return new FragmentHomeNoScheduleHereBinding((LinearLayout) rootView, homeNoScheduleToolBar);
    }
    // The message carries the full resource name, for example
    // "<package>:id/home_no_schedule_tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
