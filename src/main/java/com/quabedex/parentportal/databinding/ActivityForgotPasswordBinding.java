/*
 * Binds the activity_forgot_password layout to eleven typed child views under a LinearLayout root.
 * These are text views, buttons, an email field of the app's own BaseInput type, and two
 * LinearLayouts, mainLayout and successLayout. inflate builds the tree and passes its root to
 * bind, which looks the children up one by one. bind either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. Callers read the public
 * fields directly; the binding holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.view.BaseInput;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgotPasswordBtnSubmit;

  /**
   * Typed as BaseInput, so if the view with this id is some other class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BaseInput forgotPasswordEmail;

  @NonNull
  public final TextView forgotPasswordTvEmail;

  @NonNull
  public final TextView forgotPasswordTvLogin;

  @NonNull
  public final TextView forgotPasswordTvSnippet;

  @NonNull
  public final TextView forgotPasswordTvTitle;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView messageSuccess;

  @NonNull
  public final Button okBack;

  @NonNull
  public final Button sendAnother;

  @NonNull
  public final LinearLayout successLayout;

  /**
   * Parameters follow the order of the public fields, and bind passes them by position. Two
   * same-typed arguments swapped here would still compile but bind the wrong views.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgotPasswordBtnSubmit, @NonNull BaseInput forgotPasswordEmail,
      @NonNull TextView forgotPasswordTvEmail, @NonNull TextView forgotPasswordTvLogin,
      @NonNull TextView forgotPasswordTvSnippet, @NonNull TextView forgotPasswordTvTitle,
      @NonNull LinearLayout mainLayout, @NonNull TextView messageSuccess, @NonNull Button okBack,
      @NonNull Button sendAnother, @NonNull LinearLayout successLayout) {
    this.rootView = rootView;
    this.forgotPasswordBtnSubmit = forgotPasswordBtnSubmit;
    this.forgotPasswordEmail = forgotPasswordEmail;
    this.forgotPasswordTvEmail = forgotPasswordTvEmail;
    this.forgotPasswordTvLogin = forgotPasswordTvLogin;
    this.forgotPasswordTvSnippet = forgotPasswordTvSnippet;
    this.forgotPasswordTvTitle = forgotPasswordTvTitle;
    this.mainLayout = mainLayout;
    this.messageSuccess = messageSuccess;
    this.okBack = okBack;
    this.sendAnother = sendAnother;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the view passed to bind is always the layout's
    // own root. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in `id`.
    int id;
    missingId: {
      // Eleven lookups follow in field order, and the first null leaves the block. When several
      // ids are missing, only the earliest, starting from forgotPasswordBtnSubmit, is reported.
      id = R.id.forgotPasswordBtnSubmit;
      Button forgotPasswordBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtnSubmit == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmail;
      BaseInput forgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTvEmail;
      TextView forgotPasswordTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTvEmail == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTvLogin;
      TextView forgotPasswordTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTvLogin == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTvSnippet;
      TextView forgotPasswordTvSnippet = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTvSnippet == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTvTitle;
      TextView forgotPasswordTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTvTitle == null) {
        break missingId;
      }

      // mainLayout and successLayout are found as descendants too, so each must lie below the root
      // rather than be the root itself.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.messageSuccess;
      TextView messageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (messageSuccess == null) {
        break missingId;
      }

      id = R.id.okBack;
      Button okBack = ViewBindings.findChildViewById(rootView, id);
      if (okBack == null) {
        break missingId;
      }

      id = R.id.sendAnother;
      Button sendAnother = ViewBindings.findChildViewById(rootView, id);
      if (sendAnother == null) {
        break missingId;
      }

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, forgotPasswordBtnSubmit,
          forgotPasswordEmail, forgotPasswordTvEmail, forgotPasswordTvLogin, forgotPasswordTvSnippet,
          forgotPasswordTvTitle, mainLayout, messageSuccess, okBack, sendAnother, successLayout);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
