/*
 * Concrete binding for the inbox notification list layout. A static table maps five view ids to
 * slots 1 to 5 of the array that mapBindings fills, with slot 0 holding the root FrameLayout, and
 * the private constructor casts those slots into the parent's fields. The layout has no variables
 * or observable fields. Its dirty-flag cycle therefore only marks the binding stale in
 * invalidateAll and clears the flag in executeBindings, without touching any view.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class FragmentInboxNotificationListBindingImpl extends FragmentInboxNotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices cast in the private constructor, because
        // mapBindings places each found view at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inboxNotificationToolBar, 1);
        sViewsWithIds.put(R.id.inboxNotificationBack, 2);
        sViewsWithIds.put(R.id.inboxNotificationToolBarTitle, 3);
        sViewsWithIds.put(R.id.tabLayoutInbox, 4);
        sViewsWithIds.put(R.id.viewPagerInbox, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInboxNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInboxNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.quabedex.parentportal.busfollowed.view.CustomViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root, so a later
        // DataBindingUtil lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag set here; any nonzero value makes hasPendingBindings report
                // true.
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
        // Reports every variableId as set while storing nothing, because the layout declares no
        // variables.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
