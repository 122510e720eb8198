/*
 * Gives typed access to the eight views of the fragment_add_schedule_map layout: a map container
 * with a centre marker image, a value text, and an app bar whose toolbar holds a back control, a
 * title and a save text. The static inflate and bind methods hand the work to ViewDataBinding,
 * which builds the concrete subclass and fills these fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both forms
 * give the same result when no custom component is set.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentAddScheduleMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTransportationMapSave;

  @NonNull
  public final TextView addTransportationMapToolbarTitle;

  @NonNull
  public final TextView addTransportationMapValue;

  @NonNull
  public final LinearLayout backAddTransportationToolbar;

  @NonNull
  public final ImageView geofenceDetailsCenterMarker;

  @NonNull
  public final FrameLayout geofenceDetailsMapLayout;

  @NonNull
  public final AppBarLayout mapViewAppBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by a subclass after it has resolved each view; _localFieldCount is passed on to
   * the base class as the number of observable fields it must track.
   */
  protected FragmentAddScheduleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTransportationMapSave, TextView addTransportationMapToolbarTitle,
      TextView addTransportationMapValue, LinearLayout backAddTransportationToolbar,
      ImageView geofenceDetailsCenterMarker, FrameLayout geofenceDetailsMapLayout,
      AppBarLayout mapViewAppBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTransportationMapSave = addTransportationMapSave;
    this.addTransportationMapToolbarTitle = addTransportationMapToolbarTitle;
    this.addTransportationMapValue = addTransportationMapValue;
    this.backAddTransportationToolbar = backAddTransportationToolbar;
    this.geofenceDetailsCenterMarker = geofenceDetailsCenterMarker;
    this.geofenceDetailsMapLayout = geofenceDetailsMapLayout;
    this.mapViewAppBar = mapViewAppBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddScheduleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddScheduleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adds it there only when attachToRoot is true,
    // and returns the binding tied to the inflated layout.
    return ViewDataBinding.<FragmentAddScheduleMapBinding>inflateInternal(inflater, R.layout.fragment_add_schedule_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddScheduleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddScheduleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout gets no parent layout params and stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentAddScheduleMapBinding>inflateInternal(inflater, R.layout.fragment_add_schedule_map, null, false, component);
  }

  public static FragmentAddScheduleMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddScheduleMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast assumes
    // the view came from fragment_add_schedule_map.
    return (FragmentAddScheduleMapBinding)bind(component, view, R.layout.fragment_add_schedule_map);
  }
}
