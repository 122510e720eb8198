/*
 * Declares typed access to the views of the account deletion screen. These are the collapsing app
 * bar and toolbar, description and confirmation texts, a password field with an
 * invalid-credentials message, the delete button and a loading container. It declares no bound
 * variable, so the concrete subclass only wires views and has nothing to recompute. Instances come
 * from the static inflate and bind factories. These pass fragment_account_deletion and a binding
 * component to ViewDataBinding and return the subclass that DataBindingUtil maps to that layout.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentAccountDeletionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarly;

  @NonNull
  public final TextView deleteAccountTitle;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final LinearLayout linearAccountDeletionBack;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInvalidCredentials;

  /**
   * Receives every view reference from the subclass. The implementation passes 0 as
   * _localFieldCount because it observes nothing.
   */
  protected FragmentAccountDeletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDeleteAccount,
      CollapsingToolbarLayout collapsingtoolbarly, TextView deleteAccountTitle, EditText edtPassword,
      LinearLayout linearAccountDeletionBack, LinearLayout linearLoading,
      CoordinatorLayout mainContent, AppBarLayout profileAppBarLayout, Toolbar profileToolbar,
      TextView tvConfirmation, TextView tvDescription, TextView tvInvalidCredentials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.collapsingtoolbarly = collapsingtoolbarly;
    this.deleteAccountTitle = deleteAccountTitle;
    this.edtPassword = edtPassword;
    this.linearAccountDeletionBack = linearAccountDeletionBack;
    this.linearLoading = linearLoading;
    this.mainContent = mainContent;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileToolbar = profileToolbar;
    this.tvConfirmation = tvConfirmation;
    this.tvDescription = tvDescription;
    this.tvInvalidCredentials = tvInvalidCredentials;
  }

  @NonNull
  public static FragmentAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentAccountDeletionBinding>inflateInternal(inflater, R.layout.fragment_account_deletion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add getRoot to a view hierarchy itself.
    return ViewDataBinding.<FragmentAccountDeletionBinding>inflateInternal(inflater, R.layout.fragment_account_deletion, null, false, component);
  }

  public static FragmentAccountDeletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDeletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_account_deletion, whose mapping
    // yields this binding type.
    return (FragmentAccountDeletionBinding)bind(component, view, R.layout.fragment_account_deletion);
  }
}
