/*
 * Binds the activity_drawer_main layout: a DrawerLayout root holding an app bar with a toolbar, a
 * toolbar container and a frame container. inflate builds the tree and passes it to bind, which
 * looks up the four child views in order. bind returns a binding only when all four are present;
 * otherwise it throws a NullPointerException with the first missing resource name. getRoot and the
 * drawerLayout field give the same DrawerLayout.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDrawerMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout addScheduleAppBar;

  @NonNull
  public final Toolbar addScheduleToolbar;

  @NonNull
  public final FrameLayout containerBodyDrawer;

  @NonNull
  public final LinearLayout containerToolbar;

  /**
   * Holds the same DrawerLayout instance that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityDrawerMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout addScheduleAppBar, @NonNull Toolbar addScheduleToolbar,
      @NonNull FrameLayout containerBodyDrawer, @NonNull LinearLayout containerToolbar,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.addScheduleAppBar = addScheduleAppBar;
    this.addScheduleToolbar = addScheduleToolbar;
    this.containerBodyDrawer = containerBodyDrawer;
    this.containerToolbar = containerToolbar;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drawer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerMainBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in `id`.
    int id;
    missingId: {
      // Order matters only for the error: if addScheduleAppBar and container_toolbar are both
      // absent, the message names addScheduleAppBar, because the block is left at the first null.
      id = R.id.addScheduleAppBar;
      AppBarLayout addScheduleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleAppBar == null) {
        break missingId;
      }

      id = R.id.addScheduleToolbar;
      // The toolbar is looked up from the root, not from the app bar, so it is found wherever it
      // sits below the DrawerLayout.
      Toolbar addScheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleToolbar == null) {
        break missingId;
      }

      id = R.id.containerBodyDrawer;
      FrameLayout containerBodyDrawer = ViewBindings.findChildViewById(rootView, id);
      if (containerBodyDrawer == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookup only matches descendants; a root of another
      // type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityDrawerMainBinding((DrawerLayout) rootView, addScheduleAppBar,
          addScheduleToolbar, containerBodyDrawer, containerToolbar, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
