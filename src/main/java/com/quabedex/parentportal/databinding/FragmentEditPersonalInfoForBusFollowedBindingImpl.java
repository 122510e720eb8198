/*
 * Concrete binding for the bus-followed edit-profile layout. It walks the inflated tree once,
 * collecting the views listed in a static id table into a 25-slot array, and hands them to the
 * parent constructor. Slot 0 holds the root FrameLayout. Rebinding state is one dirty-flag word
 * guarded by the instance lock: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it without updating any view, since no variables or observable fields are bound.
 */
package com.quabedex.parentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class FragmentEditPersonalInfoForBusFollowedBindingImpl extends FragmentEditPersonalInfoForBusFollowedBinding {

    /**
     * Null, so mapBindings treats no child as an included layout needing its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot at which mapBindings stores the view with that id; slots run 1 to
        // 24, leaving 0 for the root. For example, R.id.profileToolbar maps to 6, so bindings[6]
        // is cast to Toolbar in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.profileAppBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingtoolbarly, 3);
        sViewsWithIds.put(R.id.profileAvatarUser, 4);
        sViewsWithIds.put(R.id.change_photo, 5);
        sViewsWithIds.put(R.id.profileToolbar, 6);
        sViewsWithIds.put(R.id.profileCancelButton, 7);
        sViewsWithIds.put(R.id.updateProfileTitle, 8);
        sViewsWithIds.put(R.id.profileMessage, 9);
        sViewsWithIds.put(R.id.profileTvMessage, 10);
        sViewsWithIds.put(R.id.updateFirstNameTitle, 11);
        sViewsWithIds.put(R.id.profileFirstNameEdt, 12);
        sViewsWithIds.put(R.id.updateLastNameTitle, 13);
        sViewsWithIds.put(R.id.profileLastNameEdt, 14);
        sViewsWithIds.put(R.id.updateDobTitle, 15);
        sViewsWithIds.put(R.id.profileDob, 16);
        sViewsWithIds.put(R.id.profileDobTv, 17);
        sViewsWithIds.put(R.id.profileRequiresDobTv, 18);
        sViewsWithIds.put(R.id.updateProfileGender, 19);
        sViewsWithIds.put(R.id.profileGender, 20);
        sViewsWithIds.put(R.id.profileGenderSpinner, 21);
        sViewsWithIds.put(R.id.profileRequiresGenderTv, 22);
        sViewsWithIds.put(R.id.profileUpdateButton, 23);
        sViewsWithIds.put(R.id.profileLoading, 24);
    }
    /**
     * The outer FrameLayout from slot 0, distinct from mainContent, which comes from slot 1.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentEditPersonalInfoForBusFollowedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root plus the 24 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentEditPersonalInfoForBusFollowedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 registers no observable fields, matching onFieldChange always
        // returning false. Each argument is cast from the slot given for its id, and the order
        // must match the superclass parameter list exactly, or a cast fails or views land in the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.quabedex.parentportal.busfollowed.ui.view.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root layout's tag now that mapping is complete.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the framework can find it from the view later.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // this call narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running it immediately, so executeBindings runs later.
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
        // Ignores both arguments and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same lock used by invalidateAll and hasPendingBindings, so all three
        // see a consistent value; no view updates follow.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
