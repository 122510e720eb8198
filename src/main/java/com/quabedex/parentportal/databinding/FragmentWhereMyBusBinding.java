package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.R;

public abstract class FragmentWhereMyBusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView busMapList;

  @NonNull
  public final RecyclerView geofenceList;

  @NonNull
  public final LinearLayout whereMyBusLoading;

  protected FragmentWhereMyBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView busMapList, RecyclerView geofenceList, LinearLayout whereMyBusLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busMapList = busMapList;
    this.geofenceList = geofenceList;
    this.whereMyBusLoading = whereMyBusLoading;
  }

  @NonNull
  public static FragmentWhereMyBusBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentWhereMyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhereMyBusBinding>inflateInternal(inflater, R.layout.fragment_where_my_bus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhereMyBusBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentWhereMyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhereMyBusBinding>inflateInternal(inflater, R.layout.fragment_where_my_bus, null, false, component);
  }

  public static FragmentWhereMyBusBinding bind(@NonNull View view) {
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
  public static FragmentWhereMyBusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWhereMyBusBinding)bind(component, view, R.layout.fragment_where_my_bus);
  }
}
