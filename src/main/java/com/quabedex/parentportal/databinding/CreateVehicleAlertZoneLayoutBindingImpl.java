/*
 * Implements the alert zone form binding by copying the Geofence in the view model's LiveData into
 * the name field, the radius seek bar and the address, radius and time texts. setViewModel sets
 * flag 0x2, a new LiveData value sets 0x1 through onFieldChange, and invalidateAll sets 0x4. Each
 * of these leads to executeBindings, which takes and clears the flags under the lock, re-registers
 * the LiveData observer, then reads and pushes all five values. Both checks use the mask 0x7, so
 * any flag refreshes every view, and when there is no value the views are cleared.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Geofence;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel;

public class CreateVehicleAlertZoneLayoutBindingImpl extends CreateVehicleAlertZoneLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four title views are found by ID, in slots 6 to 9. Slots 1 to 5 hold the views
        // with expressions, found through their binding tags, which is why the constructor clears
        // those tags.
        sViewsWithIds.put(R.id.tv_vehicle_alert_zone_name_title, 6);
        sViewsWithIds.put(R.id.tv_vehicle_alert_zone_radius_title, 7);
        sViewsWithIds.put(R.id.tv_vehicle_alert_zone_address_title, 8);
        sViewsWithIds.put(R.id.tv_vehicle_alert_zone_time_title, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CreateVehicleAlertZoneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CreateVehicleAlertZoneLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which executeBindings uses for
        // viewModel.geofence.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (SeekBar) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.edtVehicleAlertZoneNameValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekVehicleAlertZoneRadiusValue.setTag(null);
        this.tvVehicleAlertZoneAddressValue.setTag(null);
        this.tvVehicleAlertZoneRadiusValue.setTag(null);
        this.tvVehicleAlertZoneTimeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the refresh-everything flag, and it falls inside the 0x7L mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            // Only ID 1 is accepted. Any other ID returns false so the caller knows the variable
            // was not taken.
            setViewModel((VehicleAlertZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VehicleAlertZoneViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind that notifyPropertyChanged
        // and requestRebind trigger reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the geofence LiveData registered in executeBindings, and changes from any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGeofence((MutableLiveData<Geofence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGeofence(MutableLiveData<Geofence> ViewModelGeofence, int fieldId) {
        // 0: change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change that arrives
            // while views are updating sets new flags and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGeofenceGetAddress = null;
        String viewModelGeofenceToTimeRangeString = null;
        VehicleAlertZoneViewModel viewModel = mViewModel;
        String viewModelGeofenceToRadiusString = null;
        MutableLiveData<Geofence> viewModelGeofence = null;
        int viewModelGeofenceToRadiusInt = 0;
        Geofence viewModelGeofenceValue = null;
        String viewModelGeofenceGetName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.geofence
                    viewModelGeofence = viewModel.getGeofence();
                }
            // Re-registers on each pass so the observer follows whichever LiveData the current
            // model returns; null when there is no model or no LiveData.
            updateLiveDataRegistration(0, viewModelGeofence);


            if (viewModelGeofence != null) {
                // read viewModel.geofence.getValue()
                viewModelGeofenceValue = viewModelGeofence.getValue();
            }


            // If the LiveData holds no Geofence, every string stays null and the radius stays 0.
            // For example, a model whose geofence LiveData is still empty yields an empty name
            // field and seek bar progress 0.
            if (viewModelGeofenceValue != null) {
                // read viewModel.geofence.getValue().getAddress()
                viewModelGeofenceGetAddress = viewModelGeofenceValue.getAddress();
                // read viewModel.geofence.getValue().toRadiusString(context)
                viewModelGeofenceToRadiusString = viewModelGeofenceValue.toRadiusString(getRoot().getContext());
                // read viewModel.geofence.getValue().toTimeRangeString(context)
                viewModelGeofenceToTimeRangeString = viewModelGeofenceValue.toTimeRangeString(getRoot().getContext());
                // read viewModel.geofence.getValue().toRadiusInt()
                viewModelGeofenceToRadiusInt = viewModelGeofenceValue.toRadiusInt();
                // read viewModel.geofence.getValue().getName()
                viewModelGeofenceGetName = viewModelGeofenceValue.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes are skipped when the text is unchanged, so an unchanged name does not disturb
            // text being edited.
            TextViewBindingAdapter.setText(this.edtVehicleAlertZoneNameValue, viewModelGeofenceGetName);
            SeekBarBindingAdapter.setProgress(this.seekVehicleAlertZoneRadiusValue, viewModelGeofenceToRadiusInt);
            TextViewBindingAdapter.setText(this.tvVehicleAlertZoneAddressValue, viewModelGeofenceGetAddress);
            TextViewBindingAdapter.setText(this.tvVehicleAlertZoneRadiusValue, viewModelGeofenceToRadiusString);
            TextViewBindingAdapter.setText(this.tvVehicleAlertZoneTimeValue, viewModelGeofenceToTimeRangeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.geofence
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
