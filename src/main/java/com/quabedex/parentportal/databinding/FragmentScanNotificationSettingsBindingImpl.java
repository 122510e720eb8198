/*
 * Builds the concrete binding for the scan-notification settings layout and tracks whether a
 * binding pass is pending. A static table maps each child view id to a slot in the array that
 * mapBindings fills. The constructor hands slots 1 to 9 to the parent as named fields and keeps
 * slot 0, the root FrameLayout, for itself. A single dirty flag, guarded by synchronizing on the
 * binding, is set by invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package com.quabedex.parentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabedex.parentportal.R;

public class FragmentScanNotificationSettingsBindingImpl extends FragmentScanNotificationSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 9 because slot 0 is taken by the root. For example,
        // R.id.scanNotificationList goes to slot 8, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanNotificationToolbar, 1);
        sViewsWithIds.put(R.id.scanNotificationBackSetting, 2);
        sViewsWithIds.put(R.id.scanHistoryNotificationTitle, 3);
        sViewsWithIds.put(R.id.turnOnOffTitle, 4);
        sViewsWithIds.put(R.id.scanNotificationEmpty, 5);
        sViewsWithIds.put(R.id.scanNotificationNoDataMessage, 6);
        sViewsWithIds.put(R.id.scanNotificationSwipeList, 7);
        sViewsWithIds.put(R.id.scanNotificationList, 8);
        sViewsWithIds.put(R.id.scanNotificationLoading, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentScanNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 10 is the array size: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentScanNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses, so 0x1L marks everything dirty. The
                // field starts with all bits set, and this call narrows it to 0x1.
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
        // Every variable id is reported as set, and nothing is stored, because this class has no
        // variable fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the parent was given a count of 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here. Clearing the flag is all a pass does, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
