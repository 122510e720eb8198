/*
 * Declares the data-binding type for R.layout.loading_view and exposes its RippleBackground as
 * content. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated counterpart. Those counterparts pass the layout id to
 * ViewDataBinding's inflateInternal or bind and return the result as this abstract type.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.RippleBackground;

public abstract class LoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final RippleBackground content;

  /**
   * _localFieldCount goes straight to ViewDataBinding; it is the number of observed fields, and
   * the subclass passes 0.
   */
  protected LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleBackground content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged, so attaching here is left to inflateInternal
    // rather than done by hand.
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.loading_view, null, false, component);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static LoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a LoadingViewBinding for
    // R.layout.loading_view.
    return (LoadingViewBinding)bind(component, view, R.layout.loading_view);
  }
}
