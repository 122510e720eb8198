/*
 * Wraps a student row whose root is a linear layout, exposing a district-ID text view, a
 * CircleImageView, and name and status text views. Both inflate overloads create the row view and
 * hand it to bind, which looks up the four children by ID in a fixed order. bind builds the
 * instance only when all four are present, and a missing child ends binding with a
 * NullPointerException naming its resource. The root is also published as addStudentMain.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;

public final class RowStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root layout itself, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout addStudentMain;

  @NonNull
  public final TextView studentDistrictIdHtml;

  @NonNull
  public final CircleImageView studentImage;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNameStatus;

  private RowStudentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addStudentMain,
      @NonNull TextView studentDistrictIdHtml, @NonNull CircleImageView studentImage,
      @NonNull TextView studentName, @NonNull TextView studentNameStatus) {
    this.rootView = rootView;
    this.addStudentMain = addStudentMain;
    this.studentDistrictIdHtml = studentDistrictIdHtml;
    this.studentImage = studentImage;
    this.studentName = studentName;
    this.studentNameStatus = studentNameStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but not attached by the inflater, so the
    // returned view is the row root; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudentBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      // The cast comes before any lookup and before id is assigned, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout addStudentMain = (LinearLayout) rootView;

      // This is the first assignment to id, and every break comes after it, so id is always set
      // when the message is built.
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

      return new RowStudentBinding((LinearLayout) rootView, addStudentMain, studentDistrictIdHtml,
          studentImage, studentName, studentNameStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
