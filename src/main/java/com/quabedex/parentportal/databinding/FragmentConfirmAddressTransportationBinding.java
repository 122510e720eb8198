/*
 * Gives typed access to the widgets of R.layout.fragment_confirm_address_transportation through
 * one object whose public final fields each hold one view. Callers either call an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind on a root they
 * inflated themselves. bind looks up the 24 child views by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. It builds the
 * binding only when every lookup succeeds, and the root must be a ConstraintLayout because bind
 * casts it to that type.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")
public final class FragmentConfirmAddressTransportationBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot and never searched for by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDropOffAddress;

  @NonNull
  public final RadioButton addScheduleRadioBtnFromSchool;

  @NonNull
  public final RadioButton addScheduleRadioBtnRoundTrip;

  @NonNull
  public final RadioButton addScheduleRadioBtnToSchool;

  /**
   * Found by its own id, separately from the three radio buttons above, so bind does not check
   * that those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup addScheduleRadioGroupTripType;

  @NonNull
  public final LinearLayout addScheduleTvScheduleMainAddress;

  @NonNull
  public final TextView addScheduleTvTripType;

  /**
   * The snake_case id R.id.app_bar maps to this camelCase field, and the same holds for tvAppBar
   * and viewLine.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout dropOffAddressGroup;

  @NonNull
  public final TextView dropOffAddressRequired;

  @NonNull
  public final TextView dropOffAddressScheduleTitle;

  @NonNull
  public final TextView dropOffAddressScheduleValue;

  @NonNull
  public final ImageView dropOffScheduleAddressMap;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView pickUpAddressScheduleTitle;

  @NonNull
  public final TextView pickUpAndDropOffAddressRequired;

  @NonNull
  public final LinearLayout pickUpAndDropOffAddressSchedule;

  @NonNull
  public final TextView pickUpAndDropOffAddressScheduleTitle;

  @NonNull
  public final TextView pickUpAndDropOffAddressScheduleValue;

  @NonNull
  public final ImageView pickUpAndDropOffScheduleAddressMap;

  @NonNull
  public final Button request;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppBar;

  /**
   * Typed as plain View, so any widget carrying R.id.view_line is accepted without a class check.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FragmentConfirmAddressTransportationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDropOffAddress, @NonNull RadioButton addScheduleRadioBtnFromSchool,
      @NonNull RadioButton addScheduleRadioBtnRoundTrip,
      @NonNull RadioButton addScheduleRadioBtnToSchool,
      @NonNull RadioGroup addScheduleRadioGroupTripType,
      @NonNull LinearLayout addScheduleTvScheduleMainAddress,
      @NonNull TextView addScheduleTvTripType, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout dropOffAddressGroup, @NonNull TextView dropOffAddressRequired,
      @NonNull TextView dropOffAddressScheduleTitle, @NonNull TextView dropOffAddressScheduleValue,
      @NonNull ImageView dropOffScheduleAddressMap, @NonNull ProgressBar loading,
      @NonNull TextView pickUpAddressScheduleTitle,
      @NonNull TextView pickUpAndDropOffAddressRequired,
      @NonNull LinearLayout pickUpAndDropOffAddressSchedule,
      @NonNull TextView pickUpAndDropOffAddressScheduleTitle,
      @NonNull TextView pickUpAndDropOffAddressScheduleValue,
      @NonNull ImageView pickUpAndDropOffScheduleAddressMap, @NonNull Button request,
      @NonNull Toolbar toolbar, @NonNull TextView tvAppBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.addDropOffAddress = addDropOffAddress;
    this.addScheduleRadioBtnFromSchool = addScheduleRadioBtnFromSchool;
    this.addScheduleRadioBtnRoundTrip = addScheduleRadioBtnRoundTrip;
    this.addScheduleRadioBtnToSchool = addScheduleRadioBtnToSchool;
    this.addScheduleRadioGroupTripType = addScheduleRadioGroupTripType;
    this.addScheduleTvScheduleMainAddress = addScheduleTvScheduleMainAddress;
    this.addScheduleTvTripType = addScheduleTvTripType;
    this.appBar = appBar;
    this.dropOffAddressGroup = dropOffAddressGroup;
    this.dropOffAddressRequired = dropOffAddressRequired;
    this.dropOffAddressScheduleTitle = dropOffAddressScheduleTitle;
    this.dropOffAddressScheduleValue = dropOffAddressScheduleValue;
    this.dropOffScheduleAddressMap = dropOffScheduleAddressMap;
    this.loading = loading;
    this.pickUpAddressScheduleTitle = pickUpAddressScheduleTitle;
    this.pickUpAndDropOffAddressRequired = pickUpAndDropOffAddressRequired;
    this.pickUpAndDropOffAddressSchedule = pickUpAndDropOffAddressSchedule;
    this.pickUpAndDropOffAddressScheduleTitle = pickUpAndDropOffAddressScheduleTitle;
    this.pickUpAndDropOffAddressScheduleValue = pickUpAndDropOffAddressScheduleValue;
    this.pickUpAndDropOffScheduleAddressMap = pickUpAndDropOffScheduleAddressMap;
    this.request = request;
    this.toolbar = toolbar;
    this.tvAppBar = tvAppBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that inflate may already have added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAddressTransportationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAddressTransportationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout's own root rather than the
    // parent. Passing parent still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_confirm_address_transportation, parent, false);
    // Attaching is done by hand after inflation, and a true flag requires a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAddressTransportationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it still names the view that was
    // missing.
    int id;
    // Any break leaves this labeled block past the return and falls through to the throw at the
    // end.
    missingId: {
      // findChildViewById searches below rootView, and a null result for any id ends binding at
      // once, so later ids are not looked up.
      id = R.id.addDropOffAddress;
      // The result is assigned to TextView without a check, so a view of another class under this
      // id throws ClassCastException here rather than reaching the throw below.
      TextView addDropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (addDropOffAddress == null) {
        break missingId;
      }

      id = R.id.addScheduleRadioBtnFromSchool;
      RadioButton addScheduleRadioBtnFromSchool = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleRadioBtnFromSchool == null) {
        break missingId;
      }

      id = R.id.addScheduleRadioBtnRoundTrip;
      RadioButton addScheduleRadioBtnRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleRadioBtnRoundTrip == null) {
        break missingId;
      }

      id = R.id.addScheduleRadioBtnToSchool;
      RadioButton addScheduleRadioBtnToSchool = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleRadioBtnToSchool == null) {
        break missingId;
      }

      id = R.id.addScheduleRadioGroupTripType;
      RadioGroup addScheduleRadioGroupTripType = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleRadioGroupTripType == null) {
        break missingId;
      }

      id = R.id.addScheduleTvScheduleMainAddress;
      LinearLayout addScheduleTvScheduleMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleTvScheduleMainAddress == null) {
        break missingId;
      }

      id = R.id.addScheduleTvTripType;
      TextView addScheduleTvTripType = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleTvTripType == null) {
        break missingId;
      }

      // Lookups continue in the order of the fields. If both app_bar and toolbar were absent, the
      // error would name app_bar because it is tried first.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dropOffAddressGroup;
      LinearLayout dropOffAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddressGroup == null) {
        break missingId;
      }

      id = R.id.dropOffAddressRequired;
      TextView dropOffAddressRequired = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddressRequired == null) {
        break missingId;
      }

      id = R.id.dropOffAddressScheduleTitle;
      TextView dropOffAddressScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddressScheduleTitle == null) {
        break missingId;
      }

      id = R.id.dropOffAddressScheduleValue;
      TextView dropOffAddressScheduleValue = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddressScheduleValue == null) {
        break missingId;
      }

      id = R.id.dropOffScheduleAddressMap;
      ImageView dropOffScheduleAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (dropOffScheduleAddressMap == null) {
        break missingId;
      }

      // Here loading is a ProgressBar, while the layout of FragmentDistrictListBinding uses a
      // LinearLayout under an id of the same name, so each class checks its own layout only.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pickUpAddressScheduleTitle;
      TextView pickUpAddressScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressScheduleTitle == null) {
        break missingId;
      }

      id = R.id.pickUpAndDropOffAddressRequired;
      TextView pickUpAndDropOffAddressRequired = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAndDropOffAddressRequired == null) {
        break missingId;
      }

      id = R.id.pickUpAndDropOffAddressSchedule;
      LinearLayout pickUpAndDropOffAddressSchedule = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAndDropOffAddressSchedule == null) {
        break missingId;
      }

      id = R.id.pickUpAndDropOffAddressScheduleTitle;
      TextView pickUpAndDropOffAddressScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAndDropOffAddressScheduleTitle == null) {
        break missingId;
      }

      id = R.id.pickUpAndDropOffAddressScheduleValue;
      TextView pickUpAndDropOffAddressScheduleValue = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAndDropOffAddressScheduleValue == null) {
        break missingId;
      }

      id = R.id.pickUpAndDropOffScheduleAddressMap;
      ImageView pickUpAndDropOffScheduleAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAndDropOffScheduleAddressMap == null) {
        break missingId;
      }

      id = R.id.request;
      Button request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_bar;
      TextView tvAppBar = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast to ConstraintLayout throws
      // ClassCastException if the root has another type.
      return new FragmentConfirmAddressTransportationBinding((ConstraintLayout) rootView,
          addDropOffAddress, addScheduleRadioBtnFromSchool, addScheduleRadioBtnRoundTrip,
          addScheduleRadioBtnToSchool, addScheduleRadioGroupTripType, addScheduleTvScheduleMainAddress,
          addScheduleTvTripType, appBar, dropOffAddressGroup, dropOffAddressRequired,
          dropOffAddressScheduleTitle, dropOffAddressScheduleValue, dropOffScheduleAddressMap,
          loading, pickUpAddressScheduleTitle, pickUpAndDropOffAddressRequired,
          pickUpAndDropOffAddressSchedule, pickUpAndDropOffAddressScheduleTitle,
          pickUpAndDropOffAddressScheduleValue, pickUpAndDropOffScheduleAddressMap, request, toolbar,
          tvAppBar, viewLine);
    }
    // getResourceName turns the last tried id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.quabedex.parentportal:id/request"
    // when the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
