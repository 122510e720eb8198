/*
 * Locates the fragment_transportation_list views once and keeps the included no-transportation
 * binding in step with this one. The static tables tell mapBindings which slot of a 17-element
 * array each view or include fills, and the private constructor casts those slots into the
 * parent's fields. Rebinding is driven by mDirtyFlags, guarded by this. invalidateAll and changes
 * reported by the included binding set bits, requestRebind schedules executeBindings, and
 * executeBindings clears the bits and forwards to the included binding. No variables are bound
 * here, so the included layout is the only thing executed.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.BR;
import com.quabedex.parentportal.R;

public class FragmentTransportationListBindingImpl extends FragmentTransportationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count given to mapBindings. The include sits inside slot
        // 1, the RelativeLayout, and its binding lands in slot 2, which the constructor casts to
        // FragmentNoTransportationBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_no_transportation"},
            new int[] {2},
            new int[] {com.quabedex.parentportal.R.layout.fragment_no_transportation});
        // Views found by resource id go into slots 3 to 16. Slots 0 and 1 hold the root
        // LinearLayout and the RelativeLayout and have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transportationToolBar, 3);
        sViewsWithIds.put(R.id.transportationListBack, 4);
        sViewsWithIds.put(R.id.img_reload, 5);
        sViewsWithIds.put(R.id.actionItems, 6);
        sViewsWithIds.put(R.id.transportationBtnAdd, 7);
        sViewsWithIds.put(R.id.transportationBtnArchive, 8);
        sViewsWithIds.put(R.id.transportationListTitle, 9);
        sViewsWithIds.put(R.id.transportationListNetworkStatus, 10);
        sViewsWithIds.put(R.id.tv_updated_time, 11);
        sViewsWithIds.put(R.id.transportationListSwipeContainer, 12);
        sViewsWithIds.put(R.id.transportationListData, 13);
        sViewsWithIds.put(R.id.transportationListLoading, 14);
        sViewsWithIds.put(R.id.transportationListProgressBar, 15);
        sViewsWithIds.put(R.id.loadingTransporationTitle, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentTransportationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTransportationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, used for the included binding.
        // Each bindings index must stay aligned with sViewsWithIds and with the parent's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.quabedex.parentportal.databinding.FragmentNoTransportationBinding) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.noTransportationLayout);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale, and bit 0x1 marks a change in the included
                // binding. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        noTransportationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is what runs
        // it.
        if (noTransportationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        noTransportationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoTransportationLayout((com.quabedex.parentportal.databinding.FragmentNoTransportationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoTransportationLayout(FragmentNoTransportationBinding noTransportationLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding. A change that arrives during
            // executeBindingsOn therefore sets a new bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noTransportationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
