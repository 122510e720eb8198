/*
 * Concrete binding for fragment_setting_language_list. mapBindings fills a 14-slot array, where
 * slot 0 is the root FrameLayout and slots 1 to 13 come from the ids in sViewsWithIds, and the
 * private constructor casts each slot into the matching base class field. mDirtyFlags, guarded by
 * synchronized(this), is the only state; invalidateAll sets it and executeBindings clears it
 * without writing to any view.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class FragmentSettingLanguageListBindingImpl extends FragmentSettingLanguageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a unique slot from 1 to 13, with slot 0 reserved for the root. A new id
        // would need slot 14 and a larger count passed to mapBindings.
        sViewsWithIds.put(R.id.settingLanguageToolbar, 1);
        sViewsWithIds.put(R.id.settingLanguageBack, 2);
        sViewsWithIds.put(R.id.settingLanguageTitle, 3);
        sViewsWithIds.put(R.id.saveSettingLanguageAction, 4);
        sViewsWithIds.put(R.id.settingLanguageEmpty, 5);
        sViewsWithIds.put(R.id.imgNoData, 6);
        sViewsWithIds.put(R.id.settingLanguageNoDataMessage, 7);
        sViewsWithIds.put(R.id.settingLanguageSwipeList, 8);
        sViewsWithIds.put(R.id.settingLanguageMainLayout, 9);
        sViewsWithIds.put(R.id.settingLanguageList, 10);
        sViewsWithIds.put(R.id.settingLanguageLoading, 11);
        sViewsWithIds.put(R.id.studentListProgressBar, 12);
        sViewsWithIds.put(R.id.languageListLoadingStr, 13);
    }
    /**
     * Nonzero means a rebind is pending; -1L covers the time before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingLanguageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingLanguageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes mainLanguageSetting, and the other slots follow
        // sViewsWithIds; for example, bindings[13] becomes languageListLoadingStr.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            );
        // Clears, through its field, the marker tag that mapBindings read from the root.
        this.mainLanguageSetting.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it schedules sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; the call below schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; a rebind only clears the pending flag that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
