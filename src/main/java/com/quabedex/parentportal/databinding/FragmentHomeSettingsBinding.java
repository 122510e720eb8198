/*
 * Binds the home settings layout: an app bar with a toolbar, a round user image, an edit icon, an
 * update entry with a badge, and text views. inflate always inflates without attaching, optionally
 * adds the root to the parent, and then calls bind. bind resolves the thirteen child views by ID
 * in a fixed order. A missing view stops construction with a NullPointerException naming its ID,
 * so every public field of a built instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding, so getRoot gives callers the top view to return from a fragment or place
 * in a container.
 */
public final class FragmentHomeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final AppBarLayout homeSettingsAppBar;

  /**
   * Typed as the app's own CircleImageView, so the layout must declare that exact class under this
   * ID or the lookup's cast fails.
   */
  @NonNull
  public final CircleImageView homeSettingsIvUser;

  @NonNull
  public final Toolbar homeSettingsToolBar;

  @NonNull
  public final TextView settingVersionCode;

  /**
   * Held as a RelativeLayout, which is the view type this field exposes for this entry.
   */
  @NonNull
  public final RelativeLayout settingsCheckForUpdate;

  /**
   * Separate from settingsCheckForUpdate; bind looks it up by its own ID, so the badge must be
   * present even when it is not shown.
   */
  @NonNull
  public final ImageView settingsCheckForUpdateBadge;

  @NonNull
  public final TextView tvDistrictId;

  @NonNull
  public final TextView tvHomeSettingChangePassword;

  @NonNull
  public final TextView tvHomeSettingsLogOut;

  @NonNull
  public final TextView tvHomeSettingsNotification;

  @NonNull
  public final TextView tvHomeSettingsPayment;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the root and all thirteen children. It is private, so only bind, after checking each
   * one, can create an instance.
   */
  private FragmentHomeSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEdit,
      @NonNull AppBarLayout homeSettingsAppBar, @NonNull CircleImageView homeSettingsIvUser,
      @NonNull Toolbar homeSettingsToolBar, @NonNull TextView settingVersionCode,
      @NonNull RelativeLayout settingsCheckForUpdate, @NonNull ImageView settingsCheckForUpdateBadge,
      @NonNull TextView tvDistrictId, @NonNull TextView tvHomeSettingChangePassword,
      @NonNull TextView tvHomeSettingsLogOut, @NonNull TextView tvHomeSettingsNotification,
      @NonNull TextView tvHomeSettingsPayment, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.homeSettingsAppBar = homeSettingsAppBar;
    this.homeSettingsIvUser = homeSettingsIvUser;
    this.homeSettingsToolBar = homeSettingsToolBar;
    this.settingVersionCode = settingVersionCode;
    this.settingsCheckForUpdate = settingsCheckForUpdate;
    this.settingsCheckForUpdateBadge = settingsCheckForUpdateBadge;
    this.tvDistrictId = tvDistrictId;
    this.tvHomeSettingChangePassword = tvHomeSettingChangePassword;
    this.tvHomeSettingsLogOut = tvHomeSettingsLogOut;
    this.tvHomeSettingsNotification = tvHomeSettingsNotification;
    this.tvHomeSettingsPayment = tvHomeSettingsPayment;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is always off, so layout params come from the parent without
    // attaching; the explicit addView then handles attachToParent. A true flag with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_home_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookups run in the same order as the fields. The first absent view ends the block, and
    // later views are not checked.
    missingId: {
      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.home_settings_app_bar;
      AppBarLayout homeSettingsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSettingsAppBar == null) {
        break missingId;
      }

      id = R.id.home_settings_iv_user;
      // findChildViewById casts to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of reaching the null check.
      CircleImageView homeSettingsIvUser = ViewBindings.findChildViewById(rootView, id);
      if (homeSettingsIvUser == null) {
        break missingId;
      }

      id = R.id.home_settings_tool_bar;
      Toolbar homeSettingsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSettingsToolBar == null) {
        break missingId;
      }

      id = R.id.settingVersionCode;
      TextView settingVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionCode == null) {
        break missingId;
      }

      id = R.id.settingsCheckForUpdate;
      RelativeLayout settingsCheckForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (settingsCheckForUpdate == null) {
        break missingId;
      }

      id = R.id.settingsCheckForUpdateBadge;
      ImageView settingsCheckForUpdateBadge = ViewBindings.findChildViewById(rootView, id);
      if (settingsCheckForUpdateBadge == null) {
        break missingId;
      }

      id = R.id.tvDistrictId;
      TextView tvDistrictId = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictId == null) {
        break missingId;
      }

      id = R.id.tvHomeSettingChangePassword;
      TextView tvHomeSettingChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSettingChangePassword == null) {
        break missingId;
      }

      id = R.id.tvHomeSettingsLogOut;
      TextView tvHomeSettingsLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSettingsLogOut == null) {
        break missingId;
      }

      id = R.id.tvHomeSettingsNotification;
      TextView tvHomeSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSettingsNotification == null) {
        break missingId;
      }

      id = R.id.tvHomeSettingsPayment;
      TextView tvHomeSettingsPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSettingsPayment == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast to LinearLayout here,
      // which fails if the layout's top view is of another type.
      return new FragmentHomeSettingsBinding((LinearLayout) rootView, btnEdit, homeSettingsAppBar,
          homeSettingsIvUser, homeSettingsToolBar, settingVersionCode, settingsCheckForUpdate,
          settingsCheckForUpdateBadge, tvDistrictId, tvHomeSettingChangePassword,
          tvHomeSettingsLogOut, tvHomeSettingsNotification, tvHomeSettingsPayment, tvUserName);
    }
    // Turns the stored ID into its "package:id/name" form, so a missing tvUserName is reported as
    // "<package>:id/tvUserName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
