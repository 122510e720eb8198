/*
 * Holds typed references to the toast_add_student_success layout: a ConstraintLayout root
 * containing a card, an image and a title text. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, then call bind. bind finds each child by id in field
 * order and throws a NullPointerException naming the first id it cannot find. The root is exposed
 * twice, through getRoot and through constraintLayoutForImageAndText.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ToastAddStudentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardALertMessage;

  /**
   * This is the same object as the root: bind casts rootView instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutForImageAndText;

  @NonNull
  public final ImageView rowALertImageView;

  @NonNull
  public final TextView titleTextView;

  private ToastAddStudentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardALertMessage, @NonNull ConstraintLayout constraintLayoutForImageAndText,
      @NonNull ImageView rowALertImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardALertMessage = cardALertMessage;
    this.constraintLayoutForImageAndText = constraintLayoutForImageAndText;
    this.rowALertImageView = rowALertImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAddStudentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAddStudentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is not done during inflation, root is the layout's own ConstraintLayout
    // even when a parent is given.
    View root = inflater.inflate(R.layout.toast_add_student_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAddStudentSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failed id in it. If cardALertMessage
      // and titleTextView are both missing, the message names cardALertMessage, because it is
      // checked first.
      id = R.id.cardALertMessage;
      CardView cardALertMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardALertMessage == null) {
        break missingId;
      }

      // No lookup is needed here, but a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after cardALertMessage was already found.
      ConstraintLayout constraintLayoutForImageAndText = (ConstraintLayout) rootView;

      id = R.id.rowALertImageView;
      ImageView rowALertImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowALertImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ToastAddStudentSuccessBinding((ConstraintLayout) rootView, cardALertMessage,
          constraintLayoutForImageAndText, rowALertImageView, titleTextView);
    }
    // The numeric id is turned into its resource name, so the exception message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
