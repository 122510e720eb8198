/*
 * Binds the activity_add_student layout. inflate creates the view tree and hands its root to bind,
 * which fetches the content container and the loading panel from the root's descendants before
 * building the binding. The root must be a FrameLayout and is stored twice: as rootView for
 * getRoot and as the public root field.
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

public final class ActivityAddStudentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final LinearLayout loginLoading;

  /**
   * Same object as rootView. It is cast from the root rather than looked up, because the child
   * lookup searches only below the root.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityAddStudentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFragment, @NonNull LinearLayout loginLoading,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.loginLoading = loginLoading;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStudentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in `id`.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the error names
      // content_fragment.
      id = R.id.content_fragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.loginLoading;
      LinearLayout loginLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout; the same holds for
      // the cast in the constructor call below.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityAddStudentBinding((FrameLayout) rootView, contentFragment, loginLoading,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
