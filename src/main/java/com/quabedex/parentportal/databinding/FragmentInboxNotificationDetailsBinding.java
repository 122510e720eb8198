/*
 * Declares the typed view fields for the inbox notification details layout and the static entry
 * points that build a binding for it. The constructor is protected and takes the local field count
 * and thirteen views. A concrete subclass supplies these from a mapped view array. Each inflate
 * and bind overload without a component falls through to one that takes the default
 * DataBindingComponent. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource ID, and the data-binding library chooses the
 * concrete class from that ID.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;

/**
 * Abstract because the dirty-flag and rebind logic lives in the subclass. Callers hold this type
 * and reach the views through its final fields.
 */
public abstract class FragmentInboxNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentInBox;

  @NonNull
  public final TextView dateTimeInBox;

  @NonNull
  public final LinearLayout inboxDetailsBack;

  @NonNull
  public final TextView inboxDetailsContent;

  @NonNull
  public final RelativeLayout inboxDetailsDelete;

  @NonNull
  public final ImageView inboxDetailsIcon;

  @NonNull
  public final LinearLayout inboxDetailsLoading;

  @NonNull
  public final LinearLayout inboxDetailsNotificationEmpty;

  @NonNull
  public final Toolbar inboxDetailsToolBar;

  @NonNull
  public final TextView inboxDetailsToolBarTitle;

  @NonNull
  public final TextView inboxDetailsTryLater;

  @NonNull
  public final LinearLayout mainDetailInboxNotification;

  @NonNull
  public final TextView titleInbox;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate. The views are
   * stored as given, with no null checks in this constructor.
   */
  protected FragmentInboxNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentInBox, TextView dateTimeInBox,
      LinearLayout inboxDetailsBack, TextView inboxDetailsContent,
      RelativeLayout inboxDetailsDelete, ImageView inboxDetailsIcon,
      LinearLayout inboxDetailsLoading, LinearLayout inboxDetailsNotificationEmpty,
      Toolbar inboxDetailsToolBar, TextView inboxDetailsToolBarTitle,
      TextView inboxDetailsTryLater, LinearLayout mainDetailInboxNotification,
      TextView titleInbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInBox = contentInBox;
    this.dateTimeInBox = dateTimeInBox;
    this.inboxDetailsBack = inboxDetailsBack;
    this.inboxDetailsContent = inboxDetailsContent;
    this.inboxDetailsDelete = inboxDetailsDelete;
    this.inboxDetailsIcon = inboxDetailsIcon;
    this.inboxDetailsLoading = inboxDetailsLoading;
    this.inboxDetailsNotificationEmpty = inboxDetailsNotificationEmpty;
    this.inboxDetailsToolBar = inboxDetailsToolBar;
    this.inboxDetailsToolBarTitle = inboxDetailsToolBarTitle;
    this.inboxDetailsTryLater = inboxDetailsTryLater;
    this.mainDetailInboxNotification = mainDetailInboxNotification;
    this.titleInbox = titleInbox;
  }

  @NonNull
  public static FragmentInboxNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent set globally through DataBindingUtil, which may be null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static FragmentInboxNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification_details, null, false, component);
  }

  @NonNull
  public static FragmentInboxNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, so both public paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static FragmentInboxNotificationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the view-binding classes, attachment is left to inflateInternal, which inflates with
    // this layout ID and then builds the binding for the result.
    return ViewDataBinding.<FragmentInboxNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxNotificationDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example one inflated by a fragment, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static FragmentInboxNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout ID through the library's mapper and casts the result to
    // this type.
    return (FragmentInboxNotificationDetailsBinding)bind(component, view, R.layout.fragment_inbox_notification_details);
  }
}
