/*
 * Exposes the views of the geofence details layout, including the nested binding of the included
 * map-details editor, and holds the GeofenceViewModel bound to it. The static inflate and bind
 * overloads all go through the data binding library with the same layout resource, using the
 * default component when none is passed. Setting the view model is left to the subclass's
 * setViewModel. getViewModel just returns the last value stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentGeofenceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backWhereMyBusToolbar;

  /**
   * Binding of the included map-details layout. Its views and variables are reached through this
   * field.
   */
  @NonNull
  public final ExpandedGeofenceMapDetailsBinding editor;

  @NonNull
  public final ImageView geofenceDetailsCenterMarker;

  @NonNull
  public final FrameLayout geofenceDetailsMapLayout;

  @NonNull
  public final TextView geofenceEditorToolbarTitle;

  @NonNull
  public final AppBarLayout mapViewAppBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The last view model passed to setViewModel, or null until one is set.
   */
  @Bindable
  protected GeofenceViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass. editor must already be a live binding, because
   * the subclass registers it as a contained binding right after this runs.
   */
  protected FragmentGeofenceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backWhereMyBusToolbar,
      ExpandedGeofenceMapDetailsBinding editor, ImageView geofenceDetailsCenterMarker,
      FrameLayout geofenceDetailsMapLayout, TextView geofenceEditorToolbarTitle,
      AppBarLayout mapViewAppBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backWhereMyBusToolbar = backWhereMyBusToolbar;
    this.editor = editor;
    this.geofenceDetailsCenterMarker = geofenceDetailsCenterMarker;
    this.geofenceDetailsMapLayout = geofenceDetailsMapLayout;
    this.geofenceEditorToolbarTitle = geofenceEditorToolbarTitle;
    this.mapViewAppBar = mapViewAppBar;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. The model reaches the
   * editor only at the next executeBindings.
   */
  public abstract void setViewModel(@Nullable GeofenceViewModel viewModel);

  @Nullable
  public GeofenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the geofence details layout, attaching the root to parent only when attachToParent
    // is true.
    return ViewDataBinding.<FragmentGeofenceDetailsBinding>inflateInternal(inflater, R.layout.fragment_geofence_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached, and the caller has to place it.
    return ViewDataBinding.<FragmentGeofenceDetailsBinding>inflateInternal(inflater, R.layout.fragment_geofence_details, null, false, component);
  }

  public static FragmentGeofenceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofenceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (FragmentGeofenceDetailsBinding)bind(component, view, R.layout.fragment_geofence_details);
  }
}
