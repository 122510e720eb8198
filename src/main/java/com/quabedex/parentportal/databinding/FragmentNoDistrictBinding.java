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

public abstract class FragmentNoDistrictBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCodeDistrictButton;

  @NonNull
  public final LinearLayout districtNoDataLayout;

  @NonNull
  public final TextView noDistrictMessage;

  @NonNull
  public final TextView noDistrictTitle;

  protected FragmentNoDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCodeDistrictButton, LinearLayout districtNoDataLayout, TextView noDistrictMessage,
      TextView noDistrictTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCodeDistrictButton = addCodeDistrictButton;
    this.districtNoDataLayout = districtNoDataLayout;
    this.noDistrictMessage = noDistrictMessage;
    this.noDistrictTitle = noDistrictTitle;
  }

  @NonNull
  public static FragmentNoDistrictBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentNoDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoDistrictBinding>inflateInternal(inflater, R.layout.fragment_no_district, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoDistrictBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentNoDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoDistrictBinding>inflateInternal(inflater, R.layout.fragment_no_district, null, false, component);
  }

  public static FragmentNoDistrictBinding bind(@NonNull View view) {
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
  public static FragmentNoDistrictBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoDistrictBinding)bind(component, view, R.layout.fragment_no_district);
  }
}
