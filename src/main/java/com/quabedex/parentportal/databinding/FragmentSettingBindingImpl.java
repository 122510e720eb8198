/*
 * Concrete binding for fragment_setting. Its public constructor asks mapBindings to walk root and
 * fill a 32-slot array: slots 6 to 31 come from the view ids in sViewsWithIds, and slots 0 to 5
 * hold the outer FrameLayout, an inner LinearLayout and four views that are each wrapped in a
 * ViewLineGrayBinding. The private constructor casts those slots into the base class fields, then
 * tags the root and marks the binding dirty. mDirtyFlags, guarded by synchronized(this), is the
 * only state that changes afterwards: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Null, so no include is registered with mapBindings; the four ViewLineGrayBinding wrappers
     * are instead built by hand in the constructor from slots 2 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.tv_back goes to slot 8,
     * which the constructor casts to TextView and passes as tvBack.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 6 because slots 0 to 5 are taken by the views not listed here. Every
        // value must stay below the 32 passed to mapBindings.
        sViewsWithIds.put(R.id.home_settings_app_bar, 6);
        sViewsWithIds.put(R.id.home_settings_tool_bar, 7);
        sViewsWithIds.put(R.id.tv_back, 8);
        sViewsWithIds.put(R.id.settingsTitle, 9);
        sViewsWithIds.put(R.id.profileEdit, 10);
        sViewsWithIds.put(R.id.settingLogoQuabedex, 11);
        sViewsWithIds.put(R.id.profileUserName, 12);
        sViewsWithIds.put(R.id.profileEmail, 13);
        sViewsWithIds.put(R.id.profileEditBtn, 14);
        sViewsWithIds.put(R.id.changePasswordSetting, 15);
        sViewsWithIds.put(R.id.settingsNotification, 16);
        sViewsWithIds.put(R.id.settingsLanguage, 17);
        sViewsWithIds.put(R.id.settingsLanguageTxt, 18);
        sViewsWithIds.put(R.id.currentLanguage, 19);
        sViewsWithIds.put(R.id.settingsUnit, 20);
        sViewsWithIds.put(R.id.settingsUnitTxt, 21);
        sViewsWithIds.put(R.id.currentUnit, 22);
        sViewsWithIds.put(R.id.settingsFaqTxt, 23);
        sViewsWithIds.put(R.id.settingsCheckForUpdate, 24);
        sViewsWithIds.put(R.id.checkForUpdateTxt, 25);
        sViewsWithIds.put(R.id.settingsCheckForUpdateBadge, 26);
        sViewsWithIds.put(R.id.versionCode, 27);
        sViewsWithIds.put(R.id.settingsAccountDeletion, 28);
        sViewsWithIds.put(R.id.tv_account_deletion, 29);
        sViewsWithIds.put(R.id.tvHomeSettingsLogout, 30);
        sViewsWithIds.put(R.id.settingLoading, 31);
    }
    /**
     * Bit 0x1 means a rebind is needed. The starting value -1L has all bits set, so
     * hasPendingBindings is already true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The view in slot 0 is not listed in sViewsWithIds, so the base class has no field for it and
     * it is kept here instead.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each of these four stays null when mapBindings leaves its slot (2 to 5) empty.
     */
    @Nullable
    private final com.quabedex.parentportal.databinding.ViewLineGrayBinding mboundView11;
    @Nullable
    private final com.quabedex.parentportal.databinding.ViewLineGrayBinding mboundView12;
    @Nullable
    private final com.quabedex.parentportal.databinding.ViewLineGrayBinding mboundView13;
    @Nullable
    private final com.quabedex.parentportal.databinding.ViewLineGrayBinding mboundView14;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, giving indices 0 to 31; it must exceed 31, the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's order. For example, bindings[15] becomes
     * changePasswordSetting and bindings[25] becomes checkForUpdateTxt. The 0 local field count
     * means no observable fields are registered.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (com.quabedex.parentportal.busfollowed.ui.view.CircleImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings read from this view, so the view's tag no longer
        // holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Wraps slot 2 only when mapBindings found it; otherwise the field is null rather than the
        // call failing.
        this.mboundView11 = bindings[2] != null ? com.quabedex.parentportal.databinding.ViewLineGrayBinding.bind((View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.quabedex.parentportal.databinding.ViewLineGrayBinding.bind((View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.quabedex.parentportal.databinding.ViewLineGrayBinding.bind((View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.quabedex.parentportal.databinding.ViewLineGrayBinding.bind((View) bindings[5]) : null;
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Runs last because it schedules executeBindings, which must see every field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x1, the single flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; when and where it runs is handled
        // by ViewDataBinding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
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
        // No observable fields were registered (the local field count is 0), so there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared and no view is written, so after a rebind the views keep
            // whatever values were last set on them directly.
            mDirtyFlags = 0;
        }
    }
}
