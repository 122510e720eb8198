/*
 * Binds the view_no_schedule layout, whose root is a LinearLayout, to typed fields for its image
 * view and two text views. The inflate overloads inflate the layout and pass the new root to bind.
 * bind also accepts a view that is already inflated. It looks up each child by id and either
 * builds the holder or throws, naming the first id it cannot find.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ViewNoScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusNoSchedule;

  @NonNull
  public final LinearLayout noSchedule;

  @NonNull
  public final TextView tvMessageNoChild;

  @NonNull
  public final TextView tvTitleNoChild;

  /**
   * Private, so each instance comes from bind after every child lookup has succeeded.
   */
  private ViewNoScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatusNoSchedule, @NonNull LinearLayout noSchedule,
      @NonNull TextView tvMessageNoChild, @NonNull TextView tvTitleNoChild) {
    this.rootView = rootView;
    this.ivStatusNoSchedule = ivStatusNoSchedule;
    this.noSchedule = noSchedule;
    this.tvMessageNoChild = tvMessageNoChild;
    this.tvTitleNoChild = tvTitleNoChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while addView below does
    // the attaching; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoScheduleBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's id, so
    // the return is skipped.
    missingId: {
      id = R.id.iv_status_no_schedule;
      ImageView ivStatusNoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusNoSchedule == null) {
        break missingId;
      }

      // The root itself is exposed as noSchedule, so no lookup is made; the cast throws if the
      // root is not a LinearLayout.
      LinearLayout noSchedule = (LinearLayout) rootView;

      id = R.id.tvMessageNoChild;
      TextView tvMessageNoChild = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoChild == null) {
        break missingId;
      }

      id = R.id.tvTitleNoChild;
      TextView tvTitleNoChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoChild == null) {
        break missingId;
      }

      return new ViewNoScheduleBinding((LinearLayout) rootView, ivStatusNoSchedule, noSchedule,
          tvMessageNoChild, tvTitleNoChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
