/*
 * Wraps the item_transportation_schedule_setting_top layout in one object: a LinearLayout root, 25
 * descendant views found by id, and the root again under the name settingContainer. Both inflate
 * methods end in bind, and a caller that already has an inflated root can call bind directly. bind
 * looks up each id in field order and calls the constructor only when every lookup succeeds, so a
 * returned holder never has a null field. If an id is absent, binding stops at the first missing
 * one with a NullPointerException naming it. Instances hold nothing but these final references.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.ShapeButton;
import com.google.android.material.tabs.TabLayout;

/**
 * All references are final and set once in the private constructor, so an instance can only come
 * from bind or one of the inflate methods.
 */
public final class ItemTransportationScheduleSettingTopBinding implements ViewBinding {
  /**
   * The inflated root: getRoot returns it, and settingContainer holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout alertZoneHintLayout;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ShapeButton btnCircle;

  @NonNull
  public final ShapeButton btnHexagon;

  @NonNull
  public final ShapeButton btnPentagon;

  @NonNull
  public final ShapeButton btnPolygon;

  @NonNull
  public final ShapeButton btnSquare;

  @NonNull
  public final ShapeButton btnTriangle;

  @NonNull
  public final ConstraintLayout constraintAlertZoneCircle;

  @NonNull
  public final ConstraintLayout constraintAlertZoneNodes;

  @NonNull
  public final SeekBar distance;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView instructionSettingDisabled;

  @NonNull
  public final TextView notifyDetails;

  /**
   * Not looked up by id. bind casts the root to LinearLayout and stores it here, so this is the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final ConstraintLayout settingContainerOn;

  @NonNull
  public final SwitchCompat settingToggle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView transportationScheduleDetailTimeTitle;

  @NonNull
  public final TextView transportationScheduleDetailTimeValue;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAlertZoneNodesTitle;

  @NonNull
  public final TextView tvAlertZoneShapeTitle;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Only bind calls this, after every lookup has returned non-null. It copies references and
   * checks nothing itself.
   */
  private ItemTransportationScheduleSettingTopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout alertZoneHintLayout, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierTop, @NonNull ShapeButton btnCircle,
      @NonNull ShapeButton btnHexagon, @NonNull ShapeButton btnPentagon,
      @NonNull ShapeButton btnPolygon, @NonNull ShapeButton btnSquare,
      @NonNull ShapeButton btnTriangle, @NonNull ConstraintLayout constraintAlertZoneCircle,
      @NonNull ConstraintLayout constraintAlertZoneNodes, @NonNull SeekBar distance,
      @NonNull TextView distanceValue, @NonNull TextView instructionSettingDisabled,
      @NonNull TextView notifyDetails, @NonNull LinearLayout settingContainer,
      @NonNull ConstraintLayout settingContainerOn, @NonNull SwitchCompat settingToggle,
      @NonNull TabLayout tabLayout, @NonNull TextView transportationScheduleDetailTimeTitle,
      @NonNull TextView transportationScheduleDetailTimeValue, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAlertZoneNodesTitle,
      @NonNull TextView tvAlertZoneShapeTitle, @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.alertZoneHintLayout = alertZoneHintLayout;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.btnCircle = btnCircle;
    this.btnHexagon = btnHexagon;
    this.btnPentagon = btnPentagon;
    this.btnPolygon = btnPolygon;
    this.btnSquare = btnSquare;
    this.btnTriangle = btnTriangle;
    this.constraintAlertZoneCircle = constraintAlertZoneCircle;
    this.constraintAlertZoneNodes = constraintAlertZoneNodes;
    this.distance = distance;
    this.distanceValue = distanceValue;
    this.instructionSettingDisabled = instructionSettingDisabled;
    this.notifyDetails = notifyDetails;
    this.settingContainer = settingContainer;
    this.settingContainerOn = settingContainerOn;
    this.settingToggle = settingToggle;
    this.tabLayout = tabLayout;
    this.transportationScheduleDetailTimeTitle = transportationScheduleDetailTimeTitle;
    this.transportationScheduleDetailTimeValue = transportationScheduleDetailTimeValue;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAlertZoneNodesTitle = tvAlertZoneNodesTitle;
    this.tvAlertZoneShapeTitle = tvAlertZoneShapeTitle;
    this.tvWeekDay = tvWeekDay;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent to build them, the layout_* params on
   * the XML root element are not applied.
   */
  @NonNull
  public static ItemTransportationScheduleSettingTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportationScheduleSettingTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. With attachToRoot true the
    // inflater returns parent instead of the new root, and bind would then search the wrong view.
    // Passing parent still lets the inflater build layout params for the root that suit the
    // parent's type.
    View root = inflater.inflate(R.layout.item_transportation_schedule_setting_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order below and stops at the first gap. Example: if both btn_circle and
   * distance are missing, id still holds btn_circle's id when the block is left, so the exception
   * names btn_circle and not distance.
   */
  @NonNull
  public static ItemTransportationScheduleSettingTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alertZoneHintLayout;
      // findChildViewById returns null when no view with this id sits under rootView. The generic
      // result is checked against the declared type on assignment, so a view of another class
      // throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout alertZoneHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertZoneHintLayout == null) {
        break missingId;
      }

      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_circle;
      ShapeButton btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btn_hexagon;
      ShapeButton btnHexagon = ViewBindings.findChildViewById(rootView, id);
      if (btnHexagon == null) {
        break missingId;
      }

