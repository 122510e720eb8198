/*
 * Concrete binding for fragment_setting_measurement_list. mapBindings fills a 7-slot array, with
 * slot 0 as the root FrameLayout and slots 1 to 6 taken from sViewsWithIds, and the private
 * constructor casts those slots into the base fields. Only mDirtyFlags changes afterwards, and
 * executeBindings just clears it.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class FragmentSettingMeasurementListBindingImpl extends FragmentSettingMeasurementListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because 0 is the root. For example, R.id.progressBar maps to slot 6,
        // which the constructor casts to ProgressBar and passes as progressBar.
        sViewsWithIds.put(R.id.settingMeasurementToolbar, 1);
        sViewsWithIds.put(R.id.settingMeasurementBack, 2);
        sViewsWithIds.put(R.id.measurementTitle, 3);
        sViewsWithIds.put(R.id.saveSettingMeasurementAction, 4);
        sViewsWithIds.put(R.id.settingMeasurementList, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    /**
     * Starts with all bits set, so a rebind counts as pending from construction onwards.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingMeasurementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids, and it must exceed the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingMeasurementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order; for example, bindings[0] becomes
        // mainMeasurementSetting and bindings[5] becomes settingMeasurementList.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the marker tag on the root, reached through its field, once mapping is done.
        this.mainMeasurementSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, and requestRebind then schedules executeBindings.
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
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
