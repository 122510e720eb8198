/*
 * Holds the views of a transportation schedule bottom sheet whose root is a RelativeLayout. The
 * sheet contains a drag view, a trip type highlight, a weekday label, a route view and a vehicle
 * schedule area. It includes a vehicle information block, which is exposed as its own
 * ItemVehicleInformationBinding rather than as a raw view. inflate builds the tree from
 * R.layout.item_transportation_schedule_bottom and passes it to bind. bind finds each child in
 * order and throws a NullPointerException naming the first id that is absent.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.view.CustomItemPickupPointToFinishPoint;

/**
 * Every reference is final and set once, and bind checks each one before construction.
 */
public final class ItemTransportationScheduleBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View drag;

  @NonNull
  public final TextView highLightTripType;

  /**
   * A nested binding rather than a view. bind wraps the found view with
   * ItemVehicleInformationBinding.bind, so callers reach that block's children through this field.
   */
  @NonNull
  public final ItemVehicleInformationBinding layoutVehicleInformation;

  @NonNull
  public final ConstraintLayout layoutVehicleSchedule;

  @NonNull
  public final View line;

  @NonNull
  public final CustomItemPickupPointToFinishPoint transportationScheduleDetailItemInfoBusTop;

  /**
   * The same object as rootView: bind fills both from its one argument, so this field and getRoot
   * refer to a single view.
   */
  @NonNull
  public final RelativeLayout transportationScheduleDetailsBottomSheet;

  @NonNull
  public final TextView weekDay;

  /**
   * Only bind calls this, once every value is known to be non-null. Keep the argument order in
   * step with the fields, since several parameters share the View or TextView type.
   */
  private ItemTransportationScheduleBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull View drag, @NonNull TextView highLightTripType,
      @NonNull ItemVehicleInformationBinding layoutVehicleInformation,
      @NonNull ConstraintLayout layoutVehicleSchedule, @NonNull View line,
      @NonNull CustomItemPickupPointToFinishPoint transportationScheduleDetailItemInfoBusTop,
      @NonNull RelativeLayout transportationScheduleDetailsBottomSheet,
      @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.drag = drag;
    this.highLightTripType = highLightTripType;
    this.layoutVehicleInformation = layoutVehicleInformation;
    this.layoutVehicleSchedule = layoutVehicleSchedule;
    this.line = line;
    this.transportationScheduleDetailItemInfoBusTop = transportationScheduleDetailItemInfoBusTop;
    this.transportationScheduleDetailsBottomSheet = transportationScheduleDetailsBottomSheet;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportationScheduleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout parameters from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportationScheduleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root, and the optional add
    // to the parent happens by hand. attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_transportation_schedule_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree that already exists. Seven children are looked up under rootView, and the root
   * itself supplies the bottom sheet field.
   */
  @NonNull
  public static ItemTransportationScheduleBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.drag;
      View drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.highLightTripType;
      TextView highLightTripType = ViewBindings.findChildViewById(rootView, id);
      if (highLightTripType == null) {
        break missingId;
      }

      id = R.id.layoutVehicleInformation;
      // Found first as a plain View, because its fields are filled by the nested binding's own
      // bind rather than here.
      View layoutVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleInformation == null) {
        break missingId;
      }
      // The nested bind runs before later ids such as layoutVehicleSchedule are checked.
      ItemVehicleInformationBinding binding_layoutVehicleInformation = ItemVehicleInformationBinding.bind(layoutVehicleInformation);

      id = R.id.layoutVehicleSchedule;
      ConstraintLayout layoutVehicleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleSchedule == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.transportationScheduleDetailItemInfoBusTop;
      CustomItemPickupPointToFinishPoint transportationScheduleDetailItemInfoBusTop = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleDetailItemInfoBusTop == null) {
        break missingId;
      }

      // The bottom sheet is the root itself, so it needs no lookup or null check, and id is left
      // unchanged. A root that is not a RelativeLayout throws a ClassCastException here.
      RelativeLayout transportationScheduleDetailsBottomSheet = (RelativeLayout) rootView;

      // Checked after the root cast, so a wrong root class is reported before a missing weekDay.
      id = R.id.weekDay;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      return new ItemTransportationScheduleBottomBinding((RelativeLayout) rootView, drag,
          highLightTripType, binding_layoutVehicleInformation, layoutVehicleSchedule, line,
          transportationScheduleDetailItemInfoBusTop, transportationScheduleDetailsBottomSheet,
          weekDay);
    }
    // Reached only by a break. id still holds the last id assigned, for example R.id.line if that
    // view is absent, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
