/*
 * Binds the edit-personal-info layout's views to typed fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated tree to bind directly. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a constructed binding always has every field set. The root must be a
 * CoordinatorLayout because bind casts it to that type and also stores it as mainContent.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;
import com.quabedex.parentportal.tma.presentation.view.custom.view.BaseInput;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentEditPersonalInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind sets it to the same object as
   * mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView changePhotoEdit;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarly;

  @NonNull
  public final TextView editCancel;

  @NonNull
  public final LinearLayout editDob;

  @NonNull
  public final TextView editDone;

  @NonNull
  public final Toolbar editStudentInforToolbar;

  @NonNull
  public final BaseInput firstNameEdit;

  @NonNull
  public final Spinner genderSpinnerEdit;

  @NonNull
  public final AppBarLayout homeStudentInfoAppBar;

  @NonNull
  public final BaseInput lastNameEdit;

  @NonNull
  public final LinearLayout layoutGenderEdit;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so mainContent and
   * getRoot() return one object.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView tvRequiresDobEdit;

  @NonNull
  public final TextView tvRequiresGenderEdit;

  @NonNull
  public final CircleImageView userPicture;

  @NonNull
  public final TextView viewDob;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEditPersonalInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView changePhotoEdit, @NonNull CollapsingToolbarLayout collapsingtoolbarly,
      @NonNull TextView editCancel, @NonNull LinearLayout editDob, @NonNull TextView editDone,
      @NonNull Toolbar editStudentInforToolbar, @NonNull BaseInput firstNameEdit,
      @NonNull Spinner genderSpinnerEdit, @NonNull AppBarLayout homeStudentInfoAppBar,
      @NonNull BaseInput lastNameEdit, @NonNull LinearLayout layoutGenderEdit,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView tvRequiresDobEdit,
      @NonNull TextView tvRequiresGenderEdit, @NonNull CircleImageView userPicture,
      @NonNull TextView viewDob) {
    this.rootView = rootView;
    this.changePhotoEdit = changePhotoEdit;
    this.collapsingtoolbarly = collapsingtoolbarly;
    this.editCancel = editCancel;
    this.editDob = editDob;
    this.editDone = editDone;
    this.editStudentInforToolbar = editStudentInforToolbar;
    this.firstNameEdit = firstNameEdit;
    this.genderSpinnerEdit = genderSpinnerEdit;
    this.homeStudentInfoAppBar = homeStudentInfoAppBar;
    this.lastNameEdit = lastNameEdit;
    this.layoutGenderEdit = layoutGenderEdit;
    this.mainContent = mainContent;
    this.tvRequiresDobEdit = tvRequiresDobEdit;
    this.tvRequiresGenderEdit = tvRequiresGenderEdit;
    this.userPicture = userPicture;
    this.viewDob = viewDob;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent, not the new view, when it attaches. Inflating detached
    // and then adding the view by hand keeps the parent's layout params while letting bind run on
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_edit_personal_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break out of the block, the error
    // can name exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, and only a full pass reaches the
    // return inside it. For example, if firstNameEdit is absent, the six lookups before it
    // succeed, id is R.id.firstNameEdit at the break, and the exception names that resource.
    missingId: {
      id = R.id.changePhotoEdit;
      // findChildViewById searches below the root, not the root itself, and returns null rather
      // than throwing when the id is absent.
      TextView changePhotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoEdit == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarly;
      CollapsingToolbarLayout collapsingtoolbarly = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarly == null) {
        break missingId;
      }

      id = R.id.editCancel;
      TextView editCancel = ViewBindings.findChildViewById(rootView, id);
      if (editCancel == null) {
        break missingId;
      }

      id = R.id.editDob;
      LinearLayout editDob = ViewBindings.findChildViewById(rootView, id);
      if (editDob == null) {
        break missingId;
      }

      id = R.id.editDone;
      TextView editDone = ViewBindings.findChildViewById(rootView, id);
      if (editDone == null) {
        break missingId;
      }

      id = R.id.editStudentInforToolbar;
      Toolbar editStudentInforToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editStudentInforToolbar == null) {
        break missingId;
      }

      id = R.id.firstNameEdit;
      BaseInput firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.genderSpinnerEdit;
      Spinner genderSpinnerEdit = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinnerEdit == null) {
        break missingId;
      }

      // The resource name uses underscores while the field is camel-cased; only the id constant
      // matters for the lookup.
      id = R.id.home_student_info_app_bar;
      AppBarLayout homeStudentInfoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeStudentInfoAppBar == null) {
        break missingId;
      }

      id = R.id.lastNameEdit;
      BaseInput lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.layoutGenderEdit;
      LinearLayout layoutGenderEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenderEdit == null) {
        break missingId;
      }

      // Taken from the root rather than searched for; a root that is not a CoordinatorLayout
      // throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tvRequiresDobEdit;
      TextView tvRequiresDobEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiresDobEdit == null) {
        break missingId;
      }

      id = R.id.tvRequiresGenderEdit;
      TextView tvRequiresGenderEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiresGenderEdit == null) {
        break missingId;
      }

      id = R.id.userPicture;
      CircleImageView userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }

      id = R.id.viewDob;
      TextView viewDob = ViewBindings.findChildViewById(rootView, id);
      if (viewDob == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and mainContent
      // reference one object.
      return new FragmentEditPersonalInfoBinding((CoordinatorLayout) rootView, changePhotoEdit,
          collapsingtoolbarly, editCancel, editDob, editDone, editStudentInforToolbar,
          firstNameEdit, genderSpinnerEdit, homeStudentInfoAppBar, lastNameEdit, layoutGenderEdit,
          mainContent, tvRequiresDobEdit, tvRequiresGenderEdit, userPicture, viewDob);
    }
    // Reached only through a break, so id holds the failed lookup's id; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
