/*
 * Maps the inflated fragment_vehicle_search tree into 12 slots, passes slots 1 to 11 to the parent
 * as its typed views and keeps slot 0, the root FrameLayout, privately. With no includes,
 * variables or observed fields, its binding cycle reduces to one dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class FragmentVehicleSearchBindingImpl extends FragmentVehicleSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings receives null here.
    sIncludes = null;
    // Id-to-slot table; for example R.id.vehicleList maps to slot 7, which becomes the
    // RecyclerView field vehicleList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vehiclesToolbar, 1);
    sViewsWithIds.put(R.id.vehicleBackToDistrictToolbar, 2);
    sViewsWithIds.put(R.id.vehicleSearchEdt, 3);
    sViewsWithIds.put(R.id.vehicleEmpty, 4);
    sViewsWithIds.put(R.id.vehicleNoDataMessage, 5);
    sViewsWithIds.put(R.id.vehicleMainLayout, 6);
    sViewsWithIds.put(R.id.vehicleList, 7);
    sViewsWithIds.put(R.id.vehiclesListLoading, 8);
    sViewsWithIds.put(R.id.districtProgressBar, 9);
    sViewsWithIds.put(R.id.districtVehicleLoading, 10);
    sViewsWithIds.put(R.id.vehicleLoading, 11);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentVehicleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root in slot 0 plus the 11 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentVehicleSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields; arguments follow the parent's parameter order, so slot 9 comes first.
    super(bindingComponent, root, 0
      , (ProgressBar) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (ImageButton) bindings[2]
      , (android.widget.RelativeLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (LinearLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.EditText) bindings[3]
      , (LinearLayout) bindings[8]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    // The root has no id; its tag is cleared once mapping has read it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0 (0x1) and schedules the first pass, after all fields are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding has.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending only while flag 0 is set, between invalidateAll and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables; any id is reported as accepted and nothing is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
