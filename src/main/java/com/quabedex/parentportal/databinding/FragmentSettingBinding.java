/*
 * Declares the typed view holder for the R.layout.fragment_setting screen. It has one public final
 * field per view with an id, filled once through the protected constructor, plus static factories
 * that either inflate the layout or wrap a view that is already inflated. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins call the ViewDataBinding helpers with the layout id, and the helpers build the
 * concrete subclass that supplies the views, so callers read the fields directly instead of
 * calling findViewById.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.ui.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract because only a subclass knows where each view sits in the inflated hierarchy; this type
 * just exposes the views and the factories.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Every field is final and is assigned only in the constructor, so each reference stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final TextView changePasswordSetting;

  @NonNull
  public final TextView checkForUpdateTxt;

  @NonNull
  public final TextView currentLanguage;

  @NonNull
  public final TextView currentUnit;

  @NonNull
  public final AppBarLayout homeSettingsAppBar;

  @NonNull
  public final Toolbar homeSettingsToolBar;

  @NonNull
  public final ConstraintLayout profileEdit;

  @NonNull
  public final ImageView profileEditBtn;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileUserName;

  @NonNull
  public final LinearLayout settingLoading;

  @NonNull
  public final CircleImageView settingLogoQuabedex;

  @NonNull
  public final ConstraintLayout settingsAccountDeletion;

  @NonNull
  public final ConstraintLayout settingsCheckForUpdate;

  @NonNull
  public final ImageView settingsCheckForUpdateBadge;

  @NonNull
  public final TextView settingsFaqTxt;

  @NonNull
  public final ConstraintLayout settingsLanguage;

  @NonNull
  public final TextView settingsLanguageTxt;

  @NonNull
  public final TextView settingsNotification;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final ConstraintLayout settingsUnit;

  @NonNull
  public final TextView settingsUnitTxt;

  @NonNull
  public final TextView tvAccountDeletion;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHomeSettingsLogout;

  @NonNull
  public final TextView versionCode;

  /**
   * The subclass passes each view already cast, in exactly this parameter order. Most parameters
   * are TextView, so swapping two of them still compiles but wires a field to the wrong view.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePasswordSetting, TextView checkForUpdateTxt, TextView currentLanguage,
      TextView currentUnit, AppBarLayout homeSettingsAppBar, Toolbar homeSettingsToolBar,
      ConstraintLayout profileEdit, ImageView profileEditBtn, TextView profileEmail,
      TextView profileUserName, LinearLayout settingLoading, CircleImageView settingLogoQuabedex,
      ConstraintLayout settingsAccountDeletion, ConstraintLayout settingsCheckForUpdate,
      ImageView settingsCheckForUpdateBadge, TextView settingsFaqTxt,
      ConstraintLayout settingsLanguage, TextView settingsLanguageTxt, TextView settingsNotification,
      TextView settingsTitle, ConstraintLayout settingsUnit, TextView settingsUnitTxt,
      TextView tvAccountDeletion, TextView tvBack, TextView tvHomeSettingsLogout,
      TextView versionCode) {
    // _localFieldCount is the number of observable fields the binding tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordSetting = changePasswordSetting;
    this.checkForUpdateTxt = checkForUpdateTxt;
    this.currentLanguage = currentLanguage;
    this.currentUnit = currentUnit;
    this.homeSettingsAppBar = homeSettingsAppBar;
    this.homeSettingsToolBar = homeSettingsToolBar;
    this.profileEdit = profileEdit;
    this.profileEditBtn = profileEditBtn;
    this.profileEmail = profileEmail;
    this.profileUserName = profileUserName;
    this.settingLoading = settingLoading;
    this.settingLogoQuabedex = settingLogoQuabedex;
    this.settingsAccountDeletion = settingsAccountDeletion;
    this.settingsCheckForUpdate = settingsCheckForUpdate;
    this.settingsCheckForUpdateBadge = settingsCheckForUpdateBadge;
    this.settingsFaqTxt = settingsFaqTxt;
    this.settingsLanguage = settingsLanguage;
    this.settingsLanguageTxt = settingsLanguageTxt;
    this.settingsNotification = settingsNotification;
    this.settingsTitle = settingsTitle;
    this.settingsUnit = settingsUnit;
    this.settingsUnitTxt = settingsUnitTxt;
    this.tvAccountDeletion = tvAccountDeletion;
    this.tvBack = tvBack;
    this.tvHomeSettingsLogout = tvHomeSettingsLogout;
    this.versionCode = versionCode;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was registered
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_setting and builds the binding mapped to that
    // layout id. When attachToRoot is true the new views are added to root; when it is false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the overload below inflates with a null root and attachToRoot
    // false, and the top view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach are fixed here; use the three-argument overload when the
    // views must be measured against a container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    // Creates no views. It only maps an existing hierarchy, so view must be the top of an inflated
    // fragment_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast holds because that
    // binding extends this class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
