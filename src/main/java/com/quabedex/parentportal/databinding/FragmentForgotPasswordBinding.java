/*
 * Exposes the views of the forgot-password layout as typed fields, and offers static ways to get a
 * binding either by inflating that layout or by attaching to a view already inflated from it. Each
 * inflate and bind overload ends in the data binding library with the same layout resource. The
 * overloads with no component argument fill in the library's default component. A concrete
 * subclass builds the instance and sets every field once, after which the fields never change. No
 * variables are declared, so the binding carries views only.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button backForgotPasswordSuccess;

  @NonNull
  public final LinearLayout forgotBackLogin;

  @NonNull
  public final LinearLayout forgotLoading;

  @NonNull
  public final BaseInput forgotPasswordEmailInput;

  @NonNull
  public final TextView forgotPasswordEmailTitle;

  @NonNull
  public final LinearLayout forgotPasswordMessage;

  @NonNull
  public final Button forgotPasswordSubmit;

  @NonNull
  public final TextView forgotPasswordTitle;

  @NonNull
  public final TextView forgotPasswordTvMessage;

  @NonNull
  public final TextView forgotPasswordTvTitle;

  @NonNull
  public final LinearLayout layoutForgotPasswordFirst;

  @NonNull
  public final LinearLayout layoutForgotPasswordSuccess;

  @NonNull
  public final TextView messageForgotSuccess;

  @NonNull
  public final Button sendOtherForgotPassword;

  /**
   * Stores each view handed over by the subclass in its final field. Several parameters share a
   * type, so passing them in a different order would still compile but would point a field at the
   * wrong view.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backForgotPasswordSuccess, LinearLayout forgotBackLogin, LinearLayout forgotLoading,
      BaseInput forgotPasswordEmailInput, TextView forgotPasswordEmailTitle,
      LinearLayout forgotPasswordMessage, Button forgotPasswordSubmit, TextView forgotPasswordTitle,
      TextView forgotPasswordTvMessage, TextView forgotPasswordTvTitle,
      LinearLayout layoutForgotPasswordFirst, LinearLayout layoutForgotPasswordSuccess,
      TextView messageForgotSuccess, Button sendOtherForgotPassword) {
    // The base class gets the component, the root and the count of observed local fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backForgotPasswordSuccess = backForgotPasswordSuccess;
    this.forgotBackLogin = forgotBackLogin;
    this.forgotLoading = forgotLoading;
    this.forgotPasswordEmailInput = forgotPasswordEmailInput;
    this.forgotPasswordEmailTitle = forgotPasswordEmailTitle;
    this.forgotPasswordMessage = forgotPasswordMessage;
    this.forgotPasswordSubmit = forgotPasswordSubmit;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.forgotPasswordTvMessage = forgotPasswordTvMessage;
    this.forgotPasswordTvTitle = forgotPasswordTvTitle;
    this.layoutForgotPasswordFirst = layoutForgotPasswordFirst;
    this.layoutForgotPasswordSuccess = layoutForgotPasswordSuccess;
    this.messageForgotSuccess = messageForgotSuccess;
    this.sendOtherForgotPassword = sendOtherForgotPassword;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and goes on to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the forgot-password layout under parent, attaching the root only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is never attached, so the caller must add it to a container itself.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds the binding by this layout resource. The cast assumes the view was
    // inflated from the forgot-password layout.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
