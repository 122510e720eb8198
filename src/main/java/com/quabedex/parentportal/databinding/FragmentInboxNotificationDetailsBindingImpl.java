/*
 * Gives the inbox notification details layout its concrete data binding, which mostly locates
 * views, since the layout declares no variables, observables or included layouts. The static table
 * assigns each ID'd view a slot, mapBindings fills a fourteen-slot array, and the constructor
 * passes the slots to the superclass in its parameter order. Invalidation sets a single dirty flag
 * and requests a rebind. executeBindings has no expressions to evaluate, so it only clears that
 * flag.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class FragmentInboxNotificationDetailsBindingImpl extends FragmentInboxNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings gets null and only resolves the IDs below.
        sIncludes = null;
        // Slots 1 to 13 hold the views with IDs, and slot 0 is the root FrameLayout, found by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inboxDetailsToolBar, 1);
        sViewsWithIds.put(R.id.inboxDetailsBack, 2);
        sViewsWithIds.put(R.id.inboxDetailsToolBarTitle, 3);
        sViewsWithIds.put(R.id.inboxDetailsDelete, 4);
        sViewsWithIds.put(R.id.inboxDetailsIcon, 5);
        sViewsWithIds.put(R.id.mainDetailInboxNotification, 6);
        sViewsWithIds.put(R.id.titleInbox, 7);
        sViewsWithIds.put(R.id.dateTimeInBox, 8);
        sViewsWithIds.put(R.id.contentInBox, 9);
        sViewsWithIds.put(R.id.inboxDetailsLoading, 10);
        sViewsWithIds.put(R.id.inboxDetailsNotificationEmpty, 11);
        sViewsWithIds.put(R.id.inboxDetailsContent, 12);
        sViewsWithIds.put(R.id.inboxDetailsTryLater, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInboxNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentInboxNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches the empty
        // onFieldChange switch below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping so it is not later mistaken for a binding
        // marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag (0x1) and schedules a rebind. Nothing else is invalidated, since there
     * is no child binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * No variables exist for this layout, so any id is accepted, nothing is stored, and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with no observed fields, every change notice reports false and never marks the
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flags, which makes hasPendingBindings return false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
