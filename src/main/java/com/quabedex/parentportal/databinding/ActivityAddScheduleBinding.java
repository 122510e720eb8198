/*
 * Binds the activity_add_schedule layout to typed fields. inflate builds the view tree, and bind
 * looks up the loading panel and the request container under the root. The constructor then stores
 * both with the root FrameLayout. Both inflate overloads end in bind, so a binding either has
 * every field set or construction fails with a NullPointerException naming the first missing id.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ActivityAddScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loginLoading;

  @NonNull
  public final FrameLayout transRequestContainer;

  private ActivityAddScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loginLoading, @NonNull FrameLayout transRequestContainer) {
    this.rootView = rootView;
    this.loginLoading = loginLoading;
    this.transRequestContainer = transRequestContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand below so that bind always
    // receives the inflated root, not the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScheduleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in `id`.
    int id;
    missingId: {
      id = R.id.loginLoading;
      LinearLayout loginLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginLoading == null) {
        break missingId;
      }

      id = R.id.trans_request_container;
      FrameLayout transRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (transRequestContainer == null) {
        break missingId;
      }

      return new ActivityAddScheduleBinding((FrameLayout) rootView, loginLoading,
          transRequestContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
