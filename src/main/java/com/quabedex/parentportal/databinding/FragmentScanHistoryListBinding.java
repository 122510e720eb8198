/*
 * Declares the view fields of the fragment_scan_history_list layout and the static entry points
 * that inflate the layout or attach to a view already inflated from it. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to the deprecated
 * overload of the same shape. That overload passes the layout id to the data-binding library. The
 * concrete subclass, FragmentScanHistoryListBindingImpl, supplies the views through the protected
 * constructor.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabedex.parentportal.R;

/**
 * Abstract, so the final view fields can be filled only by a subclass constructor, and each is set
 * exactly once.
 */
public abstract class FragmentScanHistoryListBinding extends ViewDataBinding {
  /**
   * Eight of the fifteen parameters are TextViews. Views passed in the wrong order would still
   * compile but would land in the wrong fields, so a subclass must follow this parameter order
   * exactly.
   */
  @NonNull
  public final TextView clearFilterScanHistory;

  @NonNull
  public final TextView filter30Days;

  @NonNull
  public final TextView filterLast7Days;

  @NonNull
  public final TextView filterSpecificDate;

  @NonNull
  public final ImageView scanHistoryBack;

  @NonNull
  public final RelativeLayout scanHistoryEmpty;

  @NonNull
  public final RecyclerView scanHistoryList;

  @NonNull
  public final LinearLayout scanHistoryLoading;

  @NonNull
  public final TextView scanHistoryLoadingTxt;

  @NonNull
  public final RelativeLayout scanHistoryMainLayout;

  @NonNull
  public final TextView scanHistoryNoDataMessage;

  @NonNull
  public final EditText scanHistorySearchEdt;

  @NonNull
  public final TextView scanHistorySelectDateValue;

  @NonNull
  public final SwipeRefreshLayout scanHistorySwipeList;

  @NonNull
  public final TextView scanHistoryTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   * FragmentScanHistoryListBindingImpl passes 0.
   */
  protected FragmentScanHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearFilterScanHistory, TextView filter30Days,
      TextView filterLast7Days, TextView filterSpecificDate, ImageView scanHistoryBack,
      RelativeLayout scanHistoryEmpty, RecyclerView scanHistoryList,
      LinearLayout scanHistoryLoading, TextView scanHistoryLoadingTxt,
      RelativeLayout scanHistoryMainLayout, TextView scanHistoryNoDataMessage,
      EditText scanHistorySearchEdt, TextView scanHistorySelectDateValue,
      SwipeRefreshLayout scanHistorySwipeList, TextView scanHistoryTitle) {
    // The base constructor must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFilterScanHistory = clearFilterScanHistory;
    this.filter30Days = filter30Days;
    this.filterLast7Days = filterLast7Days;
    this.filterSpecificDate = filterSpecificDate;
    this.scanHistoryBack = scanHistoryBack;
    this.scanHistoryEmpty = scanHistoryEmpty;
    this.scanHistoryList = scanHistoryList;
    this.scanHistoryLoading = scanHistoryLoading;
    this.scanHistoryLoadingTxt = scanHistoryLoadingTxt;
    this.scanHistoryMainLayout = scanHistoryMainLayout;
    this.scanHistoryNoDataMessage = scanHistoryNoDataMessage;
    this.scanHistorySearchEdt = scanHistorySearchEdt;
    this.scanHistorySelectDateValue = scanHistorySelectDateValue;
    this.scanHistorySwipeList = scanHistorySwipeList;
    this.scanHistoryTitle = scanHistoryTitle;
  }

  /**
   * The default component is passed through unchecked. The four-argument overload accepts null, as
   * its annotation shows.
   */
  @NonNull
  public static FragmentScanHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot,
   *             component)
   */
  @NonNull
  @Deprecated
  public static FragmentScanHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it. attachToRoot
    // behaves as in LayoutInflater, so with a null root the view stays detached.
    return ViewDataBinding.<FragmentScanHistoryListBinding>inflateInternal(inflater, R.layout.fragment_scan_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScanHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<FragmentScanHistoryListBinding>inflateInternal(inflater, R.layout.fragment_scan_history_list, null, false, component);
  }

  /**
   * For a view tree that is already inflated. Nothing new is inflated here.
   */
  public static FragmentScanHistoryListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentScanHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding is built for the view, and the result is cast to this
    // type.
    return (FragmentScanHistoryListBinding)bind(component, view, R.layout.fragment_scan_history_list);
  }
}
