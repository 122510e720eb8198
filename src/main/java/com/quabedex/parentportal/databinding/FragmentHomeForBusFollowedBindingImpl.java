/*
 * Holds the views of the home screen layout shown when a bus is followed, and drives data-binding
 * updates for it. The static tables map each view to a slot in the bindings array, which the
 * constructor fills through mapBindings and hands to the superclass in its own parameter order.
 * This layout declares no binding expressions of its own, so the work is passing events to the
 * included no-bus-card binding. Invalidation, pending checks, lifecycle owner and field changes
 * are passed on to it. executeBindings then clears the dirty flags and rebinds that child.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class FragmentHomeForBusFollowedBindingImpl extends FragmentHomeForBusFollowedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: slot 1 (the RelativeLayout) holds the included fragment_no_bus_card
        // layout, and the binding for that layout is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_no_bus_card"},
            new int[] {2},
            new int[] {R.layout.fragment_no_bus_card});
        // Views with IDs fill slots 3 to 8. Slots 0 and 1 are the root LinearLayout and the
        // RelativeLayout, which mapBindings finds by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeCardToolBar, 3);
        sViewsWithIds.put(R.id.homeCardSwipeContainer, 4);
        sViewsWithIds.put(R.id.homeCardListData, 5);
        sViewsWithIds.put(R.id.homeCardLoading, 6);
        sViewsWithIds.put(R.id.districtProgressBar, 7);
        sViewsWithIds.put(R.id.homeCardLoadingStr, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHomeForBusFollowedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeForBusFollowedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the included binding. The
        // casts follow the superclass parameter order, not slot order; for example, the
        // ProgressBar in slot 7 is passed first.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[7]
            , (com.quabedex.parentportal.databinding.FragmentNoBusCardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers the included binding as contained in this one, so its rebinds go through this
        // binding's executeBindings.
        setContainedBinding(this.fragmentNoBusCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the tag is not read
        // again as a binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2) to mark everything dirty, invalidates the included binding as well, and
     * then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        fragmentNoBusCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are set or the included binding still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentNoBusCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so nothing is stored, and true is returned
     * whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the included binding so that both observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentNoBusCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentNoBusCard((com.quabedex.parentportal.databinding.FragmentNoBusCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means every property changed: this sets flag 0 (0x1) and returns true so a
     * rebind follows. Changes to single properties are ignored here.
     */
    private boolean onChangeFragmentNoBusCard(com.quabedex.parentportal.databinding.FragmentNoBusCardBinding FragmentNoBusCard, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // Flags are cleared before the child is rebound, so a change that arrives during the pass
        // sets a fresh flag instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentNoBusCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentNoBusCard
        flag 1 (0x2L): null
    flag mapping end*/
}
