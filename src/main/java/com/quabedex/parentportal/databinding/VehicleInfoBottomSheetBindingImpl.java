/*
 * Builds the concrete binding for the bottom sheet. mapBindings collects the inflated views into a
 * ten-slot array, and the constructor hands the slots to the parent as typed fields. Pending work
 * is tracked in the mDirtyFlags word, which starts with every bit set, is set to 1 by
 * invalidateAll and is cleared by executeBindings. No variables or observed fields are handled, so
 * a rebind only clears that word.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.R;

public class VehicleInfoBottomSheetBindingImpl extends VehicleInfoBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not in this
        // table: slot 0 is the root container and slot 1 an inner ConstraintLayout, both found
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutVehicleInformation, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.geofenceMapAddContainer, 4);
        sViewsWithIds.put(R.id.alertZone, 5);
        sViewsWithIds.put(R.id.geofenceMapAddButton, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.emptyAlertZone, 8);
        sViewsWithIds.put(R.id.geofenceMapList, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView1;

    public VehicleInfoBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one more than the highest slot index, 9, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VehicleInfoBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to field types in constructor-argument order. For example, slot 5 becomes
        // alertZone and slot 0, the root, becomes geofenceContainer. Slot 2 is wrapped in
        // ItemVehicleInformationBinding only when a view was found there; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Barrier) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (ImageButton) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , bindings[2] != null ? ItemVehicleInformationBinding.bind((View) bindings[2]) : null
            );
        // Slots 0 and 1 were located without ids, so once mapping is done their tags are reset to
        // null.
        this.geofenceContainer.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with a single dirty bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it under the lock keeps
                // hasPendingBindings and executeBindings from seeing a half-updated value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. Right after construction the value is
            // 1, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied from variables into views, so executing the bindings only marks
            // the work as done.
            mDirtyFlags = 0;
        }
    }
    // All bits set until the first bind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
