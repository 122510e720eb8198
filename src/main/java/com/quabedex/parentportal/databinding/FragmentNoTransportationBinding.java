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

public abstract class FragmentNoTransportationBinding extends ViewDataBinding {
  @NonNull
  public final TextView noTransportationMessage;

  @NonNull
  public final TextView noTransportationTitle;

  @NonNull
  public final TextView transportationAddButtonWhenEmpty;

  @NonNull
  public final LinearLayout transportationNoDataLayout;

  protected FragmentNoTransportationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noTransportationMessage, TextView noTransportationTitle,
      TextView transportationAddButtonWhenEmpty, LinearLayout transportationNoDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noTransportationMessage = noTransportationMessage;
    this.noTransportationTitle = noTransportationTitle;
    this.transportationAddButtonWhenEmpty = transportationAddButtonWhenEmpty;
    this.transportationNoDataLayout = transportationNoDataLayout;
  }

  @NonNull
  public static FragmentNoTransportationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentNoTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoTransportationBinding>inflateInternal(inflater, R.layout.fragment_no_transportation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoTransportationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentNoTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoTransportationBinding>inflateInternal(inflater, R.layout.fragment_no_transportation, null, false, component);
  }

  public static FragmentNoTransportationBinding bind(@NonNull View view) {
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
  public static FragmentNoTransportationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoTransportationBinding)bind(component, view, R.layout.fragment_no_transportation);
  }
}
