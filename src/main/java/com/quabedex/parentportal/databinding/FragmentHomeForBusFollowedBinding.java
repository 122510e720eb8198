/*
 * Exposes the views of the bus-followed home layout, including the nested binding of the included
 * no-bus card, and provides static inflate and bind entry points. Each overload goes through the
 * data binding library with the same layout resource. The ones with no component argument supply
 * the library default. A concrete subclass builds the instance and sets every field once in its
 * constructor, and no variables are declared here.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabedex.parentportal.R;

public abstract class FragmentHomeForBusFollowedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar districtProgressBar;

  /**
   * Binding of the included no-bus card layout. Its views are reached through this field instead
   * of by looking them up directly.
   */
  @NonNull
  public final FragmentNoBusCardBinding fragmentNoBusCard;

  @NonNull
  public final RecyclerView homeCardListData;

  @NonNull
  public final LinearLayout homeCardLoading;

  @NonNull
  public final TextView homeCardLoadingStr;

  @NonNull
  public final SwipeRefreshLayout homeCardSwipeContainer;

  @NonNull
  public final Toolbar homeCardToolBar;

  /**
   * Stores the views passed in by the subclass. Several share a type, so they must arrive in
   * exactly this parameter order, or fields would point at the wrong views.
   */
  protected FragmentHomeForBusFollowedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar districtProgressBar,
      FragmentNoBusCardBinding fragmentNoBusCard, RecyclerView homeCardListData,
      LinearLayout homeCardLoading, TextView homeCardLoadingStr,
      SwipeRefreshLayout homeCardSwipeContainer, Toolbar homeCardToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.districtProgressBar = districtProgressBar;
    this.fragmentNoBusCard = fragmentNoBusCard;
    this.homeCardListData = homeCardListData;
    this.homeCardLoading = homeCardLoading;
    this.homeCardLoadingStr = homeCardLoadingStr;
    this.homeCardSwipeContainer = homeCardSwipeContainer;
    this.homeCardToolBar = homeCardToolBar;
  }

  @NonNull
  public static FragmentHomeForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout under parent, attaching the root only when attachToParent is true.
    return ViewDataBinding.<FragmentHomeForBusFollowedBinding>inflateInternal(inflater, R.layout.fragment_home_for_bus_followed, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeForBusFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and its layout params are not taken
    // from any container.
    return ViewDataBinding.<FragmentHomeForBusFollowedBinding>inflateInternal(inflater, R.layout.fragment_home_for_bus_followed, null, false, component);
  }

  public static FragmentHomeForBusFollowedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeForBusFollowedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class finds the binding by this layout resource. The cast assumes the view was
    // inflated from this layout.
    return (FragmentHomeForBusFollowedBinding)bind(component, view, R.layout.fragment_home_for_bus_followed);
  }
}
