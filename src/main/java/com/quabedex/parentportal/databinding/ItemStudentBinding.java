/*
 * Binds the item_student layout, whose root is a SwipeRevealLayout holding delete controls and the
 * student's image, name, status and district text. inflate creates the root and hands it to bind.
 * bind treats the root itself as districtSwipeRevealLayout and then resolves seven children by id
 * in a fixed order. Because the root is cast before any lookup, a wrong root type fails with
 * ClassCastException before any missing-id check. A missing child instead yields a
 * NullPointerException naming its resource. The binding holds only view references.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;
import com.quabedex.parentportal.tma.presentation.view.custom.view.SwipeRevealLayout;

public final class ItemStudentBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Refers to the same object as rootView; bind sets it from the root rather than finding it by
   * id.
   */
  @NonNull
  public final SwipeRevealLayout districtSwipeRevealLayout;

  @NonNull
  public final FrameLayout studentDelete;

  @NonNull
  public final CardView studentDeleteIcon;

  @NonNull
  public final TextView studentDistrictIdHtml;

  /**
   * The lookup is typed to CircleImageView, so the view under this id must be of that class or the
   * assignment fails with a cast error.
   */
  @NonNull
  public final CircleImageView studentImage;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNameStatus;

  @NonNull
  public final FrameLayout studentView;

  private ItemStudentBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull SwipeRevealLayout districtSwipeRevealLayout, @NonNull FrameLayout studentDelete,
      @NonNull CardView studentDeleteIcon, @NonNull TextView studentDistrictIdHtml,
      @NonNull CircleImageView studentImage, @NonNull TextView studentName,
      @NonNull TextView studentNameStatus, @NonNull FrameLayout studentView) {
    this.rootView = rootView;
    this.districtSwipeRevealLayout = districtSwipeRevealLayout;
    this.studentDelete = studentDelete;
    this.studentDeleteIcon = studentDeleteIcon;
    this.studentDistrictIdHtml = studentDistrictIdHtml;
    this.studentImage = studentImage;
    this.studentName = studentName;
    this.studentNameStatus = studentNameStatus;
    this.studentView = studentView;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params. When attachToParent is true the
    // root is added afterward, and parent must not be null.
    View root = inflater.inflate(R.layout.item_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the swipe reveal layout.
      SwipeRevealLayout districtSwipeRevealLayout = (SwipeRevealLayout) rootView;

      // Lookups run in this order, so when several children are absent the exception names the
      // earliest, for example studentDelete before studentView.
      id = R.id.studentDelete;
      FrameLayout studentDelete = ViewBindings.findChildViewById(rootView, id);
      if (studentDelete == null) {
        break missingId;
      }

      id = R.id.studentDeleteIcon;
      CardView studentDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (studentDeleteIcon == null) {
        break missingId;
      }

      id = R.id.studentDistrictIdHtml;
      TextView studentDistrictIdHtml = ViewBindings.findChildViewById(rootView, id);
      if (studentDistrictIdHtml == null) {
        break missingId;
      }

      id = R.id.studentImage;
      CircleImageView studentImage = ViewBindings.findChildViewById(rootView, id);
      if (studentImage == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.studentNameStatus;
      TextView studentNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (studentNameStatus == null) {
        break missingId;
      }

      id = R.id.studentView;
      FrameLayout studentView = ViewBindings.findChildViewById(rootView, id);
      if (studentView == null) {
        break missingId;
      }

      // The rootView and districtSwipeRevealLayout arguments are the same view, cast once here and
      // once before the lookups.
      return new ItemStudentBinding((SwipeRevealLayout) rootView, districtSwipeRevealLayout,
          studentDelete, studentDeleteIcon, studentDistrictIdHtml, studentImage, studentName,
          studentNameStatus, studentView);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
