/*
 * Binds the vehicles screen layout to its ActivityVehiclesBinding base, which declares no data
 * variables. The static table gives eleven view IDs the slots 1 to 11 of the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor casts each
 * slot and passes it up in the order the base constructor takes. The dirty flag lets invalidateAll
 * schedule a rebind, and executeBindings only clears it because there are no expressions to
 * evaluate.
 */
package com.quabedex.parentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabedex.parentportal.R;

public class ActivityVehiclesBindingImpl extends ActivityVehiclesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot in the bindings array where mapBindings stores the view with
        // that ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehiclesToolbar, 1);
        sViewsWithIds.put(R.id.vehicleBackToDistrictToolbar, 2);
        sViewsWithIds.put(R.id.vehicleSearchEdt, 3);
        sViewsWithIds.put(R.id.districtNameList, 4);
        sViewsWithIds.put(R.id.vehicleEmpty, 5);
        sViewsWithIds.put(R.id.vehicleNoDataMessage, 6);
        sViewsWithIds.put(R.id.vehicleSwipeList, 7);
        sViewsWithIds.put(R.id.vehicleMainLayout, 8);
        sViewsWithIds.put(R.id.vehicleList, 9);
        sViewsWithIds.put(R.id.vehiclesListLoading, 10);
        sViewsWithIds.put(R.id.districtProgressBar, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: the root at index 0 plus the eleven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The arguments follow the base
        // constructor's parameter order rather than slot order, so bindings[4] comes first;
        // swapping two would hand a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag on the root once it has been looked up.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, the one that means refresh everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings zeroes the flags, including before the first
            // pass, since the field starts as all ones.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read or written to views here; clearing the flags just ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
