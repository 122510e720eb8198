/*
 * Wires the vehicle alert zone layout to its abstract binding and keeps the included editor
 * binding in sync with the view model. Two static tables assign each bound view and the include a
 * slot in a ten-entry array, and mapBindings fills that array from the inflated root. Changes are
 * recorded as bits in mDirtyFlags (editor, viewModel, invalidate all) under the object's lock.
 * executeBindings later takes and clears those bits and forwards the view model to the editor only
 * when the model or the invalidate-all bit changed. Lifecycle owner and invalidation calls are
 * passed on to the editor so both bindings stay consistent.
 */
package com.quabedex.parentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public class FragmentVehicleAlertZoneBindingImpl extends FragmentVehicleAlertZoneBinding {

  /**
   * Marks where the editor include goes in the bindings array; built once in the static block.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ten slots: index 0 is the root FrameLayout, 1 the RelativeLayout holding the include, 2 the
    // editor binding, and 3 to 9 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits inside the view at index 1, and its binding is stored at index 2 for the
    // create_vehicle_alert_zone_layout layout.
    sIncludes.setIncludes(1, 
            new String[] {"create_vehicle_alert_zone_layout"},
            new int[] {2},
            new int[] {R.layout.create_vehicle_alert_zone_layout});
    // Maps each view id to its array index; these indices must match the casts in the constructor
    // below, for example btn_back at 5 becomes btnBack.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.map_view_app_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.btn_back, 5);
    sViewsWithIds.put(R.id.tv_vehicle_alert_zone_title, 6);
    sViewsWithIds.put(R.id.btn_save, 7);
    sViewsWithIds.put(R.id.frame_map, 8);
    sViewsWithIds.put(R.id.loading, 9);
  }
  @NonNull
  private final android.widget.FrameLayout rootFrameLayout;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public FragmentVehicleAlertZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the filled ten-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentVehicleAlertZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed child, the editor, which onFieldChange handles
    // as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (com.quabedex.parentportal.databinding.CreateVehicleAlertZoneLayoutBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Registers the editor as a child binding so its change events reach onFieldChange.
    setContainedBinding(this.editor);
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.rootFrameLayout.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit so the first executeBindings pushes the current view model into
    // the editor.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces, rather than ORs, any earlier flags, since 0x4 already forces every binding to
        // run.
        mDirtyFlags = 0x4L;
    }
    editor.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first under the lock; the editor counts as pending even when this
    // binding is clean.
    if (editor.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of viewModel
    if (1 == variableId) {
      setViewModel((com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 records a new view model; the rebind requested below consumes it.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property id 1, the same id setVariable uses for viewModel.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the editor observes with the same lifecycle owner as this binding.
    editor.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only local field 0, the editor, is observed; other ids report no change.
      case 0 :
        return onChangeEditor((com.quabedex.parentportal.databinding.CreateVehicleAlertZoneLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditor(com.quabedex.parentportal.databinding.CreateVehicleAlertZoneLayoutBinding Editor, int fieldId) {
    // 0 is the binding id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes that arrive during this run wait
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel.VehicleAlertZoneViewModel viewModel = mViewModel;
    // 0x6 combines the viewModel and invalidate-all bits. After setViewModel the flags are 0x2,
    // and 0x2 & 0x6 is nonzero, so the model is pushed. An editor-only change gives 0x1 & 0x6 = 0,
    // which skips this call.
    if ((dirtyFlags & 0x6L) != 0) {
      editor.setViewModel(viewModel);
    }
    // Runs regardless of flags, so any pending bindings in the editor execute with this pass.
    executeBindingsOn(editor);
  }
  /**
   * Starts with all bits set, and the constructor then replaces it with the invalidate-all bit.
   * Bits are read and written only inside synchronized(this) blocks.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): editor
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
