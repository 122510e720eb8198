/*
 * Holds the home screen's views, found by id under a LinearLayout root, without involving data
 * binding. inflate always inflates unattached and, when asked, adds the root to the parent itself
 * before binding. bind looks up each required view in turn. The first one not found ends the
 * search and becomes an exception naming that id, so a binding that is returned has all eight
 * views set.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeListNetworkStatus;

  @NonNull
  public final SwipeRefreshLayout homeListSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout homeNoScheduleLayout;

  @NonNull
  public final Toolbar homeStudentInfoToolBar;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final TextView msgStatusHomeNoChild;

  @NonNull
  public final RelativeLayout notificationInbox;

  @NonNull
  public final ImageView totalInboxIcon;

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeListNetworkStatus,
      @NonNull SwipeRefreshLayout homeListSwipeRefreshLayout,
      @NonNull RelativeLayout homeNoScheduleLayout, @NonNull Toolbar homeStudentInfoToolBar,
      @NonNull RecyclerView listItem, @NonNull TextView msgStatusHomeNoChild,
      @NonNull RelativeLayout notificationInbox, @NonNull ImageView totalInboxIcon) {
    this.rootView = rootView;
    this.homeListNetworkStatus = homeListNetworkStatus;
    this.homeListSwipeRefreshLayout = homeListSwipeRefreshLayout;
    this.homeNoScheduleLayout = homeNoScheduleLayout;
    this.homeStudentInfoToolBar = homeStudentInfoToolBar;
    this.listItem = listItem;
    this.msgStatusHomeNoChild = msgStatusHomeNoChild;
    this.notificationInbox = notificationInbox;
    this.totalInboxIcon = totalInboxIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, so bind receives that root
    // and not the parent. Because a parent is given, the root's layout params still come from that
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because parent is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id on the view that was
    // not found, for the code after this labeled block.
    missingId: {
      id = R.id.homeListNetworkStatus;
      TextView homeListNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeListNetworkStatus == null) {
        break missingId;
      }

      id = R.id.homeListSwipeRefreshLayout;
      SwipeRefreshLayout homeListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.homeNoScheduleLayout;
      RelativeLayout homeNoScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNoScheduleLayout == null) {
        break missingId;
      }

      // The id in this lookup is written in a different form from the field name. Renaming the
      // field does not change which id is searched.
      id = R.id.home_student_info_tool_bar;
      Toolbar homeStudentInfoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (homeStudentInfoToolBar == null) {
        break missingId;
      }

      id = R.id.listItem;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.msgStatusHomeNoChild;
      TextView msgStatusHomeNoChild = ViewBindings.findChildViewById(rootView, id);
      if (msgStatusHomeNoChild == null) {
        break missingId;
      }

      id = R.id.notificationInbox;
      RelativeLayout notificationInbox = ViewBindings.findChildViewById(rootView, id);
      if (notificationInbox == null) {
        break missingId;
      }

      id = R.id.totalInboxIcon;
      ImageView totalInboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalInboxIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentHomeBinding((LinearLayout) rootView, homeListNetworkStatus,
          homeListSwipeRefreshLayout, homeNoScheduleLayout, homeStudentInfoToolBar, listItem,
          msgStatusHomeNoChild, notificationInbox, totalInboxIcon);
    }
    // Gives the full resource name, for example "com.quabedex.parentportal:id/listItem", so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the list view is absent, the first four lookups pass, id still holds
    // R.id.listItem at the break, and that id is what gets reported here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
