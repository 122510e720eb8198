/*
 * Gives typed access to the views of the main bus-followed layout, a LinearLayout holding a tab
 * strip, a pager and the loading, migration and network status views. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child and returns a complete instance
 * only when all are found, otherwise it throws. References are final and set once in the private
 * constructor.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBusFollowedBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLoading;

  @NonNull
  public final LinearLayout migrationLoading;

  @NonNull
  public final TextView migrationMessage;

  @NonNull
  public final ProgressBar migrationProgressBar;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityMainBusFollowedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLoading, @NonNull LinearLayout migrationLoading,
      @NonNull TextView migrationMessage, @NonNull ProgressBar migrationProgressBar,
      @NonNull TextView networkStatus, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.mainLoading = mainLoading;
    this.migrationLoading = migrationLoading;
    this.migrationMessage = migrationMessage;
    this.migrationProgressBar = migrationProgressBar;
    this.networkStatus = networkStatus;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBusFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the parent is used only for layout params; the
    // addView below attaches when asked, and a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_bus_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBusFollowedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id set to the first view in this
    // order that was not found; if migrationMessage and networkStatus were missing, the error
    // would name migrationMessage.
    missingId: {
      id = R.id.mainLoading;
      LinearLayout mainLoading = ViewBindings.findChildViewById(rootView, id);
      if (mainLoading == null) {
        break missingId;
      }

      id = R.id.migrationLoading;
      LinearLayout migrationLoading = ViewBindings.findChildViewById(rootView, id);
      if (migrationLoading == null) {
        break missingId;
      }

      id = R.id.migrationMessage;
      TextView migrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (migrationMessage == null) {
        break missingId;
      }

      id = R.id.migrationProgressBar;
      ProgressBar migrationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (migrationProgressBar == null) {
        break missingId;
      }

      id = R.id.networkStatus;
      TextView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout or the cast
      // throws a ClassCastException.
      return new ActivityMainBusFollowedBinding((LinearLayout) rootView, mainLoading,
          migrationLoading, migrationMessage, migrationProgressBar, networkStatus, tabLayout,
          viewPager);
    }
    // The resource name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
