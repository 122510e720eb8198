/*
 * Binds the trip notification setting layout to seven typed view fields plus its LinearLayout
 * root, with no nested bindings. Both inflate overloads inflate fragment_trip_notification_setting
 * and then call bind. bind looks up each child by id, tripList first and the toolbar last, and
 * builds the binding only when every lookup succeeds. A missing id instead produces an exception
 * naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

/**
 * Instances exist only through bind, which fills every final field before returning, so each field
 * is non-null for the binding's whole life.
 */
public final class FragmentTripNotificationSettingBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; bind fixes its type to LinearLayout by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tripList;

  @NonNull
  public final SwipeRefreshLayout tripNotificationListSwipeRefreshLayout;

  @NonNull
  public final TextView tripNotificationOptionTitle;

  @NonNull
  public final RelativeLayout tripNotificationSettingEmpty;

  @NonNull
  public final TextView tripNotificationSettingNoDataMessage;

  @NonNull
  public final LinearLayout tripNotificationSettingsLoading;

  @NonNull
  public final Toolbar tripNotificationSettingsToolbar;

  /**
   * Parameter order matches the lookup order in bind and the argument list at its end. Several
   * parameters share a type (two LinearLayouts, two TextViews), so a swap would compile but bind
   * the wrong views.
   */
  private FragmentTripNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tripList,
      @NonNull SwipeRefreshLayout tripNotificationListSwipeRefreshLayout,
      @NonNull TextView tripNotificationOptionTitle,
      @NonNull RelativeLayout tripNotificationSettingEmpty,
      @NonNull TextView tripNotificationSettingNoDataMessage,
      @NonNull LinearLayout tripNotificationSettingsLoading,
      @NonNull Toolbar tripNotificationSettingsToolbar) {
    this.rootView = rootView;
    this.tripList = tripList;
    this.tripNotificationListSwipeRefreshLayout = tripNotificationListSwipeRefreshLayout;
    this.tripNotificationOptionTitle = tripNotificationOptionTitle;
    this.tripNotificationSettingEmpty = tripNotificationSettingEmpty;
    this.tripNotificationSettingNoDataMessage = tripNotificationSettingNoDataMessage;
    this.tripNotificationSettingsLoading = tripNotificationSettingsLoading;
    this.tripNotificationSettingsToolbar = tripNotificationSettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless overload: equivalent to calling the full version with a null parent and no
   * attaching.
   */
  @NonNull
  public static FragmentTripNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (attachToRoot false), so the parent only supplies layout params.
    // Attaching happens only through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means the returned object wraps the same root that now sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTripNotificationSettingBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id that failed is still readable after the block is
    // left by a break.
    int id;
    // Seven lookups run in sequence. Each assigns id before searching, so a null result breaks out
    // with id naming the view just searched for, and later lookups are skipped.
    missingId: {
      id = R.id.tripList;
      RecyclerView tripList = ViewBindings.findChildViewById(rootView, id);
      if (tripList == null) {
        break missingId;
      }

      id = R.id.tripNotificationListSwipeRefreshLayout;
      SwipeRefreshLayout tripNotificationListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripNotificationListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tripNotificationOptionTitle;
      TextView tripNotificationOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripNotificationOptionTitle == null) {
        break missingId;
      }

      id = R.id.tripNotificationSettingEmpty;
      RelativeLayout tripNotificationSettingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tripNotificationSettingEmpty == null) {
        break missingId;
      }

      id = R.id.tripNotificationSettingNoDataMessage;
      TextView tripNotificationSettingNoDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (tripNotificationSettingNoDataMessage == null) {
        break missingId;
      }

      id = R.id.tripNotificationSettingsLoading;
      LinearLayout tripNotificationSettingsLoading = ViewBindings.findChildViewById(rootView, id);
      if (tripNotificationSettingsLoading == null) {
        break missingId;
      }

      id = R.id.tripNotificationSettingsToolbar;
      Toolbar tripNotificationSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tripNotificationSettingsToolbar == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. rootView must really be a LinearLayout, or this cast
      // throws ClassCastException before any binding exists.
      return new FragmentTripNotificationSettingBinding((LinearLayout) rootView, tripList,
          tripNotificationListSwipeRefreshLayout, tripNotificationOptionTitle,
          tripNotificationSettingEmpty, tripNotificationSettingNoDataMessage,
          tripNotificationSettingsLoading, tripNotificationSettingsToolbar);
    }
    // getResourceName maps the numeric id to its full resource name; for instance, a layout
    // without the swipe refresh view reports that view's name. The NullPointerException keeps a
    // partly filled binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
