/*
 * Gives typed access to the views of the expanded geofence map details layout and holds the
 * GeofenceViewModel that feeds them. Callers obtain an instance through the static inflate or bind
 * factories. These pass the layout id and a binding component to ViewDataBinding, so the object
 * returned is a concrete subclass that fills the view fields and implements setViewModel. The view
 * fields are set once in the constructor and then stay fixed. Only mViewModel varies: the
 * subclass's setViewModel writes it and getViewModel reads it.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel;
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput;

public abstract class ExpandedGeofenceMapDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView expandedGeofenceDetailsAddressTitle;

  @NonNull
  public final TextView expandedGeofenceDetailsAddressValue;

  @NonNull
  public final LinearLayout expandedGeofenceDetailsItem;

  @NonNull
  public final TextView expandedGeofenceDetailsNameTitle;

  @NonNull
  public final BaseInput expandedGeofenceDetailsNameValue;

  @NonNull
  public final SeekBar expandedGeofenceDetailsRadiusSeekbar;

  @NonNull
  public final TextView expandedGeofenceDetailsRadiusText;

  @NonNull
  public final TextView expandedGeofenceDetailsRadiusTitle;

  @NonNull
  public final TextView expandedGeofenceDetailsTimeTitle;

  @NonNull
  public final TextView expandedGeofenceDetailsTimeValue;

  @NonNull
  public final Button expandedGeofenceEditorSave;

  /**
   * Stays null until setViewModel is called. The subclass reads it at the start of each binding
   * pass to reach the geofence to display.
   */
  @Bindable
  protected GeofenceViewModel mViewModel;

  /**
   * Stores each view reference the subclass passes in. _localFieldCount tells ViewDataBinding how
   * many observable sources the subclass tracks; the implementation passes 1, for the geofence
   * LiveData.
   */
  protected ExpandedGeofenceMapDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expandedGeofenceDetailsAddressTitle,
      TextView expandedGeofenceDetailsAddressValue, LinearLayout expandedGeofenceDetailsItem,
      TextView expandedGeofenceDetailsNameTitle, BaseInput expandedGeofenceDetailsNameValue,
      SeekBar expandedGeofenceDetailsRadiusSeekbar, TextView expandedGeofenceDetailsRadiusText,
      TextView expandedGeofenceDetailsRadiusTitle, TextView expandedGeofenceDetailsTimeTitle,
      TextView expandedGeofenceDetailsTimeValue, Button expandedGeofenceEditorSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedGeofenceDetailsAddressTitle = expandedGeofenceDetailsAddressTitle;
    this.expandedGeofenceDetailsAddressValue = expandedGeofenceDetailsAddressValue;
    this.expandedGeofenceDetailsItem = expandedGeofenceDetailsItem;
    this.expandedGeofenceDetailsNameTitle = expandedGeofenceDetailsNameTitle;
    this.expandedGeofenceDetailsNameValue = expandedGeofenceDetailsNameValue;
    this.expandedGeofenceDetailsRadiusSeekbar = expandedGeofenceDetailsRadiusSeekbar;
    this.expandedGeofenceDetailsRadiusText = expandedGeofenceDetailsRadiusText;
    this.expandedGeofenceDetailsRadiusTitle = expandedGeofenceDetailsRadiusTitle;
    this.expandedGeofenceDetailsTimeTitle = expandedGeofenceDetailsTimeTitle;
    this.expandedGeofenceDetailsTimeValue = expandedGeofenceDetailsTimeValue;
    this.expandedGeofenceEditorSave = expandedGeofenceEditorSave;
  }

  @Nullable
  public GeofenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation records the change as a dirty flag and schedules a rebind, so the views
   * update on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable GeofenceViewModel viewModel);

  @NonNull
  public static ExpandedGeofenceMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandedGeofenceMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.expanded_geofence_map_details into root according to
    // attachToRoot and returns the binding that DataBindingUtil maps to that layout.
    return ViewDataBinding.<ExpandedGeofenceMapDetailsBinding>inflateInternal(inflater, R.layout.expanded_geofence_map_details, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandedGeofenceMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandedGeofenceMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add getRoot to a view
    // hierarchy itself.
    return ViewDataBinding.<ExpandedGeofenceMapDetailsBinding>inflateInternal(inflater, R.layout.expanded_geofence_map_details, null, false, component);
  }

  public static ExpandedGeofenceMapDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandedGeofenceMapDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from expanded_geofence_map_details, whose mapping
    // yields this binding type.
    return (ExpandedGeofenceMapDetailsBinding)bind(component, view, R.layout.expanded_geofence_map_details);
  }
}
