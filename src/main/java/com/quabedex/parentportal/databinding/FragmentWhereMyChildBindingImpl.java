/*
 * Binds the where-my-child fragment layout. A static table maps 20 view ids to slots 3 through 22
 * of a 23-slot array. The public constructor has mapBindings fill that array from the inflated
 * root, and the private constructor hands each slot, cast to its view type, to the superclass.
 * Slots 3 and 4 are wrapped in their own included bindings. No variables or observed fields exist
 * here, so a rebind only clears the dirty flag.
 */
package com.quabedex.parentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabedex.parentportal.R;

public class FragmentWhereMyChildBindingImpl extends FragmentWhereMyChildBinding  {

    /**
     * Stays null, so mapBindings resolves no includes through this table; slots 3 and 4 are bound
     * by the private constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here, so
     * mapBindings locates those views through their view tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_trip_view, 3);
        sViewsWithIds.put(R.id.expanded_swipe_history_list_layout, 4);
        sViewsWithIds.put(R.id.map_view_app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.whereMyChildToolbarBack, 7);
        sViewsWithIds.put(R.id.whereMyChildToolbarTitle, 8);
        sViewsWithIds.put(R.id.whereMyChildMapLayout, 9);
        sViewsWithIds.put(R.id.whereMyChildOutSideNoneAction, 10);
        sViewsWithIds.put(R.id.whereMyChildInformation, 11);
        sViewsWithIds.put(R.id.whereMyChildStudentAvatar, 12);
        sViewsWithIds.put(R.id.whereMyChildStudentName, 13);
        sViewsWithIds.put(R.id.whereMyChildLinkIcon, 14);
        sViewsWithIds.put(R.id.whereMyChildLinkedBusIcon, 15);
        sViewsWithIds.put(R.id.whereMyChildLinkedBusLabel, 16);
        sViewsWithIds.put(R.id.whereMyChildLinkedBusName, 17);
        sViewsWithIds.put(R.id.whereMyChildOutSide, 18);
        sViewsWithIds.put(R.id.whereMyBusOutSideIcon, 19);
        sViewsWithIds.put(R.id.whereMyChildOutSideMessage, 20);
        sViewsWithIds.put(R.id.drag, 21);
        sViewsWithIds.put(R.id.whereMyChildLoading, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentWhereMyChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 through 22; 22 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWhereMyChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[21]
            , (bindings[4] != null) ? com.quabedex.parentportal.databinding.ExpandedSwipeHistoryListBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.quabedex.parentportal.databinding.ItemTripHorizontalViewBinding.bind((android.view.View) bindings[3]) : null
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.quabedex.parentportal.busfollowed.ui.view.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on slots 0, 1 and 2 served only to locate those views during mapBindings, so
        // they are reset to null once the views are captured.
        this.bottomSheet.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it replaces the all-ones starting value, and
                // hasPendingBindings reports true until executeBindings clears it.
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

    /**
     * Accepts any variable id and reports success without storing the value, because this binding
     * keeps no variable fields.
     */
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
        // Only clears the dirty flag under the lock; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
