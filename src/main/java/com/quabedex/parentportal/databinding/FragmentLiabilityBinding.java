/*
 * Holds typed references to the views of the fragment_liability layout: a submit button, a
 * confirmation checkbox, a cancel label, and title, content and warning texts under a
 * ConstraintLayout root. Both inflate overloads inflate without attaching, add the root to parent
 * when asked, then call bind. bind looks up each view by id in a fixed order. A missing id aborts
 * the lookup and surfaces as a NullPointerException naming that id, so the layout and these fields
 * must stay in step.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class FragmentLiabilityBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox cbConfirm;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView liabilityWarning;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCancel;

  private FragmentLiabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox cbConfirm,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView liabilityWarning,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbConfirm = cbConfirm;
    this.content = content;
    this.liabilityWarning = liabilityWarning;
    this.title = title;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_liability, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiabilityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so after a break, id names the first view not
    // found; if only cb_confirm is absent, id still holds R.id.cb_confirm.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_confirm;
      AppCompatCheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.liability_warning;
      AppCompatTextView liabilityWarning = ViewBindings.findChildViewById(rootView, id);
      if (liabilityWarning == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout root of fragment_liability; any other
      // view type throws ClassCastException.
      return new FragmentLiabilityBinding((ConstraintLayout) rootView, btnSubmit, cbConfirm,
          content, liabilityWarning, title, tvCancel);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.quabedex.parentportal:id/tv_cancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
