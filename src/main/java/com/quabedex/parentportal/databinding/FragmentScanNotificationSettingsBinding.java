/*
 * Declares the typed view references for the scan-notification settings screen and the static
 * entry points that create a binding for it. The inflate overloads build
 * R.layout.fragment_scan_notification_settings through ViewDataBinding.inflateInternal, while bind
 * attaches to a view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated twins. The class is abstract, so
 * any binding returned is a concrete subclass, and that subclass's constructor is the only place
 * the nine view fields are assigned.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class FragmentScanNotificationSettingsBinding extends ViewDataBinding {

   /**
    * The view fields are final and set once in the constructor, so a binding keeps pointing at the
    * same views for its whole life.
    */
   public final TextView scanHistoryNotificationTitle;
  public final LinearLayout scanNotificationBackSetting;
  public final RelativeLayout scanNotificationEmpty;
  public final RecyclerView scanNotificationList;
  public final LinearLayout scanNotificationLoading;
  public final TextView scanNotificationNoDataMessage;
  public final SwipeRefreshLayout scanNotificationSwipeList;
  public final Toolbar scanNotificationToolbar;
  public final TextView turnOnOffTitle;
  /**
   * Takes the views a subclass has already located and stores each argument in the field of the
   * same name. The binding component, the root view and the count of observed fields go to
   * ViewDataBinding.
   */
  protected FragmentScanNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView scanHistoryNotificationTitle,
      LinearLayout scanNotificationBackSetting, RelativeLayout scanNotificationEmpty,
      RecyclerView scanNotificationList, LinearLayout scanNotificationLoading,
      TextView scanNotificationNoDataMessage, SwipeRefreshLayout scanNotificationSwipeList,
      Toolbar scanNotificationToolbar, TextView turnOnOffTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanHistoryNotificationTitle = scanHistoryNotificationTitle;
    this.scanNotificationBackSetting = scanNotificationBackSetting;
    this.scanNotificationEmpty = scanNotificationEmpty;
    this.scanNotificationList = scanNotificationList;
    this.scanNotificationLoading = scanNotificationLoading;
    this.scanNotificationNoDataMessage = scanNotificationNoDataMessage;
    this.scanNotificationSwipeList = scanNotificationSwipeList;
    this.scanNotificationToolbar = scanNotificationToolbar;
    this.turnOnOffTitle = turnOnOffTitle;
  }

  @NonNull
  public static FragmentScanNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is application-wide and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentScanNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which XML is inflated. When attachToRoot is true, the new
    // hierarchy is added to root, and the returned binding wraps its top view.
    return ViewDataBinding.<FragmentScanNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_scan_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentScanNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root gets no layout params from a container and is
    // left detached.
    return ViewDataBinding.<FragmentScanNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_scan_notification_settings, null, false, component);
  }

  public static FragmentScanNotificationSettingsBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentScanNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id tells
    // it which layout the view belongs to.
    return (FragmentScanNotificationSettingsBinding)bind(component, view, R.layout.fragment_scan_notification_settings);
  }
}
