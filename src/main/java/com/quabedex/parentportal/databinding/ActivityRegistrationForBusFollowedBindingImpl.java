/*
 * Binding for the registration layout. The public constructor runs mapBindings over the root with
 * an 18-slot array, putting the root FrameLayout in slot 0 and the id'd views from sViewsWithIds
 * in slots 1 to 17. The private constructor casts each slot and passes it to the abstract parent
 * in the parent's parameter order. Rebind state is one dirty-flag field guarded by this object's
 * lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. onFieldChange always returns false, so a
 * field change never marks the binding dirty.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class ActivityRegistrationForBusFollowedBindingImpl extends ActivityRegistrationForBusFollowedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seventeen ids, one slot each. Slot numbers follow this list, not the constructor's
        // order; e.g. registrationBackAction is slot 1 yet the sixth argument to the parent. Any
        // change here has to be matched by the cast index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registrationBackAction, 1);
        sViewsWithIds.put(R.id.notificationSettingTitle, 2);
        sViewsWithIds.put(R.id.firstNameRegistrationTitle, 3);
        sViewsWithIds.put(R.id.registrationFirstName, 4);
        sViewsWithIds.put(R.id.lastNameRegistrationTitle, 5);
        sViewsWithIds.put(R.id.registrationLastName, 6);
        sViewsWithIds.put(R.id.titleRegistration, 7);
        sViewsWithIds.put(R.id.registrationEmail, 8);
        sViewsWithIds.put(R.id.passwordRegistrationTitle, 9);
        sViewsWithIds.put(R.id.registrationPassword, 10);
        sViewsWithIds.put(R.id.showPasswordSignUpButton, 11);
        sViewsWithIds.put(R.id.confirmRegistrationTitle, 12);
        sViewsWithIds.put(R.id.registrationRePassword, 13);
        sViewsWithIds.put(R.id.showPasswordSignUpConfirmButton, 14);
        sViewsWithIds.put(R.id.requirePasswordTitle, 15);
        sViewsWithIds.put(R.id.registrationSubmitAction, 16);
        sViewsWithIds.put(R.id.registrationLoading, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRegistrationForBusFollowedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is root slot 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationForBusFollowedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. Each cast reads the slot mapped above, e.g.
        // bindings[12] is confirmRegistrationTitle, the first view parameter of the parent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[8]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[4]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[10]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it stands for a single pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the same lock invalidateAll and executeBindings use, so a flag set on
                // another thread is seen.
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
        // Returning false means no reported change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
