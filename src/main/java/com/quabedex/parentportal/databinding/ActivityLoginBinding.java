/*
 * Holds direct references to the views of the login layout, rooted in a ScrollView, so callers
 * reach them without repeated lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id and either returns a
 * fully populated instance or throws if any child is absent. Every view field is final and set
 * only through the private constructor, so an instance never changes after it is built.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;
import com.quabedex.parentportal.tma.presentation.view.custom.view.BaseInput;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button loginActionLogin;

  @NonNull
  public final TextView loginActionSignUp;

  @NonNull
  public final BaseInput loginInputEmail;

  @NonNull
  public final BaseInput loginInputPassword;

  @NonNull
  public final TextView loginMoveForgetPassword;

  @NonNull
  public final CheckBox loginRememberId;

  @NonNull
  public final TextView loginTvMessage;

  @NonNull
  public final CircleImageView logoQuabedex;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button loginActionLogin,
      @NonNull TextView loginActionSignUp, @NonNull BaseInput loginInputEmail,
      @NonNull BaseInput loginInputPassword, @NonNull TextView loginMoveForgetPassword,
      @NonNull CheckBox loginRememberId, @NonNull TextView loginTvMessage,
      @NonNull CircleImageView logoQuabedex) {
    this.rootView = rootView;
    this.loginActionLogin = loginActionLogin;
    this.loginActionSignUp = loginActionSignUp;
    this.loginInputEmail = loginInputEmail;
    this.loginInputPassword = loginInputPassword;
    this.loginMoveForgetPassword = loginMoveForgetPassword;
    this.loginRememberId = loginRememberId;
    this.loginTvMessage = loginTvMessage;
    this.logoQuabedex = logoQuabedex;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true; passing the parent still
    // lets the inflater compute layout params from it, and the explicit addView below does the
    // attaching, so a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out
    // of this block, id still holds the first missing view in this fixed order; if only
    // loginRememberId and loginTvMessage were absent, the error would name loginRememberId.
    missingId: {
      id = R.id.loginActionLogin;
      Button loginActionLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginActionLogin == null) {
        break missingId;
      }

      id = R.id.loginActionSignUp;
      TextView loginActionSignUp = ViewBindings.findChildViewById(rootView, id);
      if (loginActionSignUp == null) {
        break missingId;
      }

      id = R.id.loginInputEmail;
      BaseInput loginInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginInputEmail == null) {
        break missingId;
      }

      id = R.id.loginInputPassword;
      BaseInput loginInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPassword == null) {
        break missingId;
      }

      id = R.id.loginMoveForgetPassword;
      TextView loginMoveForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginMoveForgetPassword == null) {
        break missingId;
      }

      id = R.id.loginRememberId;
      CheckBox loginRememberId = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberId == null) {
        break missingId;
      }

      id = R.id.loginTvMessage;
      TextView loginTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginTvMessage == null) {
        break missingId;
      }

      id = R.id.logoQuabedex;
      CircleImageView logoQuabedex = ViewBindings.findChildViewById(rootView, id);
      if (logoQuabedex == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the root passed to
      // bind to be a ScrollView, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityLoginBinding((ScrollView) rootView, loginActionLogin, loginActionSignUp,
          loginInputEmail, loginInputPassword, loginMoveForgetPassword, loginRememberId,
          loginTvMessage, logoQuabedex);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
