/*
 * Gives typed access to the eleven views of the fragment_vehicle_search layout, each held in a
 * final field set once by the protected constructor. Callers get an instance by inflating the
 * layout, with or without a parent, or by wrapping a view already built from it. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated forms, which
 * pass R.layout.fragment_vehicle_search to the data binding library;
 * FragmentVehicleSearchBindingImpl is the subclass that supplies the views.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.R;

public abstract class FragmentVehicleSearchBinding extends ViewDataBinding {
  /**
   * No listener, watcher or adapter is attached to this or any other view here; callers set up
   * behaviour on the fields themselves.
   */
  @NonNull
  public final ProgressBar districtProgressBar;

  @NonNull
  public final TextView districtVehicleLoading;

  @NonNull
  public final ImageButton vehicleBackToDistrictToolbar;

  @NonNull
  public final RelativeLayout vehicleEmpty;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final LinearLayout vehicleLoading;

  @NonNull
  public final RelativeLayout vehicleMainLayout;

  @NonNull
  public final TextView vehicleNoDataMessage;

  @NonNull
  public final EditText vehicleSearchEdt;

  @NonNull
  public final LinearLayout vehiclesListLoading;

  @NonNull
  public final Toolbar vehiclesToolbar;

  /**
   * The Impl passes 0 for _localFieldCount, as nothing in this layout is observed; views are
   * stored in parameter order.
   */
  protected FragmentVehicleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar districtProgressBar, TextView districtVehicleLoading,
      ImageButton vehicleBackToDistrictToolbar, RelativeLayout vehicleEmpty,
      RecyclerView vehicleList, LinearLayout vehicleLoading, RelativeLayout vehicleMainLayout,
      TextView vehicleNoDataMessage, EditText vehicleSearchEdt, LinearLayout vehiclesListLoading,
      Toolbar vehiclesToolbar) {
    // super runs first to record the component and root before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.districtProgressBar = districtProgressBar;
    this.districtVehicleLoading = districtVehicleLoading;
    this.vehicleBackToDistrictToolbar = vehicleBackToDistrictToolbar;
    this.vehicleEmpty = vehicleEmpty;
    this.vehicleList = vehicleList;
    this.vehicleLoading = vehicleLoading;
    this.vehicleMainLayout = vehicleMainLayout;
    this.vehicleNoDataMessage = vehicleNoDataMessage;
    this.vehicleSearchEdt = vehicleSearchEdt;
    this.vehiclesListLoading = vehiclesListLoading;
    this.vehiclesToolbar = vehiclesToolbar;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; a null root means no parent
   * layout params are applied.
   */
  @NonNull
  public static FragmentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds; the component is passed through as
    // an untyped Object.
    return ViewDataBinding.<FragmentVehicleSearchBinding>inflateInternal(inflater, R.layout.fragment_vehicle_search, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent.
   */
  @NonNull
  public static FragmentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentVehicleSearchBinding>inflateInternal(inflater, R.layout.fragment_vehicle_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_vehicle_search, using the default component.
   */
  public static FragmentVehicleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVehicleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id; the cast narrows the
    // result to this type.
    return (FragmentVehicleSearchBinding)bind(component, view, R.layout.fragment_vehicle_search);
  }
}
