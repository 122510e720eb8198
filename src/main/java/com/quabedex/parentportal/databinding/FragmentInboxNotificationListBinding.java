/*
 * Declares a data-binding holder for the fragment_inbox_notification_list layout, exposing its
 * back container, toolbar, toolbar title, tab strip and pager as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Both bind overloads go
 * through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FragmentInboxNotificationListBindingImpl below is a
 * subclass that fills these fields through the protected constructor.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentInboxNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inboxNotificationBack;

  @NonNull
  public final Toolbar inboxNotificationToolBar;

  @NonNull
  public final TextView inboxNotificationToolBarTitle;

  @NonNull
  public final TabLayout tabLayoutInbox;

  @NonNull
  public final CustomViewPager viewPagerInbox;

  /**
   * Stores each view reference as given. The first three arguments go to ViewDataBinding, where
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentInboxNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inboxNotificationBack, Toolbar inboxNotificationToolBar,
      TextView inboxNotificationToolBarTitle, TabLayout tabLayoutInbox,
      CustomViewPager viewPagerInbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxNotificationBack = inboxNotificationBack;
    this.inboxNotificationToolBar = inboxNotificationToolBar;
    this.inboxNotificationToolBarTitle = inboxNotificationToolBarTitle;
    this.tabLayoutInbox = tabLayoutInbox;
    this.viewPagerInbox = viewPagerInbox;
  }

  @NonNull
  public static FragmentInboxNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, and it
    // may be null; binding adapters are looked up on it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxNotificationListBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInboxNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInboxNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the returned root itself.
    return ViewDataBinding.<FragmentInboxNotificationListBinding>inflateInternal(inflater, R.layout.fragment_inbox_notification_list, null, false, component);
  }

  public static FragmentInboxNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns this layout's binding for the given view, so
    // view should be the root of fragment_inbox_notification_list.
    return (FragmentInboxNotificationListBinding)bind(component, view, R.layout.fragment_inbox_notification_list);
  }
}
