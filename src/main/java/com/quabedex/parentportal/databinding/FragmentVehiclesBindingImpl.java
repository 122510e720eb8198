/*
 * Builds the concrete binding for a layout with a FrameLayout root and fifteen mapped views,
 * including a ProgressBar, an ImageButton and an AppCompat Toolbar. mapBindings fills a
 * sixteen-slot array from the id table, and the private constructor passes each cast slot to the
 * FragmentVehiclesBinding constructor by position. No variables or observed fields exist.
 * mDirtyFlags, guarded by the instance lock, only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.quabedex.parentportal.databinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentVehiclesBindingImpl extends FragmentVehiclesBinding  {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the cast positions in the constructor. For example,
        // vehicleBackToDistrictToolbar at slot 5 is cast to ImageButton and vehiclesToolbar at
        // slot 15 to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.districtNameList, 1);
        sViewsWithIds.put(R.id.districtProgressBar, 2);
        sViewsWithIds.put(R.id.districtVehicleLoading, 3);
        sViewsWithIds.put(R.id.expirationDate, 4);
        sViewsWithIds.put(R.id.vehicleBackToDistrictToolbar, 5);
        sViewsWithIds.put(R.id.vehicleEmpty, 6);
        sViewsWithIds.put(R.id.vehicleList, 7);
        sViewsWithIds.put(R.id.vehicleLoading, 8);
        sViewsWithIds.put(R.id.vehicleMainLayout, 9);
        sViewsWithIds.put(R.id.vehicleNoDataMessage, 10);
        sViewsWithIds.put(R.id.vehicleRevoke, 11);
        sViewsWithIds.put(R.id.vehicleSearchEdt, 12);
        sViewsWithIds.put(R.id.vehicleSwipeList, 13);
        sViewsWithIds.put(R.id.vehiclesListLoading, 14);
        sViewsWithIds.put(R.id.vehiclesToolbar, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus the fifteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Any slot holding a view of another type than its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // The root is the FrameLayout in slot 0. Its tag is cleared once mapping is done, and
        // setRootTag stores this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag defined, so setting it marks the whole binding dirty
                // before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps a concurrent invalidateAll for the next
            // pass. No view reads the copied flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
