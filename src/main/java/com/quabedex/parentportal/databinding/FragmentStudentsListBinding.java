/*
 * Binds the students list layout, rooted in a LinearLayout, to typed final references for fourteen
 * child views, including a RecyclerView, a SwipeRefreshLayout, a ProgressBar and several buttons
 * and text views. Both inflate overloads end in bind, the only way to reach the private
 * constructor. bind looks up the children by id in declaration order and throws on the first one
 * missing. As a result, every field of a returned binding is non-null and fixed for the life of
 * the instance.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

/**
 * Holds no mutable state: each field is final and assigned once, so a fresh inflate is needed to
 * get references into a new view tree.
 */
public final class FragmentStudentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddStudent;

  @NonNull
  public final Toolbar homeStudentInfoToolBar;

  @NonNull
  public final ImageButton imgReload;

  @NonNull
  public final RecyclerView listStudents;

  @NonNull
  public final Button noChildHereBtnAddStudent;

  @NonNull
  public final TextView noChildTvMessage;

  @NonNull
  public final LinearLayout noChildView;

  @NonNull
  public final LinearLayout studentListLoading;

  @NonNull
  public final TextView studentListLoadingStr;

  @NonNull
  public final ProgressBar studentListProgressBar;

  @NonNull
  public final SwipeRefreshLayout studentListSwipeRefreshLayout;

  @NonNull
  public final TextView studentListTitle;

  @NonNull
  public final TextView tvTitleNoChild;

  @NonNull
  public final TextView tvUpdatedTime;

  /**
   * Private and unchecked; bind passes it only views it has already found.
   */
  private FragmentStudentsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAddStudent, @NonNull Toolbar homeStudentInfoToolBar,
      @NonNull ImageButton imgReload, @NonNull RecyclerView listStudents,
      @NonNull Button noChildHereBtnAddStudent, @NonNull TextView noChildTvMessage,
      @NonNull LinearLayout noChildView, @NonNull LinearLayout studentListLoading,
      @NonNull TextView studentListLoadingStr, @NonNull ProgressBar studentListProgressBar,
      @NonNull SwipeRefreshLayout studentListSwipeRefreshLayout,
      @NonNull TextView studentListTitle, @NonNull TextView tvTitleNoChild,
      @NonNull TextView tvUpdatedTime) {
    this.rootView = rootView;
    this.btnAddStudent = btnAddStudent;
    this.homeStudentInfoToolBar = homeStudentInfoToolBar;
    this.imgReload = imgReload;
    this.listStudents = listStudents;
    this.noChildHereBtnAddStudent = noChildHereBtnAddStudent;
    this.noChildTvMessage = noChildTvMessage;
    this.noChildView = noChildView;
    this.studentListLoading = studentListLoading;
    this.studentListLoadingStr = studentListLoadingStr;
    this.studentListProgressBar = studentListProgressBar;
    this.studentListSwipeRefreshLayout = studentListSwipeRefreshLayout;
    this.studentListTitle = studentListTitle;
    this.tvTitleNoChild = tvTitleNoChild;
    this.tvUpdatedTime = tvUpdatedTime;
  }

  /**
   * Returns the same LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentStudentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. The parent, when
    // given, still lends its layout parameters, and any attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_students_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all fourteen ids resolve under rootView and rootView is a LinearLayout;
   * otherwise it throws and no binding is built.
   */
  @NonNull
  public static FragmentStudentsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // Every success path returns inside this block. The check order fixes which id the error
    // names: with both btnAddStudent and listStudents absent, btnAddStudent is reported.
    missingId: {
      id = R.id.btnAddStudent;
      ImageButton btnAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddStudent == null) {
        break missingId;
      }

      id = R.id.homeStudentInfoToolBar;
      Toolbar homeStudentInfoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (homeStudentInfoToolBar == null) {
        break missingId;
      }

      // The id is img_reload in snake_case while the field is imgReload; the two names must be
      // kept in step by hand if the layout changes.
      id = R.id.img_reload;
      ImageButton imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.listStudents;
      RecyclerView listStudents = ViewBindings.findChildViewById(rootView, id);
      if (listStudents == null) {
        break missingId;
      }

      id = R.id.noChildHereBtnAddStudent;
      Button noChildHereBtnAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (noChildHereBtnAddStudent == null) {
        break missingId;
      }

      id = R.id.noChildTvMessage;
      TextView noChildTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (noChildTvMessage == null) {
        break missingId;
      }

      id = R.id.noChildView;
      LinearLayout noChildView = ViewBindings.findChildViewById(rootView, id);
      if (noChildView == null) {
        break missingId;
      }

      id = R.id.studentListLoading;
      LinearLayout studentListLoading = ViewBindings.findChildViewById(rootView, id);
      if (studentListLoading == null) {
        break missingId;
      }

      id = R.id.studentListLoadingStr;
      TextView studentListLoadingStr = ViewBindings.findChildViewById(rootView, id);
      if (studentListLoadingStr == null) {
        break missingId;
      }

      id = R.id.studentListProgressBar;
      ProgressBar studentListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (studentListProgressBar == null) {
        break missingId;
      }

      id = R.id.studentListSwipeRefreshLayout;
      SwipeRefreshLayout studentListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.studentListTitle;
      TextView studentListTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentListTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNoChild;
      TextView tvTitleNoChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoChild == null) {
        break missingId;
      }

      id = R.id.tv_updated_time;
      TextView tvUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all its
      // children were found.
      return new FragmentStudentsListBinding((LinearLayout) rootView, btnAddStudent,
          homeStudentInfoToolBar, imgReload, listStudents, noChildHereBtnAddStudent,
          noChildTvMessage, noChildView, studentListLoading, studentListLoadingStr,
          studentListProgressBar, studentListSwipeRefreshLayout, studentListTitle, tvTitleNoChild,
          tvUpdatedTime);
    }
    // id holds the id of the first view not found; getResourceName expands it to the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull contract, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
