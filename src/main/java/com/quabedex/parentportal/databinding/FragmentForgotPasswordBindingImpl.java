/*
 * Builds the concrete forgot-password binding by mapping the view tree into an indexed array once
 * and casting each slot into the parent's typed fields. No expressions are bound, so the
 * dirty-flag cycle only satisfies the base class: invalidating sets one bit, executing clears it,
 * and no view is written.
 */
package com.quabedex.parentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root FrameLayout, so the ids fill slots 1 to 14. That is why
    // mapBindings below is asked for 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.forgotBackLogin, 1);
    sViewsWithIds.put(R.id.forgotPasswordTvTitle, 2);
    sViewsWithIds.put(R.id.layoutForgotPasswordFirst, 3);
    sViewsWithIds.put(R.id.forgotPasswordMessage, 4);
    sViewsWithIds.put(R.id.forgotPasswordTvMessage, 5);
    sViewsWithIds.put(R.id.forgotPasswordTitle, 6);
    sViewsWithIds.put(R.id.forgotPasswordEmailTitle, 7);
    sViewsWithIds.put(R.id.forgotPasswordEmailInput, 8);
    sViewsWithIds.put(R.id.forgotPasswordSubmit, 9);
    sViewsWithIds.put(R.id.layoutForgotPasswordSuccess, 10);
    sViewsWithIds.put(R.id.messageForgotSuccess, 11);
    sViewsWithIds.put(R.id.backForgotPasswordSuccess, 12);
    sViewsWithIds.put(R.id.sendOtherForgotPassword, 13);
    sViewsWithIds.put(R.id.forgotLoading, 14);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and returns an array indexed by the slot numbers
    // above, so the private constructor can cast by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing in this layout is observed. Slot 12 comes first
    // because the arguments follow the parent constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (com.quabedex.parentportal.busfollowed.ui.view.BaseInput) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[13]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the inflated root carried, so that setRootTag can record this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so the binding reports pending work until executeBindings clears it.
    invalidateAll();
  }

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
    // Only resets the flags, under the same lock invalidateAll uses, because there is nothing to
    // evaluate.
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
