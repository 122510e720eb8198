/*
 * Binds the fragment_transportation_request layout. It inflates or receives the layout's root,
 * looks up four required child views by id, and keeps them in final fields. Both inflate overloads
 * end in bind, which either returns a complete binding or throws when a view is missing, so no
 * field is ever null.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTransportationRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout homeStudentInfoAppBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView transportationRequestIvPlus;

  @NonNull
  public final RecyclerView transportationRequestList;

  private FragmentTransportationRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout homeStudentInfoAppBar, @NonNull Toolbar toolbar,
      @NonNull ImageView transportationRequestIvPlus,
      @NonNull RecyclerView transportationRequestList) {
    this.rootView = rootView;
    this.homeStudentInfoAppBar = homeStudentInfoAppBar;
    this.toolbar = toolbar;
    this.transportationRequestIvPlus = transportationRequestIvPlus;
    this.transportationRequestList = transportationRequestList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which bind has already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTransportationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_transportation_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportationRequestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error message can name the first missing view.
    int id;
    // A break skips the constructor call and lands on the throw below. Reaching the end of the
    // block means all four views were found.
    missingId: {
      id = R.id.home_student_info_app_bar;
      // findChildViewById searches rootView's descendants, so each view may sit at any depth below
      // the root.
      AppBarLayout homeStudentInfoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeStudentInfoAppBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transportationRequestIvPlus;
      ImageView transportationRequestIvPlus = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestIvPlus == null) {
        break missingId;
      }

      id = R.id.transportationRequestList;
      RecyclerView transportationRequestList = ViewBindings.findChildViewById(rootView, id);
      if (transportationRequestList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTransportationRequestBinding((LinearLayout) rootView,
          homeStudentInfoAppBar, toolbar, transportationRequestIvPlus, transportationRequestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the toolbar is absent, the message names the toolbar id in
    // package:type/entry form, and the lookups after it are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
