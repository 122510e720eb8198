/*
 * Holds typed references to the views of the fragment_more layout under a ConstraintLayout root.
 * These are an app bar with toolbar and title, district and settings rows with their labels, an
 * icon, a detail text, a divider and an update badge. inflate creates the view tree detached,
 * optionally adds it to parent, and hands the root to bind. bind resolves eleven ids in order and
 * builds the holder only if every one is found. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkForUpdateBadge;

  @NonNull
  public final TextView detail;

  /**
   * A ConstraintLayout found by id inside the root, separate from rootView; settings is the same
   * kind of container.
   */
  @NonNull
  public final ConstraintLayout district;

  @NonNull
  public final ImageView imvIcon;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Toolbar scanNotificationToolbar;

  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final AppBarLayout tabBar;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkForUpdateBadge, @NonNull TextView detail,
      @NonNull ConstraintLayout district, @NonNull ImageView imvIcon, @NonNull View line,
      @NonNull Toolbar scanNotificationToolbar, @NonNull ConstraintLayout settings,
      @NonNull AppBarLayout tabBar, @NonNull TextView tvDistrict, @NonNull TextView tvSettings,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkForUpdateBadge = checkForUpdateBadge;
    this.detail = detail;
    this.district = district;
    this.imvIcon = imvIcon;
    this.line = line;
    this.scanNotificationToolbar = scanNotificationToolbar;
    this.settings = settings;
    this.tabBar = tabBar;
    this.tvDistrict = tvDistrict;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is updated before each search. After a break it
    // identifies the failing view: if settings is present but tab_bar is not, id is R.id.tab_bar.
    missingId: {
      id = R.id.checkForUpdateBadge;
      ImageView checkForUpdateBadge = ViewBindings.findChildViewById(rootView, id);
      if (checkForUpdateBadge == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.district;
      ConstraintLayout district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scanNotificationToolbar;
      Toolbar scanNotificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scanNotificationToolbar == null) {
        break missingId;
      }

      id = R.id.settings;
      ConstraintLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      AppBarLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_more is a ConstraintLayout; another type throws
      // ClassCastException.
      return new FragmentMoreBinding((ConstraintLayout) rootView, checkForUpdateBadge, detail,
          district, imvIcon, line, scanNotificationToolbar, settings, tabBar, tvDistrict,
          tvSettings, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.quabedex.parentportal:id/tab_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
