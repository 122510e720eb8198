/*
 * Declares the typed view fields for the vehicle_info_bottom_sheet layout on top of
 * ViewDataBinding, while VehicleInfoBottomSheetBindingImpl does the concrete construction. Every
 * factory method hands off to ViewDataBinding. The inflate overloads call inflateInternal with
 * this layout id, and the bind overloads call ViewDataBinding.bind. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), and the result is cast to this type, so
 * callers see these fields plus the ViewDataBinding API.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.R;

public abstract class VehicleInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertZone;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView emptyAlertZone;

  @NonNull
  public final LinearLayout geofenceContainer;

  @NonNull
  public final ImageButton geofenceMapAddButton;

  @NonNull
  public final ConstraintLayout geofenceMapAddContainer;

  @NonNull
  public final RecyclerView geofenceMapList;

  @NonNull
  public final ItemVehicleInformationBinding layoutVehicleInformation;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed local fields.
   * The Impl passes 0, so no field observation is set up.
   */
  protected VehicleInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertZone, Barrier barrier, TextView close, TextView emptyAlertZone,
      LinearLayout geofenceContainer, ImageButton geofenceMapAddButton,
      ConstraintLayout geofenceMapAddContainer, RecyclerView geofenceMapList,
      ItemVehicleInformationBinding layoutVehicleInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertZone = alertZone;
    this.barrier = barrier;
    this.close = close;
    this.emptyAlertZone = emptyAlertZone;
    this.geofenceContainer = geofenceContainer;
    this.geofenceMapAddButton = geofenceMapAddButton;
    this.geofenceMapAddContainer = geofenceMapAddContainer;
    this.geofenceMapList = geofenceMapList;
    this.layoutVehicleInformation = layoutVehicleInformation;
  }

  @NonNull
  public static VehicleInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this overload behaves like the deprecated one
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to create, and
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<VehicleInfoBottomSheetBinding>inflateInternal(inflater, R.layout.vehicle_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attaching, so the sheet is
    // inflated as a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleInfoBottomSheetBinding>inflateInternal(inflater, R.layout.vehicle_info_bottom_sheet, null, false, component);
  }

  @NonNull
  public static VehicleInfoBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component. The view must have been inflated
    // from vehicle_info_bottom_sheet for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleInfoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the view and this layout id to a binding object, and the result is
    // cast down to this type.
    return (VehicleInfoBottomSheetBinding)bind(component, view, R.layout.vehicle_info_bottom_sheet);
  }
}
