/*
 * Finds and holds the views of the fragment_add_schedule_transportation_review layout: a back
 * toolbar, student, school, trip, date, frequency and address rows, a done button and a progress
 * bar. inflate creates the layout and hands its root to bind, which looks up each required child
 * by id in a fixed order and fails fast on the first one absent. A successful bind passes every
 * view to the private constructor, so a returned binding holds no null field; getRoot returns the
 * same LinearLayout that is also exposed as transportationReviewMain.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class FragmentAddScheduleTransportationReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addScheduleTvDone;

  @NonNull
  public final LinearLayout dropOffAddressReviewGroup;

  @NonNull
  public final TextView dropOffAddressTitle;

  @NonNull
  public final TextView dropOffAddressValue;

  @NonNull
  public final CardView homeCardLayout;

  /**
   * A RelativeLayout child whose id is main; it is a separate view from the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout pickUpAddress;

  @NonNull
  public final TextView pickUpAddressTitle;

  @NonNull
  public final TextView pickUpAddressValue;

  @NonNull
  public final ProgressBar transportationCreateLoading;

  @NonNull
  public final TextView transportationDetailFrequencyTitle;

  @NonNull
  public final TextView transportationDetailFrequencyValue;

  @NonNull
  public final LinearLayout transportationReviewBack;

  @NonNull
  public final TextView transportationReviewEndDate;

  @NonNull
  public final TextView transportationReviewEndDateTitle;

  /**
   * Holds the root itself rather than a child: bind assigns the cast rootView here, so this and
   * getRoot are the same object.
   */
  @NonNull
  public final LinearLayout transportationReviewMain;

  @NonNull
  public final TextView transportationReviewSchoolTitle;

  @NonNull
  public final TextView transportationReviewSchoolValue;

  @NonNull
  public final TextView transportationReviewStartDate;

  @NonNull
  public final TextView transportationReviewStartDateTitle;

  @NonNull
  public final TextView transportationReviewStudentName;

  @NonNull
  public final TextView transportationReviewStudentNameValue;

  @NonNull
  public final TextView transportationReviewStudentTitle;

  @NonNull
  public final Toolbar transportationReviewToolbarBack;

  @NonNull
  public final TextView transportationReviewTypeTrip;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private so every instance passes through bind's checks; it only assigns, with no further
   * validation.
   */
  private FragmentAddScheduleTransportationReviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button addScheduleTvDone, @NonNull LinearLayout dropOffAddressReviewGroup,
      @NonNull TextView dropOffAddressTitle, @NonNull TextView dropOffAddressValue,
      @NonNull CardView homeCardLayout, @NonNull RelativeLayout main,
      @NonNull LinearLayout pickUpAddress, @NonNull TextView pickUpAddressTitle,
      @NonNull TextView pickUpAddressValue, @NonNull ProgressBar transportationCreateLoading,
      @NonNull TextView transportationDetailFrequencyTitle,
      @NonNull TextView transportationDetailFrequencyValue,
      @NonNull LinearLayout transportationReviewBack, @NonNull TextView transportationReviewEndDate,
      @NonNull TextView transportationReviewEndDateTitle,
      @NonNull LinearLayout transportationReviewMain,
      @NonNull TextView transportationReviewSchoolTitle,
      @NonNull TextView transportationReviewSchoolValue,
      @NonNull TextView transportationReviewStartDate,
      @NonNull TextView transportationReviewStartDateTitle,
      @NonNull TextView transportationReviewStudentName,
      @NonNull TextView transportationReviewStudentNameValue,
      @NonNull TextView transportationReviewStudentTitle,
      @NonNull Toolbar transportationReviewToolbarBack,
      @NonNull TextView transportationReviewTypeTrip, @NonNull View view) {
    this.rootView = rootView;
    this.addScheduleTvDone = addScheduleTvDone;
    this.dropOffAddressReviewGroup = dropOffAddressReviewGroup;
    this.dropOffAddressTitle = dropOffAddressTitle;
    this.dropOffAddressValue = dropOffAddressValue;
    this.homeCardLayout = homeCardLayout;
    this.main = main;
    this.pickUpAddress = pickUpAddress;
    this.pickUpAddressTitle = pickUpAddressTitle;
    this.pickUpAddressValue = pickUpAddressValue;
    this.transportationCreateLoading = transportationCreateLoading;
    this.transportationDetailFrequencyTitle = transportationDetailFrequencyTitle;
    this.transportationDetailFrequencyValue = transportationDetailFrequencyValue;
    this.transportationReviewBack = transportationReviewBack;
    this.transportationReviewEndDate = transportationReviewEndDate;
    this.transportationReviewEndDateTitle = transportationReviewEndDateTitle;
    this.transportationReviewMain = transportationReviewMain;
    this.transportationReviewSchoolTitle = transportationReviewSchoolTitle;
    this.transportationReviewSchoolValue = transportationReviewSchoolValue;
    this.transportationReviewStartDate = transportationReviewStartDate;
    this.transportationReviewStartDateTitle = transportationReviewStartDateTitle;
    this.transportationReviewStudentName = transportationReviewStudentName;
    this.transportationReviewStudentNameValue = transportationReviewStudentNameValue;
    this.transportationReviewStudentTitle = transportationReviewStudentTitle;
    this.transportationReviewToolbarBack = transportationReviewToolbarBack;
    this.transportationReviewTypeTrip = transportationReviewTypeTrip;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, overriding ViewBinding's getRoot with the narrower LinearLayout
    // type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAddScheduleTransportationReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddScheduleTransportationReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because an attaching inflate
    // returns the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_add_schedule_transportation_review, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation; a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // A layout missing any required id makes this throw rather than return.
    return bind(root);
  }

  @NonNull
  public static FragmentAddScheduleTransportationReviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; when a lookup fails, the break leaves it at that id
    // for the error message.
    int id;
    // A labeled block lets each failed lookup jump straight to the throw below with one break,
    // instead of repeating the error code for every view.
    missingId: {
      id = R.id.addScheduleTvDone;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      Button addScheduleTvDone = ViewBindings.findChildViewById(rootView, id);
      // Each check that follows uses the same pattern: null means the id is absent, and the break
      // skips all later lookups.
      if (addScheduleTvDone == null) {
        break missingId;
      }

      id = R.id.dropOffAddressReviewGroup;
      LinearLayout dropOffAddressReviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddressReviewGroup == null) {
        break missingId;
      }

      id = R.id.dropOffAddressTitle;
      TextView dropOffAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddressTitle == null) {
        break missingId;
      }

      id = R.id.dropOffAddressValue;
      TextView dropOffAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddressValue == null) {
        break missingId;
      }

      id = R.id.homeCardLayout;
      CardView homeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCardLayout == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.pickUpAddress;
      LinearLayout pickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddress == null) {
        break missingId;
      }

      id = R.id.pickUpAddressTitle;
      TextView pickUpAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressTitle == null) {
        break missingId;
      }

      id = R.id.pickUpAddressValue;
      TextView pickUpAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressValue == null) {
        break missingId;
      }

      id = R.id.transportationCreateLoading;
      ProgressBar transportationCreateLoading = ViewBindings.findChildViewById(rootView, id);
      if (transportationCreateLoading == null) {
        break missingId;
      }

      id = R.id.transportationDetailFrequencyTitle;
      TextView transportationDetailFrequencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationDetailFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.transportationDetailFrequencyValue;
      TextView transportationDetailFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationDetailFrequencyValue == null) {
        break missingId;
      }

      id = R.id.transportationReviewBack;
      LinearLayout transportationReviewBack = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewBack == null) {
        break missingId;
      }

      id = R.id.transportationReviewEndDate;
      TextView transportationReviewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewEndDate == null) {
        break missingId;
      }

      id = R.id.transportationReviewEndDateTitle;
      TextView transportationReviewEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewEndDateTitle == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, since the child search would not
      // match the root's own id; it needs no null check.
      LinearLayout transportationReviewMain = (LinearLayout) rootView;

      id = R.id.transportationReviewSchoolTitle;
      TextView transportationReviewSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewSchoolTitle == null) {
        break missingId;
      }

      id = R.id.transportationReviewSchoolValue;
      TextView transportationReviewSchoolValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewSchoolValue == null) {
        break missingId;
      }

      id = R.id.transportationReviewStartDate;
      TextView transportationReviewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewStartDate == null) {
        break missingId;
      }

      id = R.id.transportationReviewStartDateTitle;
      TextView transportationReviewStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewStartDateTitle == null) {
        break missingId;
      }

      id = R.id.transportationReviewStudentName;
      TextView transportationReviewStudentName = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewStudentName == null) {
        break missingId;
      }

      id = R.id.transportationReviewStudentNameValue;
      TextView transportationReviewStudentNameValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewStudentNameValue == null) {
        break missingId;
      }

      id = R.id.transportationReviewStudentTitle;
      TextView transportationReviewStudentTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewStudentTitle == null) {
        break missingId;
      }

      id = R.id.transportationReviewToolbarBack;
      // The generic lookup is cast at assignment, so a view of another class under this id throws
      // ClassCastException rather than taking the missing-id path; this Toolbar is the AppCompat
      // one.
      Toolbar transportationReviewToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewToolbarBack == null) {
        break missingId;
      }

      id = R.id.transportationReviewTypeTrip;
      TextView transportationReviewTypeTrip = ViewBindings.findChildViewById(rootView, id);
      if (transportationReviewTypeTrip == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found; e.g. if both
      // pickUpAddressTitle and view are absent, the message names pickUpAddressTitle.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order, since many neighbouring parameters share the type TextView and a swap
      // would still compile.
      return new FragmentAddScheduleTransportationReviewBinding((LinearLayout) rootView,
          addScheduleTvDone, dropOffAddressReviewGroup, dropOffAddressTitle, dropOffAddressValue,
          homeCardLayout, main, pickUpAddress, pickUpAddressTitle, pickUpAddressValue,
          transportationCreateLoading, transportationDetailFrequencyTitle,
          transportationDetailFrequencyValue, transportationReviewBack, transportationReviewEndDate,
          transportationReviewEndDateTitle, transportationReviewMain, transportationReviewSchoolTitle,
          transportationReviewSchoolValue, transportationReviewStartDate,
          transportationReviewStartDateTitle, transportationReviewStudentName,
          transportationReviewStudentNameValue, transportationReviewStudentTitle,
          transportationReviewToolbarBack, transportationReviewTypeTrip, view);
    }
    // getResourceName turns the failed id into its full name in package:type/entry form; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout missing a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
