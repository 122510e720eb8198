/*
 * Ties the geofence details layout to a concrete binding and forwards its one variable, the view
 * model, into the included map-details binding. Three dirty bits drive the cycle: 0x1 when the
 * included binding reports a change, 0x2 when the view model is replaced, and 0x4 for a full
 * invalidation. executeBindings reads and clears them under the lock, and passes the model down
 * when bit 0x2 or 0x4 is set. It then always runs the included binding's own pending work.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the included binding.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentGeofenceDetailsBindingImpl extends FragmentGeofenceDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are nine slots in all. Slot 1, the RelativeLayout, hosts the included layout, whose
    // binding lands in slot 2, and the views with ids take slots 3 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"expanded_geofence_map_details"},
        new int[] {2},
        new int[] {R.layout.expanded_geofence_map_details});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_view_app_bar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.backWhereMyBusToolbar, 5);
    sViewsWithIds.put(R.id.geofenceEditorToolbarTitle, 6);
    sViewsWithIds.put(R.id.geofenceDetailsMapLayout, 7);
    sViewsWithIds.put(R.id.geofenceDetailsCenterMarker, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  public FragmentGeofenceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentGeofenceDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included editor binding, which is the
    // field that onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (com.quabedex.parentportal.databinding.ExpandedGeofenceMapDetailsBinding) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers editor as a contained binding, so its changes come back through onFieldChange as
    // local field 0.
    setContainedBinding(this.editor);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x4 instead of OR-ing it in, which drops older bits, since a full pass
        // covers them.
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, or its own views would keep stale values after
    // a full rebind.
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
    if (editor.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this layout accepts. Any other id returns false, so the caller
    // knows nothing was applied.
    if (1 == variableId) {
      setViewModel((com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings hand the new model to editor.
      // notifyPropertyChanged(1) then informs observers of property 1.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so any lifecycle-aware data it observes follows
    // this screen.
    editor.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEditor((com.quabedex.parentportal.databinding.ExpandedGeofenceMapDetailsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditor(ExpandedGeofenceMapDetailsBinding Editor, int fieldId) {
    switch (fieldId) {
      // Only field id 0 is treated as a change. It marks bit 0x1 and returns true, and any other
      // id is ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel viewModel = mViewModel;
    // Example: after setViewModel only bit 0x2 is set, and 0x2 & 0x6 is nonzero, so editor gets
    // the model. After an editor-only change (0x1), 0x1 & 0x6 is 0, so the model is not re-sent,
    // but the included binding still executes below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.editor.setViewModel(viewModel);
    }
    executeBindingsOn(editor);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): editor
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
