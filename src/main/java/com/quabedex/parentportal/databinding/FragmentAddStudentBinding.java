/*
 * Wraps an inflated add-student layout and holds a typed, non-null reference to each of its 45
 * required child views plus the FrameLayout root. Callers either inflate the layout through one of
 * the inflate overloads, both of which end in bind, or call bind directly on a view inflated
 * elsewhere. bind looks each child up by id in a fixed order and builds the object only when every
 * lookup succeeds; the first absent id stops the walk and is reported by resource name in a
 * NullPointerException. Every field is final, so the set of views never changes once the object
 * exists.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.quabedex.parentportal.tma.presentation.view.custom.view.BaseInput;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentAddStudentBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; bind casts the view it receives to
   * FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addStudentLoading;

  @NonNull
  public final TextView addStudentTitle;

  @NonNull
  public final Toolbar addStudentToolbar;

  @NonNull
  public final Button btnFindSchoolOnMap;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarly;

  @NonNull
  public final ImageView dateCalendar;

  @NonNull
  public final TextView dobTitle;

  /**
   * firstName, lastName, inputDistrictName, sarCode, schoolEdt and studentDistrictId all use the
   * app's own BaseInput type, so bind needs the views under those ids to be BaseInput instances.
   */
  @NonNull
  public final BaseInput firstName;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final AppBarLayout homeStudentInfoAppBar;

  @NonNull
  public final BaseInput inputDistrictName;

  @NonNull
  public final BaseInput lastName;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final LinearLayout layoutDob;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutSchool;

  @NonNull
  public final LinearLayout linearDistrictGroup;

  @NonNull
  public final LinearLayout linearDobGroup;

  @NonNull
  public final LinearLayout linearFirstNameGroup;

  @NonNull
  public final LinearLayout linearLastNameGroup;

  @NonNull
  public final LinearLayout linearSarGroup;

  @NonNull
  public final LinearLayout linearSchoolGroup;

  @NonNull
  public final LinearLayout linearStudentIdGroup;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout mainScanQrCode;

  @NonNull
  public final TextView qRCodeOr;

  @NonNull
  public final BaseInput sarCode;

  @NonNull
  public final TextView schoolAddStudentTitle;

  @NonNull
  public final BaseInput schoolEdt;

  @NonNull
  public final BaseInput studentDistrictId;

  @NonNull
  public final TextView studentDistrictIdTitle;

  @NonNull
  public final TextView tapHereAction;

  @NonNull
  public final TextView titleQRCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvRequiresDob;

  @NonNull
  public final TextView tvRequiresGender;

  @NonNull
  public final TextView tvRequiresSchool;

  @NonNull
  public final TextView tvSarCodeTitle;

  /**
   * The only field typed as plain View, so bind accepts any view class under the
   * view_separate_line id.
   */
  @NonNull
  public final View viewSeparateLine;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores each reference and does no checking of its own.
   */
  private FragmentAddStudentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addStudentLoading, @NonNull TextView addStudentTitle,
      @NonNull Toolbar addStudentToolbar, @NonNull Button btnFindSchoolOnMap,
      @NonNull CollapsingToolbarLayout collapsingtoolbarly, @NonNull ImageView dateCalendar,
      @NonNull TextView dobTitle, @NonNull BaseInput firstName, @NonNull TextView firstNameTitle,
      @NonNull Spinner genderSpinner, @NonNull AppBarLayout homeStudentInfoAppBar,
      @NonNull BaseInput inputDistrictName, @NonNull BaseInput lastName,
      @NonNull TextView lastNameTitle, @NonNull LinearLayout layoutDob,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutSchool,
      @NonNull LinearLayout linearDistrictGroup, @NonNull LinearLayout linearDobGroup,
      @NonNull LinearLayout linearFirstNameGroup, @NonNull LinearLayout linearLastNameGroup,
      @NonNull LinearLayout linearSarGroup, @NonNull LinearLayout linearSchoolGroup,
      @NonNull LinearLayout linearStudentIdGroup, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout mainScanQrCode, @NonNull TextView qRCodeOr,
      @NonNull BaseInput sarCode, @NonNull TextView schoolAddStudentTitle,
      @NonNull BaseInput schoolEdt, @NonNull BaseInput studentDistrictId,
      @NonNull TextView studentDistrictIdTitle, @NonNull TextView tapHereAction,
      @NonNull TextView titleQRCode, @NonNull TextView tvCancel, @NonNull TextView tvDistrict,
      @NonNull TextView tvDob, @NonNull TextView tvDone, @NonNull TextView tvGenderTitle,
      @NonNull TextView tvOr, @NonNull TextView tvRequiresDob, @NonNull TextView tvRequiresGender,
      @NonNull TextView tvRequiresSchool, @NonNull TextView tvSarCodeTitle,
      @NonNull View viewSeparateLine) {
    this.rootView = rootView;
    this.addStudentLoading = addStudentLoading;
    this.addStudentTitle = addStudentTitle;
    this.addStudentToolbar = addStudentToolbar;
    this.btnFindSchoolOnMap = btnFindSchoolOnMap;
    this.collapsingtoolbarly = collapsingtoolbarly;
    this.dateCalendar = dateCalendar;
    this.dobTitle = dobTitle;
    this.firstName = firstName;
    this.firstNameTitle = firstNameTitle;
    this.genderSpinner = genderSpinner;
    this.homeStudentInfoAppBar = homeStudentInfoAppBar;
    this.inputDistrictName = inputDistrictName;
    this.lastName = lastName;
    this.lastNameTitle = lastNameTitle;
    this.layoutDob = layoutDob;
    this.layoutGender = layoutGender;
    this.layoutSchool = layoutSchool;
    this.linearDistrictGroup = linearDistrictGroup;
    this.linearDobGroup = linearDobGroup;
    this.linearFirstNameGroup = linearFirstNameGroup;
    this.linearLastNameGroup = linearLastNameGroup;
    this.linearSarGroup = linearSarGroup;
    this.linearSchoolGroup = linearSchoolGroup;
    this.linearStudentIdGroup = linearStudentIdGroup;
    this.mainContent = mainContent;
    this.mainScanQrCode = mainScanQrCode;
    this.qRCodeOr = qRCodeOr;
    this.sarCode = sarCode;
    this.schoolAddStudentTitle = schoolAddStudentTitle;
    this.schoolEdt = schoolEdt;
    this.studentDistrictId = studentDistrictId;
    this.studentDistrictIdTitle = studentDistrictIdTitle;
    this.tapHereAction = tapHereAction;
    this.titleQRCode = titleQRCode;
    this.tvCancel = tvCancel;
    this.tvDistrict = tvDistrict;
    this.tvDob = tvDob;
    this.tvDone = tvDone;
    this.tvGenderTitle = tvGenderTitle;
    this.tvOr = tvOr;
    this.tvRequiresDob = tvRequiresDob;
    this.tvRequiresGender = tvRequiresGender;
    this.tvRequiresSchool = tvRequiresSchool;
    this.tvSarCodeTitle = tvSarCodeTitle;
    this.viewSeparateLine = viewSeparateLine;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the view callers place in a
   * hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a check.
   */
  @NonNull
  public static FragmentAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that inflate returns the layout's own root rather than
    // parent, which bind needs to cast to FrameLayout; passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_add_student, parent, false);
    // Attaching is done by hand after inflation and appends root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id is reported only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Walks the 45 ids in declaration order and stores each one into id before searching, so the
   * failure path knows which view was absent. ViewBindings.findChildViewById searches below
   * rootView, so each required view must sit under the root rather than be the root itself. A view
   * that is found but has the wrong class fails with a ClassCastException at its typed assignment,
   * not with the missing-view message.
   */
  @NonNull
  public static FragmentAddStudentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Labelled block: any break skips the return and falls through to the error code below, so the
    // constructor is reached only when every lookup has produced a non-null view.
    missingId: {
      id = R.id.addStudentLoading;
      // Removing an id from the layout also removes its R.id constant, which stops this line from
      // compiling; moving the view outside the root instead makes the lookup return null at run
      // time.
      LinearLayout addStudentLoading = ViewBindings.findChildViewById(rootView, id);
      if (addStudentLoading == null) {
        // Breaking here leaves id equal to R.id.addStudentLoading; each later id repeats this
        // pattern, so only the first absent view is reported even when several are missing.
        break missingId;
      }

      id = R.id.addStudentTitle;
      TextView addStudentTitle = ViewBindings.findChildViewById(rootView, id);
      if (addStudentTitle == null) {
        break missingId;
      }

      id = R.id.addStudentToolbar;
      Toolbar addStudentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addStudentToolbar == null) {
        break missingId;
      }

      // The resource id keeps the layout's snake_case spelling, while the field uses the camelCase
      // form.
      id = R.id.btn_find_school_on_map;
      Button btnFindSchoolOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnFindSchoolOnMap == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarly;
      CollapsingToolbarLayout collapsingtoolbarly = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarly == null) {
        break missingId;
      }

      id = R.id.dateCalendar;
      ImageView dateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dateCalendar == null) {
        break missingId;
      }

      id = R.id.dobTitle;
      TextView dobTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobTitle == null) {
        break missingId;
      }

      id = R.id.firstName;
      // Worked case: if firstName is the first id not found, the seven views looked up before it
      // are dropped, id still holds R.id.firstName, and the exception names that entry.
      BaseInput firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameTitle;
      TextView firstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTitle == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.homeStudentInfoAppBar;
      AppBarLayout homeStudentInfoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeStudentInfoAppBar == null) {
        break missingId;
      }

      id = R.id.input_district_name;
      BaseInput inputDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (inputDistrictName == null) {
        break missingId;
      }

      id = R.id.lastName;
      BaseInput lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameTitle;
      TextView lastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTitle == null) {
        break missingId;
      }

      id = R.id.layoutDob;
      LinearLayout layoutDob = ViewBindings.findChildViewById(rootView, id);
      if (layoutDob == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutSchool;
      LinearLayout layoutSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchool == null) {
        break missingId;
      }

      id = R.id.linear_district_group;
      LinearLayout linearDistrictGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearDistrictGroup == null) {
        break missingId;
      }

      id = R.id.linear_dob_group;
      LinearLayout linearDobGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearDobGroup == null) {
        break missingId;
      }

      id = R.id.linear_first_name_group;
      LinearLayout linearFirstNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearFirstNameGroup == null) {
        break missingId;
      }

      id = R.id.linear_last_name_group;
      LinearLayout linearLastNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearLastNameGroup == null) {
        break missingId;
      }

      id = R.id.linear_sar_group;
      LinearLayout linearSarGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearSarGroup == null) {
        break missingId;
      }

      id = R.id.linear_school_group;
      LinearLayout linearSchoolGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearSchoolGroup == null) {
        break missingId;
      }

      id = R.id.linear_student_id_group;
      LinearLayout linearStudentIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearStudentIdGroup == null) {
        break missingId;
      }

      // mainContent is a CoordinatorLayout found below the FrameLayout root, so it is a separate
      // view from getRoot.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mainScanQrCode;
      LinearLayout mainScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (mainScanQrCode == null) {
        break missingId;
      }

      id = R.id.qRCodeOr;
      TextView qRCodeOr = ViewBindings.findChildViewById(rootView, id);
      if (qRCodeOr == null) {
        break missingId;
      }

      id = R.id.sar_code;
      BaseInput sarCode = ViewBindings.findChildViewById(rootView, id);
      if (sarCode == null) {
        break missingId;
      }

      id = R.id.schoolAddStudentTitle;
      TextView schoolAddStudentTitle = ViewBindings.findChildViewById(rootView, id);
      if (schoolAddStudentTitle == null) {
        break missingId;
      }

      id = R.id.schoolEdt;
      BaseInput schoolEdt = ViewBindings.findChildViewById(rootView, id);
      if (schoolEdt == null) {
        break missingId;
      }

      id = R.id.studentDistrictId;
      BaseInput studentDistrictId = ViewBindings.findChildViewById(rootView, id);
      if (studentDistrictId == null) {
        break missingId;
      }

      id = R.id.studentDistrictIdTitle;
      TextView studentDistrictIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentDistrictIdTitle == null) {
        break missingId;
      }

      id = R.id.tapHereAction;
      TextView tapHereAction = ViewBindings.findChildViewById(rootView, id);
      if (tapHereAction == null) {
        break missingId;
      }

      id = R.id.titleQRCode;
      TextView titleQRCode = ViewBindings.findChildViewById(rootView, id);
      if (titleQRCode == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvRequiresDob;
      TextView tvRequiresDob = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiresDob == null) {
        break missingId;
      }

      id = R.id.tvRequiresGender;
      TextView tvRequiresGender = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiresGender == null) {
        break missingId;
      }

      id = R.id.tvRequiresSchool;
      TextView tvRequiresSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiresSchool == null) {
        break missingId;
      }

      id = R.id.tv_sar_code_title;
      TextView tvSarCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSarCodeTitle == null) {
        break missingId;
      }

      id = R.id.view_separate_line;
      // Last lookup; once it succeeds, id is not read again and the object is built.
      View viewSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparateLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed, so a root of another type gives
      // a ClassCastException here instead of the missing-view message; the arguments must match
      // the constructor's parameter order exactly.
      return new FragmentAddStudentBinding((FrameLayout) rootView, addStudentLoading,
          addStudentTitle, addStudentToolbar, btnFindSchoolOnMap, collapsingtoolbarly, dateCalendar,
          dobTitle, firstName, firstNameTitle, genderSpinner, homeStudentInfoAppBar,
          inputDistrictName, lastName, lastNameTitle, layoutDob, layoutGender, layoutSchool,
          linearDistrictGroup, linearDobGroup, linearFirstNameGroup, linearLastNameGroup,
          linearSarGroup, linearSchoolGroup, linearStudentIdGroup, mainContent, mainScanQrCode,
          qRCodeOr, sarCode, schoolAddStudentTitle, schoolEdt, studentDistrictId,
          studentDistrictIdTitle, tapHereAction, titleQRCode, tvCancel, tvDistrict, tvDob, tvDone,
          tvGenderTitle, tvOr, tvRequiresDob, tvRequiresGender, tvRequiresSchool, tvSarCodeTitle,
          viewSeparateLine);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/entry name for a readable message, and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A view absent from the inflated layout is signalled with NullPointerException; concat
    // appends the resolved name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
