/*
 * Connects the views of a layout rooted in a FrameLayout to the typed fields of
 * FragmentAllInboxNotificationBinding. The static table assigns each of twelve ids a slot, and
 * mapBindings fills a thirteen-slot array from the inflated tree. The constructor casts slots 1 to
 * 12, in order, into the superclass fields. With no variables or observed fields, rebinding only
 * clears a single dirty flag.
 */
package com.quabedex.parentportal.databinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentAllInboxNotificationBindingImpl extends FragmentAllInboxNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes the constructor casts below, and 0 is left for the
        // root FrameLayout.
        sViewsWithIds.put(R.id.inboxNotificationEmpty, 1);
        sViewsWithIds.put(R.id.inboxNotificationError, 2);
        sViewsWithIds.put(R.id.inboxNotificationImgEmpty, 3);
        sViewsWithIds.put(R.id.inboxNotificationImgError, 4);
        sViewsWithIds.put(R.id.inboxNotificationList, 5);
        sViewsWithIds.put(R.id.inboxNotificationMessageContentError, 6);
        sViewsWithIds.put(R.id.inboxNotificationMessageError, 7);
        sViewsWithIds.put(R.id.inboxNotificationNoDataMessage, 8);
        sViewsWithIds.put(R.id.inboxNotificationNoDataMessageContent, 9);
        sViewsWithIds.put(R.id.inboxNotificationSwipeList, 10);
        sViewsWithIds.put(R.id.inboxRetryButton, 11);
        sViewsWithIds.put(R.id.progressLoadMore, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAllInboxNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAllInboxNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that a later bind of the view returns it instead of a new
        // one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0, the sole flag; before this, the all-ones start value already
                // reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it here.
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
            // Accepts any id without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset together under the lock so that a concurrent invalidateAll is not
            // lost between the two.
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
