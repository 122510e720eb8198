/*
 * Gives typed access to the main layout's views, rooted in a LinearLayout, including the tab strip
 * and pager and the views that show loading, migration progress and network status. The inflate
 * overloads create the view tree and hand the root to bind. bind resolves every required child by
 * id in a fixed order and builds an instance only when all are present, otherwise it throws naming
 * the first absent view. Fields are final, so the references stay tied to the tree they were found
 * in.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.RippleLogo;
import com.quabedex.parentportal.tma.presentation.view.custom.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkForUpdateBadge;

  @NonNull
  public final RippleLogo loginLoading;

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

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkForUpdateBadge, @NonNull RippleLogo loginLoading,
      @NonNull LinearLayout migrationLoading, @NonNull TextView migrationMessage,
      @NonNull ProgressBar migrationProgressBar, @NonNull TextView networkStatus,
      @NonNull TabLayout tabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.checkForUpdateBadge = checkForUpdateBadge;
    this.loginLoading = loginLoading;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView below does
    // the attaching, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break out of this block, it names the view
    // that was not found; if tabLayout and viewPager were both missing, the message would name
    // tabLayout because it is checked first.
    missingId: {
      id = R.id.checkForUpdateBadge;
      ImageView checkForUpdateBadge = ViewBindings.findChildViewById(rootView, id);
      if (checkForUpdateBadge == null) {
        break missingId;
      }

      id = R.id.loginLoading;
      RippleLogo loginLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginLoading == null) {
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

      // Runs only after all eight lookups succeed; the cast throws a ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, checkForUpdateBadge, loginLoading,
          migrationLoading, migrationMessage, migrationProgressBar, networkStatus, tabLayout,
          viewPager);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
