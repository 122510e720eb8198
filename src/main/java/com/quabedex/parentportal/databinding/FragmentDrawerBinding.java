/*
 * Gives typed access to the seven child views of R.layout.fragment_drawer, including a
 * CircleImageView, through public final fields. Callers either call inflate, which inflates the
 * layout and passes its root to bind, or call bind on an existing root. bind looks up each id in a
 * fixed order and throws a NullPointerException naming the first one that is absent, and it casts
 * the root to RelativeLayout.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;

@SuppressWarnings("unused")
public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot and not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView drawerVersionApp;

  /**
   * The id R.id.home_settings_iv_user maps to this camelCase field. The view must be a
   * CircleImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView homeSettingsIvUser;

  @NonNull
  public final View lineDrawerHeader;

  @NonNull
  public final RelativeLayout navDrawerHeader;

  @NonNull
  public final RecyclerView navDrawerMenuList;

  @NonNull
  public final TextView tvUserEmailDrawer;

  @NonNull
  public final TextView tvUserNameDrawer;

  private FragmentDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView drawerVersionApp, @NonNull CircleImageView homeSettingsIvUser,
      @NonNull View lineDrawerHeader, @NonNull RelativeLayout navDrawerHeader,
      @NonNull RecyclerView navDrawerMenuList, @NonNull TextView tvUserEmailDrawer,
      @NonNull TextView tvUserNameDrawer) {
    this.rootView = rootView;
    this.drawerVersionApp = drawerVersionApp;
    this.homeSettingsIvUser = homeSettingsIvUser;
    this.lineDrawerHeader = lineDrawerHeader;
    this.navDrawerHeader = navDrawerHeader;
    this.navDrawerMenuList = navDrawerMenuList;
    this.tvUserEmailDrawer = tvUserEmailDrawer;
    this.tvUserNameDrawer = tvUserNameDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that inflate may already have added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own root is returned. The parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // Keeps the id being tried, so after a break the message names the missing view.
    int id;
    // A break from any check skips the return and reaches the throw after this block.
    missingId: {
      // Lookups stop at the first null, so with several views absent only the first in this order
      // is reported.
      id = R.id.drawerVersionApp;
      TextView drawerVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (drawerVersionApp == null) {
        break missingId;
      }

      id = R.id.home_settings_iv_user;
      CircleImageView homeSettingsIvUser = ViewBindings.findChildViewById(rootView, id);
      if (homeSettingsIvUser == null) {
        break missingId;
      }

      id = R.id.lineDrawerHeader;
      // Typed as plain View, so any widget with this id passes.
      View lineDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineDrawerHeader == null) {
        break missingId;
      }

      id = R.id.navDrawerHeader;
      RelativeLayout navDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerHeader == null) {
        break missingId;
      }

      id = R.id.navDrawerMenuList;
      RecyclerView navDrawerMenuList = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerMenuList == null) {
        break missingId;
      }

      id = R.id.tvUserEmailDrawer;
      TextView tvUserEmailDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmailDrawer == null) {
        break missingId;
      }

      id = R.id.tvUserNameDrawer;
      TextView tvUserNameDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameDrawer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentDrawerBinding((RelativeLayout) rootView, drawerVersionApp,
          homeSettingsIvUser, lineDrawerHeader, navDrawerHeader, navDrawerMenuList,
          tvUserEmailDrawer, tvUserNameDrawer);
    }
    // Turns the last tried id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, the message names "com.quabedex.parentportal:id/navDrawerMenuList" when the menu
    // list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
