/*
 * Declares the typed fields of the district list layout as a data-binding class. A concrete
 * subclass fills those fields through the protected constructor. Each inflate and bind overload
 * routes to ViewDataBinding with R.layout.fragment_district_list and a binding component, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). One field,
 * fragmentNoDistrict, is the nested binding of an included layout rather than a view.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabedex.parentportal.R;

@SuppressWarnings("unused")
public abstract class FragmentDistrictListBinding extends ViewDataBinding {
  @NonNull
  public final TextView districtAddCodeAction;

  @NonNull
  public final RecyclerView districtList;

  @NonNull
  public final LinearLayout districtListLoading;

  @NonNull
  public final SwipeRefreshLayout districtListSwipe;

  @NonNull
  public final RelativeLayout districtMainLayout;

  @NonNull
  public final ProgressBar districtProgressBar;

  @NonNull
  public final Toolbar districtToolBar;

  /**
   * A whole binding for the included fragment_no_district layout, whose own views are reached
   * through it.
   */
  @NonNull
  public final FragmentNoDistrictBinding fragmentNoDistrict;

  @NonNull
  public final ImageButton imgReload;

  /**
   * A LinearLayout, separate from districtListLoading and districtProgressBar, so the layout has
   * more than one loading view.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLoadingDistrict;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatedTime;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass watches.
   * The view arguments arrive already found and cast by the subclass.
   */
  protected FragmentDistrictListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView districtAddCodeAction, RecyclerView districtList, LinearLayout districtListLoading,
      SwipeRefreshLayout districtListSwipe, RelativeLayout districtMainLayout,
      ProgressBar districtProgressBar, Toolbar districtToolBar,
      FragmentNoDistrictBinding fragmentNoDistrict, ImageButton imgReload, LinearLayout loading,
      TextView tvBack, TextView tvLoadingDistrict, TextView tvNotice, TextView tvTitle,
      TextView tvUpdatedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.districtAddCodeAction = districtAddCodeAction;
    this.districtList = districtList;
    this.districtListLoading = districtListLoading;
    this.districtListSwipe = districtListSwipe;
    this.districtMainLayout = districtMainLayout;
    this.districtProgressBar = districtProgressBar;
    this.districtToolBar = districtToolBar;
    this.fragmentNoDistrict = fragmentNoDistrict;
    this.imgReload = imgReload;
    this.loading = loading;
    this.tvBack = tvBack;
    this.tvLoadingDistrict = tvLoadingDistrict;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvUpdatedTime = tvUpdatedTime;
  }

  @NonNull
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data-binding mapper for the binding class
    // registered for that layout id, and the generic argument types the result as this class.
    return ViewDataBinding.<FragmentDistrictListBinding>inflateInternal(inflater, R.layout.fragment_district_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDistrictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentDistrictListBinding>inflateInternal(inflater, R.layout.fragment_district_list, null, false, component);
  }

  @NonNull
  public static FragmentDistrictListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDistrictListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id and the given view, and the
    // result is cast to this abstract type.
    return (FragmentDistrictListBinding)bind(component, view, R.layout.fragment_district_list);
  }
}
