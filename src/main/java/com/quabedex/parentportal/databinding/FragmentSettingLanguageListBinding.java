/*
 * Declares the typed view holder for R.layout.fragment_setting_language_list. It has fourteen
 * public final view fields, among them a Toolbar, a SwipeRefreshLayout and a RecyclerView, each
 * set once by the protected constructor. The plain factories forward with
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding, which builds the concrete subclass that finds the views.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabedex.parentportal.R;

/**
 * Only a subclass can supply the views; this type fixes their names and types for callers.
 */
public abstract class FragmentSettingLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final TextView languageListLoadingStr;

  /**
   * The subclass fills this field from slot 0, the top of the inflated hierarchy, so it is the
   * same view the binding treats as its root.
   */
  @NonNull
  public final FrameLayout mainLanguageSetting;

  @NonNull
  public final TextView saveSettingLanguageAction;

  @NonNull
  public final TextView settingLanguageBack;

  @NonNull
  public final RelativeLayout settingLanguageEmpty;

  @NonNull
  public final RecyclerView settingLanguageList;

  @NonNull
  public final LinearLayout settingLanguageLoading;

  @NonNull
  public final RelativeLayout settingLanguageMainLayout;

  @NonNull
  public final TextView settingLanguageNoDataMessage;

  @NonNull
  public final SwipeRefreshLayout settingLanguageSwipeList;

  @NonNull
  public final TextView settingLanguageTitle;

  @NonNull
  public final Toolbar settingLanguageToolbar;

  @NonNull
  public final ProgressBar studentListProgressBar;

  /**
   * Arguments must arrive in this order; several share the TextView type, so a misordered call
   * still compiles but binds the wrong view.
   */
  protected FragmentSettingLanguageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNoData, TextView languageListLoadingStr,
      FrameLayout mainLanguageSetting, TextView saveSettingLanguageAction,
      TextView settingLanguageBack, RelativeLayout settingLanguageEmpty,
      RecyclerView settingLanguageList, LinearLayout settingLanguageLoading,
      RelativeLayout settingLanguageMainLayout, TextView settingLanguageNoDataMessage,
      SwipeRefreshLayout settingLanguageSwipeList, TextView settingLanguageTitle,
      Toolbar settingLanguageToolbar, ProgressBar studentListProgressBar) {
    // The local field count goes straight to ViewDataBinding, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoData = imgNoData;
    this.languageListLoadingStr = languageListLoadingStr;
    this.mainLanguageSetting = mainLanguageSetting;
    this.saveSettingLanguageAction = saveSettingLanguageAction;
    this.settingLanguageBack = settingLanguageBack;
    this.settingLanguageEmpty = settingLanguageEmpty;
    this.settingLanguageList = settingLanguageList;
    this.settingLanguageLoading = settingLanguageLoading;
    this.settingLanguageMainLayout = settingLanguageMainLayout;
    this.settingLanguageNoDataMessage = settingLanguageNoDataMessage;
    this.settingLanguageSwipeList = settingLanguageSwipeList;
    this.settingLanguageTitle = settingLanguageTitle;
    this.settingLanguageToolbar = settingLanguageToolbar;
    this.studentListProgressBar = studentListProgressBar;
  }

  @NonNull
  public static FragmentSettingLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setting_language_list into root when attachToRoot is true;
    // otherwise root is used only for layout params.
    return ViewDataBinding.<FragmentSettingLanguageListBinding>inflateInternal(inflater, R.layout.fragment_setting_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSettingLanguageListBinding>inflateInternal(inflater, R.layout.fragment_setting_language_list, null, false, component);
  }

  @NonNull
  public static FragmentSettingLanguageListBinding bind(@NonNull View view) {
    // Does not inflate; view must already be the top of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingLanguageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build for view, and the cast relies on that binding
    // extending this class.
    return (FragmentSettingLanguageListBinding)bind(component, view, R.layout.fragment_setting_language_list);
  }
}
