package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public abstract class CustomBgBusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView busAnimation;

  @NonNull
  public final ImageView viewOnStreet;

  protected CustomBgBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView busAnimation, ImageView viewOnStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busAnimation = busAnimation;
    this.viewOnStreet = viewOnStreet;
  }

  @NonNull
  public static CustomBgBusBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomBgBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomBgBusBinding>inflateInternal(inflater, R.layout.custom_bg_bus, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBgBusBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomBgBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomBgBusBinding>inflateInternal(inflater, R.layout.custom_bg_bus, null, false, component);
  }

  public static CustomBgBusBinding bind(@NonNull View view) {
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
  public static CustomBgBusBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomBgBusBinding)bind(component, view, R.layout.custom_bg_bus);
  }
}
