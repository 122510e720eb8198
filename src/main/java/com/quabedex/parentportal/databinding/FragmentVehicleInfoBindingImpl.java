/*
 * Builds the vehicle-info binding by mapping the inflated tree into a 25-slot array and handing
 * each slot to the parent constructor as a typed field. Slot 0 is the root FrameLayout, slot 1 the
 * LinearLayout around the included vehicle_info_bottom_sheet layout, slot 2 that include's
 * binding, and slots 3 to 24 the views with ids. The layout binds no expressions of its own, so
 * its dirty-flag work only passes invalidation, pending checks, rebinding and the lifecycle owner
 * through to the include, which it watches as local field 0.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quabedex.parentportal.BR;
import com.quabedex.parentportal.R;

public class FragmentVehicleInfoBindingImpl extends FragmentVehicleInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 25 is the total slot count and must match the count passed to mapBindings; slot 1 holds one
    // include, whose binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(1, 
        new String[] {"vehicle_info_bottom_sheet"},
        new int[] {2},
        new int[] {R.layout.vehicle_info_bottom_sheet});
    // Maps each view id to its slot; for example R.id.rv_vehicles lands in slot 21, which the
    // private constructor casts to RecyclerView for rvVehicles.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_maps, 3);
    sViewsWithIds.put(R.id.map_view_app_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.linear_account_back, 6);
    sViewsWithIds.put(R.id.tv_vehicle_info_title, 7);
    sViewsWithIds.put(R.id.imv_notification_option, 8);
    sViewsWithIds.put(R.id.imv_vehicles_out_side_none_action, 9);
    sViewsWithIds.put(R.id.mainHeader, 10);
    sViewsWithIds.put(R.id.linear_vehicle_not_found, 11);
    sViewsWithIds.put(R.id.tv_vehicle_info_not_found, 12);
    sViewsWithIds.put(R.id.linear_vehicle_out_side, 13);
    sViewsWithIds.put(R.id.whereMyBusOutSideIcon, 14);
    sViewsWithIds.put(R.id.tv_vehicle_out_side_message, 15);
    sViewsWithIds.put(R.id.imv_current_location, 16);
    sViewsWithIds.put(R.id.notification_component, 17);
    sViewsWithIds.put(R.id.switch_notification, 18);
    sViewsWithIds.put(R.id.tv_notification_status, 19);
    sViewsWithIds.put(R.id.vehicleBottomSheet, 20);
    sViewsWithIds.put(R.id.rv_vehicles, 21);
    sViewsWithIds.put(R.id.tv_vehicle_list_empty, 22);
    sViewsWithIds.put(R.id.alertZoneBottomSheet, 23);
    sViewsWithIds.put(R.id.loading_vehicle, 24);
  }
  // views
  @NonNull
  private final FrameLayout rootFrame;
  /**
   * Slot 1, the parent of the include; it has no entry in sViewsWithIds, so only this private
   * field refers to it.
   */
  @NonNull
  private final LinearLayout vehicleBottomSheetContainer;

  public FragmentVehicleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the 25-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentVehicleInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1, for the include handled as id 0 in onFieldChange. Arguments follow the
    // parent's parameter order, not slot order, so slot 23 comes first.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[23]
      , (LinearLayout) bindings[3]
      , (ImageView) bindings[16]
      , (ImageView) bindings[8]
      , (ImageView) bindings[9]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[11]
      , (LinearLayout) bindings[13]
      , (LinearLayout) bindings[24]
      , (LinearLayout) bindings[10]
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (LinearLayout) bindings[17]
      , (androidx.recyclerview.widget.RecyclerView) bindings[21]
      , (androidx.appcompat.widget.SwitchCompat) bindings[18]
      , (androidx.appcompat.widget.Toolbar) bindings[5]
      , (TextView) bindings[19]
      , (TextView) bindings[12]
      , (TextView) bindings[7]
      , (TextView) bindings[22]
      , (TextView) bindings[15]
      , (com.quabedex.parentportal.databinding.VehicleInfoBottomSheetBinding) bindings[2]
      , (LinearLayout) bindings[20]
      , (ImageView) bindings[14]
      );
    // The root FrameLayout and the include's parent get their tags cleared once mapBindings has
    // read them.
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.vehicleBottomSheetContainer = (LinearLayout) bindings[1];
    this.vehicleBottomSheetContainer.setTag(null);
    // Links the include to this binding so that its rebind requests are routed through this one.
    setContainedBinding(this.vehicleBottomSheet);
    // Tags the root with this binding so a later lookup on the same view returns this object.
    setRootTag(root);
    // Runs last, after every field is assigned, so the first scheduled pass sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    vehicleBottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (vehicleBottomSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    vehicleBottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVehicleBottomSheet((com.quabedex.parentportal.databinding.VehicleInfoBottomSheetBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notice, the include changing as a whole, sets flag 0 (0x1) and returns true to
   * request a rebind; specific field ids are ignored.
   */
  private boolean onChangeVehicleBottomSheet(com.quabedex.parentportal.databinding.VehicleInfoBottomSheetBinding VehicleBottomSheet, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(vehicleBottomSheet);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vehicleBottomSheet
      flag 1 (0x2L): null
    flag mapping end*/
}
