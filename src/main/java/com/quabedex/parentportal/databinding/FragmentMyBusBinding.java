/*
 * Holds typed references to the fragment_my_bus layout under a RelativeLayout root. The layout has
 * a draggable bottom sheet, an app bar with toolbar, back control and title, a loading container,
 * and a no-schedule panel with its message. It also has two included layouts, which are held as
 * nested bindings rather than raw views. inflate creates the tree detached, optionally adds it to
 * parent, and calls bind. bind resolves each id in order, wraps the two included views with their
 * own binding classes, and throws NullPointerException naming the first id not found.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMyBusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final View drag;

  /**
   * The same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout fragmentMaps;

  @NonNull
  public final RelativeLayout homeNoScheduleLayout;

  /**
   * Nested binding for an included layout; its child views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final ItemBusOutSideBinding layoutBusOutSide;

  @NonNull
  public final AppBarLayout mapViewAppBar;

  @NonNull
  public final TextView msgStatusHomeNoChild;

  @NonNull
  public final LinearLayout myBusBack;

  @NonNull
  public final LinearLayout myBusLoading;

  @NonNull
  public final Toolbar selectBusStopToolbar;

  /**
   * Also a nested binding, built from the included view found by where_my_bus_detail_layout.
   */
  @NonNull
  public final ItemWhereMyBusDetailBinding whereMyBusDetailLayout;

  @NonNull
  public final TextView whereMyBusTitle;

  private FragmentMyBusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull View drag, @NonNull RelativeLayout fragmentMaps,
      @NonNull RelativeLayout homeNoScheduleLayout,
      @NonNull ItemBusOutSideBinding layoutBusOutSide, @NonNull AppBarLayout mapViewAppBar,
      @NonNull TextView msgStatusHomeNoChild, @NonNull LinearLayout myBusBack,
      @NonNull LinearLayout myBusLoading, @NonNull Toolbar selectBusStopToolbar,
      @NonNull ItemWhereMyBusDetailBinding whereMyBusDetailLayout,
      @NonNull TextView whereMyBusTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.drag = drag;
    this.fragmentMaps = fragmentMaps;
    this.homeNoScheduleLayout = homeNoScheduleLayout;
    this.layoutBusOutSide = layoutBusOutSide;
    this.mapViewAppBar = mapViewAppBar;
    this.msgStatusHomeNoChild = msgStatusHomeNoChild;
    this.myBusBack = myBusBack;
    this.myBusLoading = myBusLoading;
    this.selectBusStopToolbar = selectBusStopToolbar;
    this.whereMyBusDetailLayout = whereMyBusDetailLayout;
    this.whereMyBusTitle = whereMyBusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own RelativeLayout, which bind casts,
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_my_bus, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view; if drag is
    // present but homeNoScheduleLayout is not, id holds R.id.homeNoScheduleLayout.
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.drag;
      View drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      // No child search is made for fragmentMaps, so this step never breaks out; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout fragmentMaps = (RelativeLayout) rootView;

      id = R.id.homeNoScheduleLayout;
      RelativeLayout homeNoScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNoScheduleLayout == null) {
        break missingId;
      }

      id = R.id.layoutBusOutSide;
      // Typed as plain View, because only the included layout's binding, built next, is stored.
      View layoutBusOutSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusOutSide == null) {
        break missingId;
      }
      // Any exception raised while binding the included layout propagates out of this method
      // unchanged.
      ItemBusOutSideBinding binding_layoutBusOutSide = ItemBusOutSideBinding.bind(layoutBusOutSide);

      id = R.id.map_view_app_bar;
      AppBarLayout mapViewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAppBar == null) {
        break missingId;
      }

      id = R.id.msgStatusHomeNoChild;
      TextView msgStatusHomeNoChild = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusHomeNoChild == null) {
        break missingId;
      }

      id = R.id.myBusBack;
      LinearLayout myBusBack = ViewBindings.findChildViewById(rootView, id);
      if (myBusBack == null) {
        break missingId;
      }

      id = R.id.myBusLoading;
      LinearLayout myBusLoading = ViewBindings.findChildViewById(rootView, id);
      if (myBusLoading == null) {
        break missingId;
      }

      id = R.id.select_bus_stop_toolbar;
      Toolbar selectBusStopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectBusStopToolbar == null) {
        break missingId;
      }

      id = R.id.where_my_bus_detail_layout;
      View whereMyBusDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (whereMyBusDetailLayout == null) {
        break missingId;
      }
      // As with layoutBusOutSide, only the resulting nested binding is kept.
      ItemWhereMyBusDetailBinding binding_whereMyBusDetailLayout = ItemWhereMyBusDetailBinding.bind(whereMyBusDetailLayout);

      id = R.id.whereMyBusTitle;
      TextView whereMyBusTitle = ViewBindings.findChildViewById(rootView, id);
      if (whereMyBusTitle == null) {
        break missingId;
      }

      // The root cast is the same as the one for fragmentMaps, so both fields refer to one
      // RelativeLayout.
      return new FragmentMyBusBinding((RelativeLayout) rootView, bottomSheet, drag, fragmentMaps,
          homeNoScheduleLayout, binding_layoutBusOutSide, mapViewAppBar, msgStatusHomeNoChild,
          myBusBack, myBusLoading, selectBusStopToolbar, binding_whereMyBusDetailLayout,
          whereMyBusTitle);
    }
    // Resolves the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.quabedex.parentportal:id/myBusLoading".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
