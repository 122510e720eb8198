/*
 * Declares the typed view fields of a data-binding layout built around a swipe-refreshable
 * RecyclerView with empty-state and error groups, a retry Button and a ProgressBar. Every inflate
 * and bind overload routes into ViewDataBinding's shared machinery with the fixed layout
 * R.layout.fragment_all_inbox_notification. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component. Instances come from these static factories, which return whatever binding the
 * data-binding runtime maps to the layout.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabedex.parentportal.R;

public abstract class FragmentAllInboxNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inboxNotificationEmpty;

  @NonNull
  public final LinearLayout inboxNotificationError;

  @NonNull
  public final ImageView inboxNotificationImgEmpty;

  @NonNull
  public final ImageView inboxNotificationImgError;

  @NonNull
  public final RecyclerView inboxNotificationList;

  @NonNull
  public final TextView inboxNotificationMessageContentError;

  @NonNull
  public final TextView inboxNotificationMessageError;

  @NonNull
  public final TextView inboxNotificationNoDataMessage;

  @NonNull
  public final TextView inboxNotificationNoDataMessageContent;

  @NonNull
  public final SwipeRefreshLayout inboxNotificationSwipeList;

  @NonNull
  public final Button inboxRetryButton;

  @NonNull
  public final ProgressBar progressLoadMore;

  /**
   * Protected, so only subclasses construct it; _localFieldCount goes to ViewDataBinding, which
   * uses it to size its per-variable observer tracking, and the views are stored without null
   * checks.
   */
  protected FragmentAllInboxNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inboxNotificationEmpty,
      LinearLayout inboxNotificationError, ImageView inboxNotificationImgEmpty,
      ImageView inboxNotificationImgError, RecyclerView inboxNotificationList,
      TextView inboxNotificationMessageContentError, TextView inboxNotificationMessageError,
      TextView inboxNotificationNoDataMessage, TextView inboxNotificationNoDataMessageContent,
      SwipeRefreshLayout inboxNotificationSwipeList, Button inboxRetryButton,
      ProgressBar progressLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxNotificationEmpty = inboxNotificationEmpty;
    this.inboxNotificationError = inboxNotificationError;
    this.inboxNotificationImgEmpty = inboxNotificationImgEmpty;
    this.inboxNotificationImgError = inboxNotificationImgError;
    this.inboxNotificationList = inboxNotificationList;
    this.inboxNotificationMessageContentError = inboxNotificationMessageContentError;
    this.inboxNotificationMessageError = inboxNotificationMessageError;
    this.inboxNotificationNoDataMessage = inboxNotificationNoDataMessage;
    this.inboxNotificationNoDataMessageContent = inboxNotificationNoDataMessageContent;
    this.inboxNotificationSwipeList = inboxNotificationSwipeList;
    this.inboxRetryButton = inboxRetryButton;
    this.progressLoadMore = progressLoadMore;
  }

  @NonNull
  public static FragmentAllInboxNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards unchanged apart from adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root as requested and binds it through the
    // runtime in one step; the explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentAllInboxNotificationBinding>inflateInternal(inflater, R.layout.fragment_all_inbox_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAllInboxNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with no parent and attaching turned off.
    return ViewDataBinding.<FragmentAllInboxNotificationBinding>inflateInternal(inflater, R.layout.fragment_all_inbox_notification, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component; unlike inflate, the
   * result is not annotated non-null.
   */
  public static FragmentAllInboxNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllInboxNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind, whose result is typed as ViewDataBinding,
    // so it is cast down; the cast relies on the runtime returning this class for this layout id.
    return (FragmentAllInboxNotificationBinding)bind(component, view, R.layout.fragment_all_inbox_notification);
  }
}
