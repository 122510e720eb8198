/*
 * Concrete binding for the bus-followed login layout. It collects the views it needs into an array
 * in a single walk of the tree, passes them to the abstract parent by index, and tags the root so
 * the library can find this binding again. No variables are bound, so the dirty-flag cycle only
 * records that an initial pass is pending and clears it when executeBindings runs.
 */
package com.quabedex.parentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabedex.parentportal.R;

public class ActivityLoginForBusFollowedBindingImpl extends ActivityLoginForBusFollowedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; forgotPasswordAction goes to slot
        // 10, which the private constructor casts to TextView and passes first to the parent. Slot
        // 0 is kept for the root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginLogoQuabedex, 1);
        sViewsWithIds.put(R.id.mainErrorLogin, 2);
        sViewsWithIds.put(R.id.loginTvMessage, 3);
        sViewsWithIds.put(R.id.resendActiveAccount, 4);
        sViewsWithIds.put(R.id.loginEmailTitle, 5);
        sViewsWithIds.put(R.id.loginEmail, 6);
        sViewsWithIds.put(R.id.loginPasswordTitle, 7);
        sViewsWithIds.put(R.id.loginPassword, 8);
        sViewsWithIds.put(R.id.showPasswordButton, 9);
        sViewsWithIds.put(R.id.forgotPasswordAction, 10);
        sViewsWithIds.put(R.id.loginAction, 11);
        sViewsWithIds.put(R.id.registrationAction, 12);
        sViewsWithIds.put(R.id.layoutLineOrLine, 13);
        sViewsWithIds.put(R.id.loginOr, 14);
        sViewsWithIds.put(R.id.loginWithExternalIDP, 15);
        sViewsWithIds.put(R.id.webview, 16);
        sViewsWithIds.put(R.id.loginLoading, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginForBusFollowedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 18 slots, the root plus the
        // 17 mapped ids, before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginForBusFollowedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[11]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.quabedex.parentportal.busfollowed.view.RippleLogo) bindings[17]
            , (com.quabedex.parentportal.busfollowed.ui.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.webkit.WebView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the library reads while mapping views, and setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending and asks the library to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used; hasPendingBindings reports true until
                // executeBindings resets the flags to zero.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0 passed to the parent.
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
