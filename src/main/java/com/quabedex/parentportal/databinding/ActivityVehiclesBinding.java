/*
 * Abstract data-binding base for the vehicles screen. It exposes as public final fields the
 * toolbar, the search field, the swipe-refresh container with its RecyclerView, and the empty,
 * no-data, loading and progress views. The constructor stores views a subclass has already found.
 * The static inflate and bind methods route through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_vehicles, and the library creates the concrete class
 * for that layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final TextView districtNameList;

  @NonNull
  public final ProgressBar districtProgressBar;

  @NonNull
  public final TextView vehicleBackToDistrictToolbar;

  @NonNull
  public final RelativeLayout vehicleEmpty;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final RelativeLayout vehicleMainLayout;

  @NonNull
  public final TextView vehicleNoDataMessage;

  @NonNull
  public final EditText vehicleSearchEdt;

  @NonNull
  public final SwipeRefreshLayout vehicleSwipeList;

  @NonNull
  public final LinearLayout vehiclesListLoading;

  @NonNull
  public final Toolbar vehiclesToolbar;

  /**
   * Views arrive in alphabetical field order. A subclass must pass each view in the slot matching
   * its field name, since the types alone cannot tell vehicleEmpty from vehicleMainLayout, both
   * RelativeLayouts.
   */
  protected ActivityVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView districtNameList, ProgressBar districtProgressBar,
      TextView vehicleBackToDistrictToolbar, RelativeLayout vehicleEmpty,
      RecyclerView vehicleList, RelativeLayout vehicleMainLayout,
      TextView vehicleNoDataMessage, EditText vehicleSearchEdt,
      SwipeRefreshLayout vehicleSwipeList, LinearLayout vehiclesListLoading,
      Toolbar vehiclesToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.districtNameList = districtNameList;
    this.districtProgressBar = districtProgressBar;
    this.vehicleBackToDistrictToolbar = vehicleBackToDistrictToolbar;
    this.vehicleEmpty = vehicleEmpty;
    this.vehicleList = vehicleList;
    this.vehicleMainLayout = vehicleMainLayout;
    this.vehicleNoDataMessage = vehicleNoDataMessage;
    this.vehicleSearchEdt = vehicleSearchEdt;
    this.vehicleSwipeList = vehicleSwipeList;
    this.vehiclesListLoading = vehiclesListLoading;
    this.vehiclesToolbar = vehiclesToolbar;
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vehicles, attaches it to root when attachToRoot is true, and returns the
    // binding for this layout id cast to this type.
    return ViewDataBinding.<ActivityVehiclesBinding>inflateInternal(inflater, R.layout.activity_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent: the view is built detached, e.g. for
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityVehiclesBinding>inflateInternal(inflater, R.layout.activity_vehicles, null, false, component);
  }

  @NonNull
  public static ActivityVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist; the layout id tells the library which binding class to
    // build, and the result is cast back to this type.
    return (ActivityVehiclesBinding) ViewDataBinding.bind(component, view, R.layout.activity_vehicles);
  }
}
