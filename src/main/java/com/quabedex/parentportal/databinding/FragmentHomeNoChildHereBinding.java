/*
 * Binds the layout shown on the home screen when there is no child, with a toolbar, an add-student
 * button, an icon and three text views. inflate builds the view tree and hands it to bind, which
 * looks up each child by ID and returns an instance holding direct references to them. If a
 * required view is absent, bind throws a NullPointerException naming the missing ID, so callers
 * either get every field non-null or no binding at all.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class FragmentHomeNoChildHereBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar homeNoScheduleToolBar;

  @NonNull
  public final Button noChildHereBtnAddStudent;

  @NonNull
  public final TextView noChildTvMessage;

  @NonNull
  public final ImageView noChileHereIvPlus;

  @NonNull
  public final TextView studentMainListTitle;

  @NonNull
  public final TextView tvTitleNoChild;

  /**
   * Private so that bind is the only way to build an instance, after all six views have been
   * checked.
   */
  private FragmentHomeNoChildHereBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar homeNoScheduleToolBar, @NonNull Button noChildHereBtnAddStudent,
      @NonNull TextView noChildTvMessage, @NonNull ImageView noChileHereIvPlus,
      @NonNull TextView studentMainListTitle, @NonNull TextView tvTitleNoChild) {
    this.rootView = rootView;
    this.homeNoScheduleToolBar = homeNoScheduleToolBar;
    this.noChildHereBtnAddStudent = noChildHereBtnAddStudent;
    this.noChildTvMessage = noChildTvMessage;
    this.noChileHereIvPlus = noChileHereIvPlus;
    this.studentMainListTitle = studentMainListTitle;
    this.tvTitleNoChild = tvTitleNoChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNoChildHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNoChildHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built from it, but the view is attached
    // separately. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_no_child_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNoChildHereBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // IDs are checked in field order and the first one missing wins; for example, if both the
    // button and the message text are absent, the button's ID is reported.
    missingId: {
      id = R.id.home_no_schedule_tool_bar;
      Toolbar homeNoScheduleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (homeNoScheduleToolBar == null) {
        break missingId;
      }

      id = R.id.no_child_here_btn_add_student;
      Button noChildHereBtnAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (noChildHereBtnAddStudent == null) {
        break missingId;
      }

      id = R.id.no_child_tv_message;
      TextView noChildTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (noChildTvMessage == null) {
        break missingId;
      }

      id = R.id.no_chile_here_iv_plus;
      ImageView noChileHereIvPlus = ViewBindings.findChildViewById(rootView, id);
      if (noChileHereIvPlus == null) {
        break missingId;
      }

      id = R.id.studentMainListTitle;
      TextView studentMainListTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentMainListTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_no_child;
      TextView tvTitleNoChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoChild == null) {
        break missingId;
      }

      return new FragmentHomeNoChildHereBinding((LinearLayout) rootView, homeNoScheduleToolBar,
          noChildHereBtnAddStudent, noChildTvMessage, noChileHereIvPlus, studentMainListTitle,
          tvTitleNoChild);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing message view yields
    // "Missing required view with ID: <package>:id/no_child_tv_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
