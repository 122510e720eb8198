/*
 * Fills the geofence map binding. A static table assigns seven view ids to slots 1 to 7, and
 * mapBindings collects those views plus the root in slot 0. The private constructor passes them to
 * the superclass in its parameter order, not in slot order. The binding has no variables or
 * observed fields, so rebinding only resets the dirty flag.
 */
package com.quabedex.parentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabedex.parentportal.R;

public class GeofenceMapBindingImpl extends GeofenceMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is missing from this table because the root LinearLayout is found by its tag, not
        // by its id.
        sViewsWithIds.put(R.id.geofenceMapAddContainer, 1);
        sViewsWithIds.put(R.id.geofenceMapNameVehicle, 2);
        sViewsWithIds.put(R.id.geofenceMapAddButton, 3);
        sViewsWithIds.put(R.id.geofenceListNotFoundLayout, 4);
        sViewsWithIds.put(R.id.geofenceListNotFound, 5);
        sViewsWithIds.put(R.id.geofenceAddButton, 6);
        sViewsWithIds.put(R.id.geofenceMapList, 7);
    }

    public GeofenceMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GeofenceMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag served only to find it in mapBindings, so it is cleared now.
        this.geofenceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit so that a binding is pending; requestRebind then
                // schedules it.
                mDirtyFlags = 0x1L;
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
        // Any variable id reports success, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
