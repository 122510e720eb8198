/*
 * Binds the student detail layout to typed, final references so callers reach each child view
 * without doing their own lookups. The inflate overloads build the tree from
 * R.layout.fragment_student_detail, optionally add it to a parent, and pass the root to bind. bind
 * is the only route to the private constructor. It finds each required child by id in a fixed
 * order and throws on the first one that is absent, so a returned binding never holds a null
 * field. Two included sections are wrapped in their own binding types rather than exposed as raw
 * views.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.featurepermissionview.StudentFeatureComponent;
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed snapshot of one
 * inflated tree; inflating again yields a new instance rather than updating this one.
 */
public final class FragmentStudentDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backToSchoolNoticeFrame;

  @NonNull
  public final TextView backToSchoolNoticeText;

  @NonNull
  public final View dividerHorizon;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppBarLayout homeStudentInfoAppBar;

  /**
   * A nested binding over the included section's root, so that section's inner views are reached
   * through it rather than through fields of this class.
   */
  @NonNull
  public final ItemRideRegistrationSectionBinding itemRideRegistrationSection;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final StudentFeatureComponent scanHistory;

  @NonNull
  public final LinearLayout studentDetailsLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ItemTransportationRequestSectionBinding transportationRequestSection;

  @NonNull
  public final StudentFeatureComponent transportationSchedule;

  @NonNull
  public final TextView tvDistrictId;

  @NonNull
  public final TextView tvDistrictIdPre;

  @NonNull
  public final TextView tvSarCodeTitle;

  @NonNull
  public final TextView tvSarCodeValue;

  @NonNull
  public final TextView tvSchoolStudentSDetail;

  @NonNull
  public final TextView tvSchoolStudentSDetailPre;

  @NonNull
  public final TextView tvUserDob;

  @NonNull
  public final TextView tvUserDobPre;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNamePre;

  @NonNull
  public final StudentFeatureComponent whereMyBus;

  @NonNull
  public final StudentFeatureComponent whereMyChild;

  /**
   * Does no checks of its own; bind has already tested every argument for null before calling it.
   */
  private FragmentStudentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backToSchoolNoticeFrame, @NonNull TextView backToSchoolNoticeText,
      @NonNull View dividerHorizon, @NonNull View dividerVertical, @NonNull TextView firstName,
      @NonNull Flow flow, @NonNull AppBarLayout homeStudentInfoAppBar,
      @NonNull ItemRideRegistrationSectionBinding itemRideRegistrationSection,
      @NonNull CircleImageView profileImage, @NonNull TextView rejectText,
      @NonNull StudentFeatureComponent scanHistory, @NonNull LinearLayout studentDetailsLoading,
      @NonNull Toolbar toolbar, @NonNull ItemTransportationRequestSectionBinding transportationRequestSection,
      @NonNull StudentFeatureComponent transportationSchedule, @NonNull TextView tvDistrictId,
      @NonNull TextView tvDistrictIdPre, @NonNull TextView tvSarCodeTitle,
      @NonNull TextView tvSarCodeValue, @NonNull TextView tvSchoolStudentSDetail,
      @NonNull TextView tvSchoolStudentSDetailPre, @NonNull TextView tvUserDob,
      @NonNull TextView tvUserDobPre, @NonNull TextView tvUserName, @NonNull TextView tvUserNamePre,
      @NonNull StudentFeatureComponent whereMyBus, @NonNull StudentFeatureComponent whereMyChild) {
    this.rootView = rootView;
    this.backToSchoolNoticeFrame = backToSchoolNoticeFrame;
    this.backToSchoolNoticeText = backToSchoolNoticeText;
    this.dividerHorizon = dividerHorizon;
    this.dividerVertical = dividerVertical;
    this.firstName = firstName;
    this.flow = flow;
    this.homeStudentInfoAppBar = homeStudentInfoAppBar;
    this.itemRideRegistrationSection = itemRideRegistrationSection;
    this.profileImage = profileImage;
    this.rejectText = rejectText;
    this.scanHistory = scanHistory;
    this.studentDetailsLoading = studentDetailsLoading;
    this.toolbar = toolbar;
    this.transportationRequestSection = transportationRequestSection;
    this.transportationSchedule = transportationSchedule;
    this.tvDistrictId = tvDistrictId;
    this.tvDistrictIdPre = tvDistrictIdPre;
    this.tvSarCodeTitle = tvSarCodeTitle;
    this.tvSarCodeValue = tvSarCodeValue;
    this.tvSchoolStudentSDetail = tvSchoolStudentSDetail;
    this.tvSchoolStudentSDetailPre = tvSchoolStudentSDetailPre;
    this.tvUserDob = tvUserDob;
    this.tvUserDobPre = tvUserDobPre;
    this.tvUserName = tvUserName;
    this.tvUserNamePre = tvUserNamePre;
    this.whereMyBus = whereMyBus;
    this.whereMyChild = whereMyChild;
  }

  /**
   * Returns exactly the view that bind was given, typed as the layout's root class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and the caller must add getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When a parent is given, it only supplies layout parameters,
    // and attaching happens separately below. This keeps bind receiving the layout's own root, not
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_student_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if parent is null, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a RelativeLayout; any other root either fails a lookup
   * or fails the cast at the end.
   */
  @NonNull
  public static FragmentStudentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // Each successful path returns from inside this block, so the code after it runs only after a
    // break. The checks follow field order, which decides which id is reported when several are
    // missing. With both firstName and toolbar absent, firstName is checked first and is the one
    // named.
    missingId: {
      id = R.id.backToSchoolNoticeFrame;
      FrameLayout backToSchoolNoticeFrame = ViewBindings.findChildViewById(rootView, id);
      if (backToSchoolNoticeFrame == null) {
        break missingId;
      }

      id = R.id.backToSchoolNoticeText;
      TextView backToSchoolNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (backToSchoolNoticeText == null) {
        break missingId;
      }

      id = R.id.dividerHorizon;
      View dividerHorizon = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizon == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.home_student_info_app_bar;
      AppBarLayout homeStudentInfoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeStudentInfoAppBar == null) {
        break missingId;
      }

      // The include is found by its own id first; only then is its root handed to the nested
      // binding, which resolves the section's inner views.
      id = R.id.item_ride_registration_section;
      View itemRideRegistrationSection = ViewBindings.findChildViewById(rootView, id);
      if (itemRideRegistrationSection == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this nested bind throws, views later in the order
      // are never checked.
      ItemRideRegistrationSectionBinding binditemRideRegistrationSection = ItemRideRegistrationSectionBinding.bind(itemRideRegistrationSection);

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rejectText;
      TextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.scanHistory;
      StudentFeatureComponent scanHistory = ViewBindings.findChildViewById(rootView, id);
      if (scanHistory == null) {
        break missingId;
      }

      id = R.id.studentDetailsLoading;
      LinearLayout studentDetailsLoading = ViewBindings.findChildViewById(rootView, id);
      if (studentDetailsLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transportation_request_section;
      View transportationRequestSection = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestSection == null) {
        break missingId;
      }
      // Same two-step handling as the ride registration section: locate the include's root, then
      // bind it with its own binding type.
      ItemTransportationRequestSectionBinding binditransportationRequestSection = ItemTransportationRequestSectionBinding.bind(transportationRequestSection);

      id = R.id.transportationSchedule;
      StudentFeatureComponent transportationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (transportationSchedule == null) {
        break missingId;
      }

      id = R.id.tvDistrictId;
      TextView tvDistrictId = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictId == null) {
        break missingId;
      }

      id = R.id.tvDistrictIdPre;
      TextView tvDistrictIdPre = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictIdPre == null) {
        break missingId;
      }

      id = R.id.tv_sar_code_title;
      TextView tvSarCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSarCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sar_code_value;
      TextView tvSarCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSarCodeValue == null) {
        break missingId;
      }

      id = R.id.tvSchoolStudentSDetail;
      TextView tvSchoolStudentSDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolStudentSDetail == null) {
        break missingId;
      }

      id = R.id.tvSchoolStudentSDetailPre;
      TextView tvSchoolStudentSDetailPre = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolStudentSDetailPre == null) {
        break missingId;
      }

      id = R.id.tvUserDob;
      TextView tvUserDob = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDob == null) {
        break missingId;
      }

      id = R.id.tvUserDobPre;
      TextView tvUserDobPre = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDobPre == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNamePre;
      TextView tvUserNamePre = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNamePre == null) {
        break missingId;
      }

      id = R.id.whereMyBus;
      StudentFeatureComponent whereMyBus = ViewBindings.findChildViewById(rootView, id);
      if (whereMyBus == null) {
        break missingId;
      }

      id = R.id.whereMyChild;
      StudentFeatureComponent whereMyChild = ViewBindings.findChildViewById(rootView, id);
      if (whereMyChild == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentStudentDetailBinding((RelativeLayout) rootView, backToSchoolNoticeFrame,
          backToSchoolNoticeText, dividerHorizon, dividerVertical, firstName, flow,
          homeStudentInfoAppBar, binditemRideRegistrationSection, profileImage, rejectText,
          scanHistory, studentDetailsLoading, toolbar, binditransportationRequestSection,
          transportationSchedule, tvDistrictId, tvDistrictIdPre, tvSarCodeTitle, tvSarCodeValue,
          tvSchoolStudentSDetail, tvSchoolStudentSDetailPre, tvUserDob, tvUserDobPre, tvUserName,
          tvUserNamePre, whereMyBus, whereMyChild);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
