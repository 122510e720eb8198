/*
 * Binds the student list layout, rooted in a LinearLayout, to typed final references for eight
 * child views. inflate builds the tree from R.layout.fragment_student_list and passes its root to
 * bind, which is the only path to the private constructor. bind checks the eight children by id in
 * a fixed order and throws on the first absent one, so a returned binding has no null fields.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class FragmentStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addStudentList;

  @NonNull
  public final LinearLayout addStudentListNoData;

  @NonNull
  public final TextView backAddTitleStudentList;

  @NonNull
  public final Toolbar backAddToolBarStudentList;

  @NonNull
  public final LinearLayout backAddTransportationStudentList;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final TextView studentAddTitle;

  @NonNull
  public final TextView tvTitleNoChild;

  /**
   * Private, with no checks of its own; bind has already confirmed each argument is non-null.
   */
  private FragmentStudentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addStudentList, @NonNull LinearLayout addStudentListNoData,
      @NonNull TextView backAddTitleStudentList, @NonNull Toolbar backAddToolBarStudentList,
      @NonNull LinearLayout backAddTransportationStudentList, @NonNull LinearLayout linearLoading,
      @NonNull TextView studentAddTitle, @NonNull TextView tvTitleNoChild) {
    this.rootView = rootView;
    this.addStudentList = addStudentList;
    this.addStudentListNoData = addStudentListNoData;
    this.backAddTitleStudentList = backAddTitleStudentList;
    this.backAddToolBarStudentList = backAddToolBarStudentList;
    this.backAddTransportationStudentList = backAddTransportationStudentList;
    this.linearLoading = linearLoading;
    this.studentAddTitle = studentAddTitle;
    this.tvTitleNoChild = tvTitleNoChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is left detached and the caller places getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToRoot true, it would return the
    // parent instead of this layout's root, and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_student_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both addStudentList and
    // tvTitleNoChild are absent, the error names addStudentList.
    missingId: {
      id = R.id.addStudentList;
      RecyclerView addStudentList = ViewBindings.findChildViewById(rootView, id);
      if (addStudentList == null) {
        break missingId;
      }

      id = R.id.addStudentListNoData;
      LinearLayout addStudentListNoData = ViewBindings.findChildViewById(rootView, id);
      if (addStudentListNoData == null) {
        break missingId;
      }

      id = R.id.backAddTitleStudentList;
      TextView backAddTitleStudentList = ViewBindings.findChildViewById(rootView, id);
      if (backAddTitleStudentList == null) {
        break missingId;
      }

      id = R.id.backAddToolBarStudentList;
      Toolbar backAddToolBarStudentList = ViewBindings.findChildViewById(rootView, id);
      if (backAddToolBarStudentList == null) {
        break missingId;
      }

      id = R.id.backAddTransportationStudentList;
      LinearLayout backAddTransportationStudentList = ViewBindings.findChildViewById(rootView, id);
      if (backAddTransportationStudentList == null) {
        break missingId;
      }

      // The resource id keeps the layout's snake_case name, while the field uses camel case;
      // renaming the id in the layout means changing this reference too.
      id = R.id.linear_loading;
      LinearLayout linearLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLoading == null) {
        break missingId;
      }

      id = R.id.studentAddTitle;
      TextView studentAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentAddTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNoChild;
      TextView tvTitleNoChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoChild == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child was found.
      return new FragmentStudentListBinding((LinearLayout) rootView, addStudentList,
          addStudentListNoData, backAddTitleStudentList, backAddToolBarStudentList,
          backAddTransportationStudentList, linearLoading, studentAddTitle, tvTitleNoChild);
    }
    // Only reached through a break, with id holding the missing view's id, which is expanded into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
