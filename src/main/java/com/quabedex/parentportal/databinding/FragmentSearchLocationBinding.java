/*
 * Binds the location-search layout: a ConstraintLayout root holding a search bar, an address
 * field, a results list, a progress bar, a no-result text and a find-on-map button, among other
 * views. inflate builds the view tree and hands its root to bind. bind resolves eleven child views
 * by id in a fixed order and passes them all to the private constructor, which stores them in
 * final fields. A lookup that returns null stops the sequence at once and becomes a
 * NullPointerException naming that view's resource.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class FragmentSearchLocationBinding implements ViewBinding {
  /**
   * This is the top view of the layout, returned by getRoot. It is the same view that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFindSchoolOnMap;

  @NonNull
  public final ConstraintLayout constraintFindSchool;

  @NonNull
  public final ConstraintLayout cslDistrictInfo;

  @NonNull
  public final ImageView ivIcBack;

  @NonNull
  public final LinearLayout linearSearchBar;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchAddressEdtText;

  @NonNull
  public final RecyclerView searchAddressRecyclerView;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTenantName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFindSchoolOnMap, @NonNull ConstraintLayout constraintFindSchool,
      @NonNull ConstraintLayout cslDistrictInfo, @NonNull ImageView ivIcBack,
      @NonNull LinearLayout linearSearchBar, @NonNull TextView noResult,
      @NonNull ProgressBar progressBar, @NonNull EditText searchAddressEdtText,
      @NonNull RecyclerView searchAddressRecyclerView, @NonNull TextView tvOr,
      @NonNull TextView tvTenantName) {
    this.rootView = rootView;
    this.btnFindSchoolOnMap = btnFindSchoolOnMap;
    this.constraintFindSchool = constraintFindSchool;
    this.cslDistrictInfo = cslDistrictInfo;
    this.ivIcBack = ivIcBack;
    this.linearSearchBar = linearSearchBar;
    this.noResult = noResult;
    this.progressBar = progressBar;
    this.searchAddressEdtText = searchAddressEdtText;
    this.searchAddressRecyclerView = searchAddressRecyclerView;
    this.tvOr = tvOr;
    this.tvTenantName = tvTenantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params for the root. The add is done
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh tree straight away means a layout lacking one of the ids fails here, not
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Ids are checked in this order. If several views are absent, only the first one is named;
      // for example, btn_find_school_on_map is reported before any of the others.
      id = R.id.btn_find_school_on_map;
      // findChildViewById searches below rootView and infers the view type from the variable. A
      // view of another class with this id would fail with a ClassCastException rather than be
      // reported as missing.
      Button btnFindSchoolOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnFindSchoolOnMap == null) {
        break missingId;
      }

      id = R.id.constraint_find_school;
      ConstraintLayout constraintFindSchool = ViewBindings.findChildViewById(rootView, id);
      if (constraintFindSchool == null) {
        break missingId;
      }

      id = R.id.csl_district_info;
      ConstraintLayout cslDistrictInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslDistrictInfo == null) {
        break missingId;
      }

      id = R.id.ivIcBack;
      ImageView ivIcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIcBack == null) {
        break missingId;
      }

      id = R.id.linear_search_bar;
      LinearLayout linearSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchBar == null) {
        break missingId;
      }

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchAddressEdtText;
      EditText searchAddressEdtText = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressEdtText == null) {
        break missingId;
      }

      id = R.id.searchAddressRecyclerView;
      RecyclerView searchAddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_tenant_name;
      TextView tvTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which is the type getRoot returns.
      return new FragmentSearchLocationBinding((ConstraintLayout) rootView, btnFindSchoolOnMap,
          constraintFindSchool, cslDistrictInfo, ivIcBack, linearSearchBar, noResult, progressBar,
          searchAddressEdtText, searchAddressRecyclerView, tvOr, tvTenantName);
    }
    // Resolves the int id to a readable name, for example com.quabedex.parentportal:id/tv_or, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. Callers get either a binding with all eleven views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
