/*
 * Implements the expanded geofence details binding by copying fields of the geofence held in the
 * view model's LiveData into the address, name, radius and time views. Changes are recorded as
 * bits in mDirtyFlags: setViewModel sets 0x2, a change of the observed LiveData sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. Each of these paths leads to a rebind request.
 * executeBindings later takes and clears the flags, re-registers the LiveData observer and pushes
 * the current geofence values to the views. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class ExpandedGeofenceMapDetailsBindingImpl extends ExpandedGeofenceMapDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expressions, mapping each id to its slot in
        // the array that mapBindings fills. Slots 0 to 5 belong to the bound views, which are
        // found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandedGeofenceDetailsAddressTitle, 6);
        sViewsWithIds.put(R.id.expandedGeofenceDetailsNameTitle, 7);
        sViewsWithIds.put(R.id.expandedGeofenceDetailsTimeTitle, 8);
        sViewsWithIds.put(R.id.expandedGeofenceDetailsRadiusTitle, 9);
        sViewsWithIds.put(R.id.expandedGeofenceEditorSave, 10);
    }

    public ExpandedGeofenceMapDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-slot array, indexes 0 to 10, from
        // this id table and from the binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExpandedGeofenceMapDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the geofence LiveData, tracked as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, so getTag on them no longer
        // returns those values.
        this.expandedGeofenceDetailsAddressValue.setTag(null);
        this.expandedGeofenceDetailsItem.setTag(null);
        this.expandedGeofenceDetailsNameValue.setTag(null);
        this.expandedGeofenceDetailsRadiusSeekbar.setTag(null);
        this.expandedGeofenceDetailsRadiusText.setTag(null);
        this.expandedGeofenceDetailsTimeValue.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then forces a first full
        // pass; with no model set, that pass writes null text and progress 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. executeBindings tests the mask 0x7, so
                // this bit causes a full update like any other.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed. notifyPropertyChanged(1) informs listeners of the
            // viewModel property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the geofence LiveData registered in executeBindings.
                return onChangeViewModelGeofence((androidx.lifecycle.MutableLiveData<com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGeofence(androidx.lifecycle.MutableLiveData<com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence> ViewModelGeofence, int fieldId) {
        // A LiveData registration reports fieldId 0 when its value changes. Returning true makes
        // the base class schedule a rebind.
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
            // Takes and clears the flags in one locked step. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence> viewModelGeofence0 = null;
        com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel viewModel = mViewModel;
        int roomGeofencesRadiusInt = 0;
        java.lang.String viewModelGeofenceRadiusString = null;
        java.lang.String viewModelGeofenceTimeRangeString = null;
        com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence viewModelGeofence = null;
        java.lang.String viewModelGeofenceAddress = null;
        java.lang.String viewModelGeofenceName = null;

        // All three flags feed the same views, so any of them recomputes every value. For example,
        // a new model sets 0x2, and 0x2 & 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.geofence
                viewModelGeofence0 = viewModel.getGeofence();
            }
            // Called even when the LiveData is null, so an earlier registration is dropped when
            // the model is cleared or returns a different LiveData. Later value changes reach
            // onFieldChange only when a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelGeofence0);


            if (viewModelGeofence0 != null) {
                // read viewModel.geofence.getValue()
                viewModelGeofence = viewModelGeofence0.getValue();
            }


            // If the model, the LiveData or its value is null, every string stays null and the
            // radius stays 0. The views are then cleared and the seek bar reset, rather than
            // keeping the previous geofence's data.
            if (viewModelGeofence != null) {
                // read viewModel.geofence.getValue().address
                viewModelGeofenceAddress = viewModelGeofence.getAddress();
                // read viewModel.geofence.getValue().toRadiusString(root context)
                viewModelGeofenceRadiusString = viewModelGeofence.toRadiusString(getRoot().getContext());
                // read viewModel.geofence.getValue().toTimeRangeString(root context)
                viewModelGeofenceTimeRangeString = viewModelGeofence.toTimeRangeString(getRoot().getContext());
                // read viewModel.geofence.getValue().toRadiusInt()
                roomGeofencesRadiusInt = viewModelGeofence.toRadiusInt();
                // read viewModel.geofence.getValue().name
                viewModelGeofenceName = viewModelGeofence.getName();
            }
        }
        // Uses the same mask as the read step, so the views are written on every pass that
        // computed values.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandedGeofenceDetailsAddressValue, viewModelGeofenceAddress);
            com.quabedex.parentportal.busfollowed.ui.view.BaseInputBinderKt.setBaseInputText(this.expandedGeofenceDetailsNameValue, viewModelGeofenceName);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.expandedGeofenceDetailsRadiusSeekbar, roomGeofencesRadiusInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandedGeofenceDetailsRadiusText, viewModelGeofenceRadiusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandedGeofenceDetailsTimeValue, viewModelGeofenceTimeRangeString);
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
