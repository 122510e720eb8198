/*
 * Declares a typed field for each id-bearing view of the bus-followed login layout, plus the
 * static entry points that create a binding for it through the data binding library. Each inflate
 * or bind overload resolves a component, defaulting to DataBindingUtil.getDefaultComponent, and
 * hands the layout id to ViewDataBinding, which builds the implementation for that layout. That
 * implementation supplies the view references through the protected constructor. The class is
 * abstract, so instances come only from those library calls.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput;
import com.quabedex.parentportal.busfollowed.ui.view.CircleImageView;
import com.quabedex.parentportal.busfollowed.view.RippleLogo;

public abstract class ActivityLoginForBusFollowedBinding extends ViewDataBinding {

  @NonNull
  public final TextView forgotPasswordAction;

  @NonNull
  public final LinearLayout layoutLineOrLine;

  @NonNull
  public final Button loginAction;

  @NonNull
  public final BaseInput loginEmail;

  @NonNull
  public final TextView loginEmailTitle;

  @NonNull
  public final RippleLogo loginLoading;

  @NonNull
  public final CircleImageView loginLogoQuabedex;

  @NonNull
  public final TextView loginOr;

  @NonNull
  public final BaseInput loginPassword;

  @NonNull
  public final TextView loginPasswordTitle;

  @NonNull
  public final TextView loginTvMessage;

  @NonNull
  public final TextView loginWithExternalIDP;

  @NonNull
  public final LinearLayout mainErrorLogin;

  @NonNull
  public final TextView registrationAction;

  @NonNull
  public final TextView resendActiveAccount;

  @NonNull
  public final ImageView showPasswordButton;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount sizes the parent's table of observed fields, and the implementation passes 0.
   * Eight of the view parameters are TextViews, so a swapped argument in the caller still compiles
   * but binds the wrong view; the order must match the implementation's call exactly.
   */
  protected ActivityLoginForBusFollowedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView forgotPasswordAction, LinearLayout layoutLineOrLine,
      Button loginAction, BaseInput loginEmail, TextView loginEmailTitle, RippleLogo loginLoading,
      CircleImageView loginLogoQuabedex, TextView loginOr, BaseInput loginPassword,
      TextView loginPasswordTitle, TextView loginTvMessage, TextView loginWithExternalIDP,
      LinearLayout mainErrorLogin, TextView registrationAction, TextView resendActiveAccount,
      ImageView showPasswordButton, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordAction = forgotPasswordAction;
    this.layoutLineOrLine = layoutLineOrLine;
    this.loginAction = loginAction;
    this.loginEmail = loginEmail;
    this.loginEmailTitle = loginEmailTitle;
    this.loginLoading = loginLoading;
    this.loginLogoQuabedex = loginLogoQuabedex;
    this.loginOr = loginOr;
    this.loginPassword = loginPassword;
    this.loginPasswordTitle = loginPasswordTitle;
    this.loginTvMessage = loginTvMessage;
    this.loginWithExternalIDP = loginWithExternalIDP;
    this.mainErrorLogin = mainErrorLogin;
    this.registrationAction = registrationAction;
    this.resendActiveAccount = resendActiveAccount;
    this.showPasswordButton = showPasswordButton;
    this.webview = webview;
  }

  @NonNull
  public static ActivityLoginForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library inflation here, so the library does the attaching,
    // unlike the view-binding inflate of the other login layout, which adds the root itself.
    return ViewDataBinding.<ActivityLoginForBusFollowedBinding>inflateInternal(inflater, R.layout.activity_login_for_bus_followed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginForBusFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginForBusFollowedBinding>inflateInternal(inflater, R.layout.activity_login_for_bus_followed, null, false, component);
  }

  @NonNull
  public static ActivityLoginForBusFollowedBinding bind(@NonNull View view) {
    // Expects the root of an already inflated activity_login_for_bus_followed layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginForBusFollowedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id tells the
    // library which implementation to build for the view.
    return (ActivityLoginForBusFollowedBinding)bind(component, view, R.layout.activity_login_for_bus_followed);
  }
}
