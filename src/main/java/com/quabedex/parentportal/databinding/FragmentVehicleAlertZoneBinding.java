/*
 * Declares the data-binding type for the vehicle alert zone layout: public references to its
 * views, the included editor binding, and a bindable view model. The class is abstract, so layout
 * wiring, dirty tracking and setViewModel come from a concrete subclass. Every inflate and bind
 * overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_vehicle_alert_zone, using DataBindingUtil's default component when none is
 * passed.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentVehicleAlertZoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CreateVehicleAlertZoneLayoutBinding editor;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final AppBarLayout mapViewAppBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVehicleAlertZoneTitle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is first
   * set.
   */
  @Bindable
  protected VehicleAlertZoneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed child objects to track. Here the
   * subclass passes 1, for the editor binding.
   */
  protected FragmentVehicleAlertZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBack, TextView btnSave, CreateVehicleAlertZoneLayoutBinding editor,
      FrameLayout frameMap, LinearLayout loading, AppBarLayout mapViewAppBar, Toolbar toolbar,
      TextView tvVehicleAlertZoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.editor = editor;
    this.frameMap = frameMap;
    this.loading = loading;
    this.mapViewAppBar = mapViewAppBar;
    this.toolbar = toolbar;
    this.tvVehicleAlertZoneTitle = tvVehicleAlertZoneTitle;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable VehicleAlertZoneViewModel viewModel);

  @Nullable
  public VehicleAlertZoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component so callers need not pass one; attachToRoot is forwarded
   * unchanged.
   */
  @NonNull
  public static FragmentVehicleAlertZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleAlertZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // cast to this abstract type.
    return ViewDataBinding.<FragmentVehicleAlertZoneBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alert_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleAlertZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleAlertZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no root and no attaching, so the view is created detached.
    return ViewDataBinding.<FragmentVehicleAlertZoneBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alert_zone, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_vehicle_alert_zone, using the default component.
   */
  public static FragmentVehicleAlertZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleAlertZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the given layout id; the cast assumes that binding is
    // this type.
    return (FragmentVehicleAlertZoneBinding)bind(component, view, R.layout.fragment_vehicle_alert_zone);
  }
}
