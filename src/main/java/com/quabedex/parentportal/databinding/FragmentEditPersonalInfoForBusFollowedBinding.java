/*
 * Declares the typed view fields for the bus-followed edit-profile layout on top of the data
 * binding framework, while a concrete subclass does the view mapping and rebinding. Every inflate
 * and bind factory ends in the framework's inflateInternal or bind with this layout's resource id.
 * Each passes either an explicit binding component or the default one from DataBindingUtil. The
 * framework builds the concrete subclass for the layout, and the result is cast back to this type.
 * Fields are public and final, fixed once the constructor has run, and callers read them directly.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.ui.view.CircleImageView;
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so callers work against these fields while the concrete subclass supplies the rebinding
 * behaviour.
 */
public abstract class FragmentEditPersonalInfoForBusFollowedBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePhoto;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarly;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final CircleImageView profileAvatarUser;

  @NonNull
  public final LinearLayout profileCancelButton;

  @NonNull
  public final LinearLayout profileDob;

  @NonNull
  public final TextView profileDobTv;

  @NonNull
  public final BaseInput profileFirstNameEdt;

  @NonNull
  public final LinearLayout profileGender;

  @NonNull
  public final Spinner profileGenderSpinner;

  @NonNull
  public final BaseInput profileLastNameEdt;

  @NonNull
  public final LinearLayout profileLoading;

  @NonNull
  public final LinearLayout profileMessage;

  @NonNull
  public final TextView profileRequiresDobTv;

  @NonNull
  public final TextView profileRequiresGenderTv;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final TextView profileTvMessage;

  @NonNull
  public final Button profileUpdateButton;

  @NonNull
  public final TextView updateDobTitle;

  @NonNull
  public final TextView updateFirstNameTitle;

  @NonNull
  public final TextView updateLastNameTitle;

  @NonNull
  public final TextView updateProfileGender;

  @NonNull
  public final TextView updateProfileTitle;

  /**
   * Receives each view already resolved, in the same order as the fields; _bindingComponent, _root
   * and _localFieldCount go straight to ViewDataBinding.
   */
  protected FragmentEditPersonalInfoForBusFollowedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changePhoto, CollapsingToolbarLayout collapsingtoolbarly,
      CoordinatorLayout mainContent, AppBarLayout profileAppBarLayout,
      CircleImageView profileAvatarUser, LinearLayout profileCancelButton, LinearLayout profileDob,
      TextView profileDobTv, BaseInput profileFirstNameEdt, LinearLayout profileGender,
      Spinner profileGenderSpinner, BaseInput profileLastNameEdt, LinearLayout profileLoading,
      LinearLayout profileMessage, TextView profileRequiresDobTv, TextView profileRequiresGenderTv,
      Toolbar profileToolbar, TextView profileTvMessage, Button profileUpdateButton,
      TextView updateDobTitle, TextView updateFirstNameTitle, TextView updateLastNameTitle,
      TextView updateProfileGender, TextView updateProfileTitle) {
    // Java requires the superclass constructor first, and the framework's bookkeeping for the root
    // and component must exist before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePhoto = changePhoto;
    this.collapsingtoolbarly = collapsingtoolbarly;
    this.mainContent = mainContent;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileAvatarUser = profileAvatarUser;
    this.profileCancelButton = profileCancelButton;
    this.profileDob = profileDob;
    this.profileDobTv = profileDobTv;
    this.profileFirstNameEdt = profileFirstNameEdt;
    this.profileGender = profileGender;
    this.profileGenderSpinner = profileGenderSpinner;
    this.profileLastNameEdt = profileLastNameEdt;
    this.profileLoading = profileLoading;
    this.profileMessage = profileMessage;
    this.profileRequiresDobTv = profileRequiresDobTv;
    this.profileRequiresGenderTv = profileRequiresGenderTv;
    this.profileToolbar = profileToolbar;
    this.profileTvMessage = profileTvMessage;
    this.profileUpdateButton = profileUpdateButton;
    this.updateDobTitle = updateDobTitle;
    this.updateFirstNameTitle = updateFirstNameTitle;
    this.updateLastNameTitle = updateLastNameTitle;
    this.updateProfileGender = updateProfileGender;
    this.updateProfileTitle = updateProfileTitle;
  }

  @NonNull
  public static FragmentEditPersonalInfoForBusFollowedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component, which is
    // null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInfoForBusFollowedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; when attachToRoot is true it
    // handles the attachment itself, so no manual addView is needed here.
    return ViewDataBinding.<FragmentEditPersonalInfoForBusFollowedBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info_for_bus_followed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPersonalInfoForBusFollowedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInfoForBusFollowedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree whose layout params come
    // from the layout alone.
    return ViewDataBinding.<FragmentEditPersonalInfoForBusFollowedBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info_for_bus_followed, null, false, component);
  }

  public static FragmentEditPersonalInfoForBusFollowedBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalInfoForBusFollowedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the framework's base type, so this cast relies on
    // the framework producing a subclass of this class for this layout id.
    return (FragmentEditPersonalInfoForBusFollowedBinding)bind(component, view, R.layout.fragment_edit_personal_info_for_bus_followed);
  }
}