      id = R.id.btn_pentagon;
      ShapeButton btnPentagon = ViewBindings.findChildViewById(rootView, id);
      if (btnPentagon == null) {
        break missingId;
      }

      id = R.id.btn_polygon;
      ShapeButton btnPolygon = ViewBindings.findChildViewById(rootView, id);
      if (btnPolygon == null) {
        break missingId;
      }

      id = R.id.btn_square;
      ShapeButton btnSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnSquare == null) {
        break missingId;
      }

      id = R.id.btn_triangle;
      ShapeButton btnTriangle = ViewBindings.findChildViewById(rootView, id);
      if (btnTriangle == null) {
        break missingId;
      }

      id = R.id.constraint_alert_zone_circle;
      ConstraintLayout constraintAlertZoneCircle = ViewBindings.findChildViewById(rootView, id);
      if (constraintAlertZoneCircle == null) {
        break missingId;
      }

      id = R.id.constraint_alert_zone_nodes;
      ConstraintLayout constraintAlertZoneNodes = ViewBindings.findChildViewById(rootView, id);
      if (constraintAlertZoneNodes == null) {
        break missingId;
      }

      id = R.id.distance;
      SeekBar distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceValue;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.instructionSettingDisabled;
      TextView instructionSettingDisabled = ViewBindings.findChildViewById(rootView, id);
      if (instructionSettingDisabled == null) {
        break missingId;
      }

      id = R.id.notifyDetails;
      TextView notifyDetails = ViewBindings.findChildViewById(rootView, id);
      if (notifyDetails == null) {
        break missingId;
      }

      // This is the root itself, so it needs no null check. The cast throws ClassCastException if
      // the layout's root element is not a LinearLayout.
      LinearLayout settingContainer = (LinearLayout) rootView;

      id = R.id.settingContainerOn;
      ConstraintLayout settingContainerOn = ViewBindings.findChildViewById(rootView, id);
      if (settingContainerOn == null) {
        break missingId;
      }

      id = R.id.settingToggle;
      SwitchCompat settingToggle = ViewBindings.findChildViewById(rootView, id);
      if (settingToggle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.transportationScheduleDetailTimeTitle;
      TextView transportationScheduleDetailTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleDetailTimeTitle == null) {
        break missingId;
      }

      id = R.id.transportationScheduleDetailTimeValue;
      TextView transportationScheduleDetailTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleDetailTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_alert_zone_nodes_title;
      TextView tvAlertZoneNodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertZoneNodesTitle == null) {
        break missingId;
      }

      id = R.id.tv_alert_zone_shape_title;
      TextView tvAlertZoneShapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertZoneShapeTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root is cast again for the private
      // rootView field, so rootView and settingContainer end up as one object.
      return new ItemTransportationScheduleSettingTopBinding((LinearLayout) rootView,
          alertZoneHintLayout, barrierBottom, barrierTop, btnCircle, btnHexagon, btnPentagon,
          btnPolygon, btnSquare, btnTriangle, constraintAlertZoneCircle, constraintAlertZoneNodes,
          distance, distanceValue, instructionSettingDisabled, notifyDetails, settingContainer,
          settingContainerOn, settingToggle, tabLayout, transportationScheduleDetailTimeTitle,
          transportationScheduleDetailTimeValue, tvAddress, tvAddressTitle, tvAlertZoneNodesTitle,
          tvAlertZoneShapeTitle, tvWeekDay);
    }
    // Runs only after a break. id holds the first missing id, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
