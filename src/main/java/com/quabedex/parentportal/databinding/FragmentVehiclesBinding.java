/*
 * Holds typed references to the fifteen views of the fragment_vehicles layout in final fields set
 * once by the protected constructor. It shares the eleven field names and types of the search
 * binding and adds three TextViews (districtNameList, expirationDate, vehicleRevoke) and a
 * SwipeRefreshLayout. Instances come from the inflate overloads or from bind on a view already
 * built from the layout; the short forms add DataBindingUtil's default component and forward to
 * the deprecated Object-typed forms, which pass R.layout.fragment_vehicles to the data binding
 * library.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabedex.parentportal.R;

public abstract class FragmentVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final TextView districtNameList;

  @NonNull
  public final ProgressBar districtProgressBar;

  @NonNull
  public final TextView districtVehicleLoading;

  @NonNull
  public final TextView expirationDate;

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
  public final TextView vehicleRevoke;

  @NonNull
  public final EditText vehicleSearchEdt;

  /**
   * A SwipeRefreshLayout; this class attaches no refresh listener to it, nor any listener to the
   * other views.
   */
  @NonNull
  public final SwipeRefreshLayout vehicleSwipeList;

  @NonNull
  public final LinearLayout vehiclesListLoading;

  @NonNull
  public final Toolbar vehiclesToolbar;

  /**
   * A subclass passes its observed local field count and every view in this parameter order; each
   * is stored as given.
   */
  protected FragmentVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView districtNameList, ProgressBar districtProgressBar, TextView districtVehicleLoading,
      TextView expirationDate, ImageButton vehicleBackToDistrictToolbar,
      RelativeLayout vehicleEmpty, RecyclerView vehicleList, LinearLayout vehicleLoading,
      RelativeLayout vehicleMainLayout, TextView vehicleNoDataMessage, TextView vehicleRevoke,
      EditText vehicleSearchEdt, SwipeRefreshLayout vehicleSwipeList,
      LinearLayout vehiclesListLoading, Toolbar vehiclesToolbar) {
    // super runs first to record the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.districtNameList = districtNameList;
    this.districtProgressBar = districtProgressBar;
    this.districtVehicleLoading = districtVehicleLoading;
    this.expirationDate = expirationDate;
    this.vehicleBackToDistrictToolbar = vehicleBackToDistrictToolbar;
    this.vehicleEmpty = vehicleEmpty;
    this.vehicleList = vehicleList;
    this.vehicleLoading = vehicleLoading;
    this.vehicleMainLayout = vehicleMainLayout;
    this.vehicleNoDataMessage = vehicleNoDataMessage;
    this.vehicleRevoke = vehicleRevoke;
    this.vehicleSearchEdt = vehicleSearchEdt;
    this.vehicleSwipeList = vehicleSwipeList;
    this.vehiclesListLoading = vehiclesListLoading;
    this.vehiclesToolbar = vehiclesToolbar;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; with a null root no parent
   * layout params are applied.
   */
  @NonNull
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds; the component travels as an untyped
    // Object.
    return ViewDataBinding.<FragmentVehiclesBinding>inflateInternal(inflater, R.layout.fragment_vehicles, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent.
   */
  @NonNull
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentVehiclesBinding>inflateInternal(inflater, R.layout.fragment_vehicles, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_vehicles, using the default component.
   */
  public static FragmentVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id; the cast narrows the
    // result to this type.
    return (FragmentVehiclesBinding)bind(component, view, R.layout.fragment_vehicles);
  }
}
