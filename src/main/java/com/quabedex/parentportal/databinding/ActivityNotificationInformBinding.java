/*
 * Declares typed fields for the views of the notification inform layout and the static calls that
 * create a binding for it through the data binding library. Each inflate or bind overload fills in
 * a component, defaulting to DataBindingUtil.getDefaultComponent, and asks ViewDataBinding to
 * build the implementation for the layout id. That implementation passes the views in through the
 * protected constructor.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

public abstract class ActivityNotificationInformBinding extends ViewDataBinding {

  @NonNull
  public final Button notificationInformBackToHome;

  @NonNull
  public final TextView notificationInformMessage;

  @NonNull
  public final TextView titleNotification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the implementation; the two TextView parameters must arrive in this order, or each
   * field gets the other view without any compile error.
   */
  protected ActivityNotificationInformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button notificationInformBackToHome,
      TextView notificationInformMessage, TextView titleNotification, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationInformBackToHome = notificationInformBackToHome;
    this.notificationInformMessage = notificationInformMessage;
    this.titleNotification = titleNotification;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates and attaches according to attachToRoot itself.
    return ViewDataBinding.<ActivityNotificationInformBinding>inflateInternal(inflater, R.layout.activity_notification_inform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationInformBinding>inflateInternal(inflater, R.layout.activity_notification_inform, null, false, component);
  }

  @NonNull
  public static ActivityNotificationInformBinding bind(@NonNull View view) {
    // Expects the root of an already inflated activity_notification_inform layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationInformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned by the library; the layout id selects which
    // implementation is built.
    return (ActivityNotificationInformBinding)bind(component, view, R.layout.activity_notification_inform);
  }
}
