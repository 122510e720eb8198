/*
 * Binds the school-selection layout: a ConstraintLayout root that doubles as fragmentMaps, holding
 * a search-area button, a list panel, a RecyclerView, a toolbar and several text views. It also
 * includes item_school_layout, which is wrapped in its own ItemSchoolBinding. bind walks the ids
 * in a fixed order, hands the included view to ItemSchoolBinding.bind, and builds the binding only
 * when every lookup succeeds. Otherwise the first absent id is reported in a NullPointerException.
 * inflate just creates the tree and passes its root to bind.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearchArea;

  @NonNull
  public final ConstraintLayout cslDistrictInfo;

  /**
   * This is the same object as rootView, taken from the root without an id lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentMaps;

  /**
   * This is a nested binding for the included item layout. The included layout's own views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final ItemSchoolBinding itemSchoolLayout;

  @NonNull
  public final LinearLayout listSchoolLayout;

  @NonNull
  public final AppBarLayout mapViewAppBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView schoolMapTitle;

  @NonNull
  public final TextView selectDone;

  @NonNull
  public final TextView showList;

  @NonNull
  public final TextView tapSchoolHint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTenantName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentSelectSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearchArea, @NonNull ConstraintLayout cslDistrictInfo,
      @NonNull ConstraintLayout fragmentMaps, @NonNull ItemSchoolBinding itemSchoolLayout,
      @NonNull LinearLayout listSchoolLayout, @NonNull AppBarLayout mapViewAppBar,
      @NonNull RecyclerView recyclerview, @NonNull TextView schoolMapTitle,
      @NonNull TextView selectDone, @NonNull TextView showList, @NonNull TextView tapSchoolHint,
      @NonNull Toolbar toolbar, @NonNull TextView tvTenantName) {
    this.rootView = rootView;
    this.btnSearchArea = btnSearchArea;
    this.cslDistrictInfo = cslDistrictInfo;
    this.fragmentMaps = fragmentMaps;
    this.itemSchoolLayout = itemSchoolLayout;
    this.listSchoolLayout = listSchoolLayout;
    this.mapViewAppBar = mapViewAppBar;
    this.recyclerview = recyclerview;
    this.schoolMapTitle = schoolMapTitle;
    this.selectDone = selectDone;
    this.showList = showList;
    this.tapSchoolHint = tapSchoolHint;
    this.toolbar = toolbar;
    this.tvTenantName = tvTenantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. The add is done separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating makes a layout that lacks a required id fail at once.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSchoolBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // The checks run in this order, so with several views absent only the earliest is named,
      // starting with btnSearchArea.
      id = R.id.btnSearchArea;
      Button btnSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchArea == null) {
        break missingId;
      }

      id = R.id.csl_district_info;
      ConstraintLayout cslDistrictInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslDistrictInfo == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id still holds R.id.csl_district_info and this
      // step cannot reach the error path.
      ConstraintLayout fragmentMaps = (ConstraintLayout) rootView;

      id = R.id.item_school_layout;
      // The included view is fetched as a plain View because its type is handled by
      // ItemSchoolBinding.
      View itemSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoolLayout == null) {
        break missingId;
      }
      // The included layout is bound before the remaining outer lookups run. Any exception
      // ItemSchoolBinding.bind throws passes straight out of this method.
      ItemSchoolBinding binditemSchoolLayout = ItemSchoolBinding.bind(itemSchoolLayout);

      id = R.id.listSchoolLayout;
      LinearLayout listSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (listSchoolLayout == null) {
        break missingId;
      }

      id = R.id.mapViewAppBar;
      AppBarLayout mapViewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAppBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.schoolMapTitle;
      TextView schoolMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (schoolMapTitle == null) {
        break missingId;
      }

      id = R.id.selectDone;
      TextView selectDone = ViewBindings.findChildViewById(rootView, id);
      if (selectDone == null) {
        break missingId;
      }

      id = R.id.showList;
      TextView showList = ViewBindings.findChildViewById(rootView, id);
      if (showList == null) {
        break missingId;
      }

      id = R.id.tapSchoolHint;
      TextView tapSchoolHint = ViewBindings.findChildViewById(rootView, id);
      if (tapSchoolHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tenant_name;
      TextView tvTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as fragmentMaps. The nested ItemSchoolBinding is
      // passed in place of the raw included view.
      return new FragmentSelectSchoolBinding((ConstraintLayout) rootView, btnSearchArea,
          cslDistrictInfo, fragmentMaps, binditemSchoolLayout, listSchoolLayout, mapViewAppBar,
          recyclerview, schoolMapTitle, selectDone, showList, tapSchoolHint, toolbar, tvTenantName);
    }
    // Resolves the int id to a readable name, for example com.quabedex.parentportal:id/toolbar, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // If item_school_layout itself is absent, the message names that id. Failures inside the
    // included layout come from ItemSchoolBinding.bind instead and never reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
