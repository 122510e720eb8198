/*
 * Declares a data-binding holder for the fragment_no_bus_card layout, exposing a LinearLayout
 * container and its title TextView. Inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and bind overloads end in ViewDataBinding.bind. Overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent().
 */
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

public abstract class FragmentNoBusCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeCardNoData;

  @NonNull
  public final TextView homeCardNoDataTitle;

  /**
   * Stores the two views as given; the first three arguments go to ViewDataBinding, where
   * _localFieldCount is how many observable fields a subclass tracks.
   */
  protected FragmentNoBusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeCardNoData, TextView homeCardNoDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCardNoData = homeCardNoData;
    this.homeCardNoDataTitle = homeCardNoDataTitle;
  }

  @NonNull
  public static FragmentNoBusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null; it is the one DataBindingUtil.setDefaultComponent last
    // installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoBusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoBusCardBinding>inflateInternal(inflater, R.layout.fragment_no_bus_card, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNoBusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoBusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentNoBusCardBinding>inflateInternal(inflater, R.layout.fragment_no_bus_card, null, false, component);
  }

  public static FragmentNoBusCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoBusCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns this layout's binding, so view should be the
    // root of fragment_no_bus_card.
    return (FragmentNoBusCardBinding)bind(component, view, R.layout.fragment_no_bus_card);
  }
}
