/*
 * Declares the typed view holder for R.layout.fragment_setting_measurement_list. It has seven
 * public final view fields, among them a Toolbar, a RecyclerView and a ProgressBar, assigned once
 * by the protected constructor. Static inflate and bind factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads give the
 * layout id to ViewDataBinding, which builds the concrete subclass that locates the views.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.R;

public abstract class FragmentSettingMeasurementListBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, so it is the top view of the inflated layout.
   */
  @NonNull
  public final FrameLayout mainMeasurementSetting;

  @NonNull
  public final TextView measurementTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saveSettingMeasurementAction;

  @NonNull
  public final TextView settingMeasurementBack;

  @NonNull
  public final RecyclerView settingMeasurementList;

  @NonNull
  public final Toolbar settingMeasurementToolbar;

  /**
   * The subclass must pass views in this order; the three TextView parameters are interchangeable
   * to the compiler.
   */
  protected FragmentSettingMeasurementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainMeasurementSetting, TextView measurementTitle,
      ProgressBar progressBar, TextView saveSettingMeasurementAction,
      TextView settingMeasurementBack, RecyclerView settingMeasurementList,
      Toolbar settingMeasurementToolbar) {
    // The subclass passes 0 here, so the binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainMeasurementSetting = mainMeasurementSetting;
    this.measurementTitle = measurementTitle;
    this.progressBar = progressBar;
    this.saveSettingMeasurementAction = saveSettingMeasurementAction;
    this.settingMeasurementBack = settingMeasurementBack;
    this.settingMeasurementList = settingMeasurementList;
    this.settingMeasurementToolbar = settingMeasurementToolbar;
  }

  @NonNull
  public static FragmentSettingMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setting_measurement_list and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSettingMeasurementListBinding>inflateInternal(inflater, R.layout.fragment_setting_measurement_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingMeasurementListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available, so the top view's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingMeasurementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSettingMeasurementListBinding>inflateInternal(inflater, R.layout.fragment_setting_measurement_list, null, false, component);
  }

  @NonNull
  public static FragmentSettingMeasurementListBinding bind(@NonNull View view) {
    // Maps existing views only; view must be the top of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingMeasurementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding built for this layout id extends this class.
    return (FragmentSettingMeasurementListBinding)bind(component, view, R.layout.fragment_setting_measurement_list);
  }
}
