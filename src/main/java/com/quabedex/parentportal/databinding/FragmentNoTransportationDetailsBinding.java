package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public abstract class FragmentNoTransportationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout transportationDetailsNoData;

  @NonNull
  public final TextView transportationNoDataTitle;

  protected FragmentNoTransportationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout transportationDetailsNoData,
      TextView transportationNoDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transportationDetailsNoData = transportationDetailsNoData;
    this.transportationNoDataTitle = transportationNoDataTitle;
  }

  @NonNull
  public static FragmentNoTransportationDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentNoTransportationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoTransportationDetailsBinding>inflateInternal(inflater, R.layout.fragment_no_transportation_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoTransportationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentNoTransportationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoTransportationDetailsBinding>inflateInternal(inflater, R.layout.fragment_no_transportation_details, null, false, component);
  }

  public static FragmentNoTransportationDetailsBinding bind(@NonNull View view) {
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
  public static FragmentNoTransportationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoTransportationDetailsBinding)bind(component, view, R.layout.fragment_no_transportation_details);
  }
}
