/*
 * Fills the district list binding from a static table that maps one included layout and 13 view
 * ids to slots in a 16-element array. mapBindings fills that array by walking the view tree, and
 * the constructor hands the slots to the parent's fields. The class holds no variables of its own,
 * and its dirty flags only track the included fragmentNoDistrict binding. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all passed on to that child.
 */
package com.quabedex.parentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class FragmentDistrictListBindingImpl extends FragmentDistrictListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root LinearLayout, 1 the RelativeLayout holding the include, 2
        // the included binding, and 3 to 15 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 1, its binding goes to slot 2, and it is built
        // from R.layout.fragment_no_district.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_no_district"},
            new int[] {2},
            new int[] {com.quabedex.parentportal.R.layout.fragment_no_district});
        // Each entry maps an id to a slot. For example, districtList maps to 11, and the
        // constructor passes bindings[11] as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabedex.parentportal.R.id.districtToolBar, 3);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.tv_back, 4);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.img_reload, 5);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.tv_title, 6);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.districtAddCodeAction, 7);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.tv_notice, 8);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.tv_updated_time, 9);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.districtListSwipe, 10);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.districtList, 11);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.districtListLoading, 12);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.districtProgressBar, 13);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.tv_loading_district, 14);
        sViewsWithIds.put(com.quabedex.parentportal.R.id.loading, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDistrictListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled slot array, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDistrictListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 registers one watched local field, the included binding, which
        // onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.quabedex.parentportal.databinding.FragmentNoDistrictBinding) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the mapped views without ids once mapping has found them, here slot 1
        // and then the root in slot 0.
        this.districtMainLayout.setTag(null);
        // Registers the child binding so that its changes come back through onFieldChange and its
        // rebinds run inside this one.
        setContainedBinding(this.fragmentNoDistrict);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which is mapped to no field, to force a full rebind without
                // marking the child flag. This overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        fragmentNoDistrict.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when this class has dirty flags or when the included binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentNoDistrict.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variables, so nothing is stored, and true is returned for every id
        // and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow the same lifecycle as the
        // parent's.
        fragmentNoDistrict.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched, so any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentNoDistrict((com.quabedex.parentportal.databinding.FragmentNoDistrictBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentNoDistrict(com.quabedex.parentportal.databinding.FragmentNoDistrictBinding FragmentNoDistrict, int fieldId) {
        switch (fieldId) {
            // A change reported under BR._all sets flag 0 and returns true, which asks for a
            // rebind.
            case com.quabedex.parentportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before work begins, so a change raised during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(fragmentNoDistrict);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentNoDistrict
        flag 1 (0x2L): null
    flag mapping end*/
}
