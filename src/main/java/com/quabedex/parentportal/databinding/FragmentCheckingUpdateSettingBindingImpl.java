/*
 * Binds the checking-update settings layout. The view tree is scanned once, the ten views with ids
 * go into the base class's public fields, and the FrameLayout root is kept privately. No variables
 * or observables are bound, so the only state the methods share is the dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.quabedex.parentportal.databinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentCheckingUpdateSettingBindingImpl extends FragmentCheckingUpdateSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so these ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkUpdateMain, 1);
        sViewsWithIds.put(R.id.checkingUpdateBackSetting, 2);
        sViewsWithIds.put(R.id.checkingUpdateCurrentVersion, 3);
        sViewsWithIds.put(R.id.checkingUpdateCurrentVersionMain, 4);
        sViewsWithIds.put(R.id.checkingUpdateCurrentVersionTitle, 5);
        sViewsWithIds.put(R.id.checkingUpdateLoading, 6);
        sViewsWithIds.put(R.id.checkingUpdateMessage, 7);
        sViewsWithIds.put(R.id.checkingUpdateSettingTxt, 8);
        sViewsWithIds.put(R.id.checkingUpdateVersion, 9);
        sViewsWithIds.put(R.id.updateCheckingButton, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCheckingUpdateSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must be the highest slot plus one, or bindings[10] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCheckingUpdateSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast must match
        // the view type the layout declares for that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag on the root view once the scan has found it. setRootTag then links
        // this binding to root, so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, and setting it marks the layout as needing a binding pass.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a concurrent invalidateAll is either
            // seen by this pass or starts another one. No expressions are evaluated afterwards.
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
