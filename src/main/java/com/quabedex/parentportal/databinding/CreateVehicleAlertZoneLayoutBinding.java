/*
 * Declares the data-binding base for the vehicle alert zone form: nine view fields plus a bindable
 * view model. The setViewModel body is supplied by a subclass, which also reads mViewModel when it
 * updates the views. The static inflate and bind overloads all go through ViewDataBinding with
 * this layout's ID; the overloads without a component fetch DataBindingUtil's default component
 * first and delegate to the deprecated ones that take it. The views are supplied by the subclass
 * constructor, which reads them from the inflated tree.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel;

public abstract class CreateVehicleAlertZoneLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtVehicleAlertZoneNameValue;
    @NonNull
    public final SeekBar seekVehicleAlertZoneRadiusValue;
    @NonNull
    public final TextView tvVehicleAlertZoneAddressTitle;
    @NonNull
    public final TextView tvVehicleAlertZoneAddressValue;
    @NonNull
    public final TextView tvVehicleAlertZoneNameTitle;
    @NonNull
    public final TextView tvVehicleAlertZoneRadiusTitle;
    @NonNull
    public final TextView tvVehicleAlertZoneRadiusValue;
    @NonNull
    public final TextView tvVehicleAlertZoneTimeTitle;
    @NonNull
    public final TextView tvVehicleAlertZoneTimeValue;
    @Bindable
    protected VehicleAlertZoneViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views are
     * passed in already found, so this class does no lookups.
     */
    protected CreateVehicleAlertZoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  EditText edtVehicleAlertZoneNameValue, SeekBar seekVehicleAlertZoneRadiusValue,
                                                  TextView tvVehicleAlertZoneAddressTitle, TextView tvVehicleAlertZoneAddressValue,
                                                  TextView tvVehicleAlertZoneNameTitle, TextView tvVehicleAlertZoneRadiusTitle,
                                                  TextView tvVehicleAlertZoneRadiusValue, TextView tvVehicleAlertZoneTimeTitle,
                                                  TextView tvVehicleAlertZoneTimeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtVehicleAlertZoneNameValue = edtVehicleAlertZoneNameValue;
        this.seekVehicleAlertZoneRadiusValue = seekVehicleAlertZoneRadiusValue;
        this.tvVehicleAlertZoneAddressTitle = tvVehicleAlertZoneAddressTitle;
        this.tvVehicleAlertZoneAddressValue = tvVehicleAlertZoneAddressValue;
        this.tvVehicleAlertZoneNameTitle = tvVehicleAlertZoneNameTitle;
        this.tvVehicleAlertZoneRadiusTitle = tvVehicleAlertZoneRadiusTitle;
        this.tvVehicleAlertZoneRadiusValue = tvVehicleAlertZoneRadiusValue;
        this.tvVehicleAlertZoneTimeTitle = tvVehicleAlertZoneTimeTitle;
        this.tvVehicleAlertZoneTimeValue = tvVehicleAlertZoneTimeValue;
    }

    /**
     * Implementations store the model, mark the binding dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable VehicleAlertZoneViewModel viewModel);

    @Nullable
    public VehicleAlertZoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CreateVehicleAlertZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as the app-wide default, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateVehicleAlertZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and builds the matching binding; the type parameter
        // gives the return type.
        return ViewDataBinding.<CreateVehicleAlertZoneLayoutBinding>inflateInternal(inflater, R.layout.create_vehicle_alert_zone_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CreateVehicleAlertZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateVehicleAlertZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and its root's layout params are
        // not resolved.
        return ViewDataBinding.<CreateVehicleAlertZoneLayoutBinding>inflateInternal(inflater, R.layout.create_vehicle_alert_zone_layout, null, false, component);
    }

    public static CreateVehicleAlertZoneLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateVehicleAlertZoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding to build for an already-inflated view, and
        // the result is cast to this type.
        return (CreateVehicleAlertZoneLayoutBinding) bind(component, view, R.layout.create_vehicle_alert_zone_layout);
    }
}
