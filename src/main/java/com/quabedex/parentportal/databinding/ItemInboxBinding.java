/*
 * Binds one inbox row whose root is a SwipeRevealLayout. inflate builds the item_inbox layout, and
 * bind collects twelve views from it into final fields for the row's texts, icons, badge and
 * remove controls. Eleven of them are found by ID below the root; the twelfth,
 * notificationInboxSwipeRevealLayout, is the root itself. bind checks the IDs one after another
 * and either returns a complete binding or throws a NullPointerException that names the first ID
 * it could not find.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.view.SwipeRevealLayout;

public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView contentInBox;

  @NonNull
  public final TextView dateTimeInBox;

  @NonNull
  public final ImageView iconInbox;

  @NonNull
  public final ImageView iconInboxBadge;

  @NonNull
  public final RelativeLayout mainIcon;

  @NonNull
  public final LinearLayout mainInbox;

  @NonNull
  public final RelativeLayout notificationInbox;

  @NonNull
  public final FrameLayout notificationInboxMain;

  /**
   * This is not a child view: bind sets it to the root, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final SwipeRevealLayout notificationInboxSwipeRevealLayout;

  @NonNull
  public final FrameLayout removeNotificationInbox;

  @NonNull
  public final ImageView removeNotificationInboxImg;

  @NonNull
  public final TextView titleInbox;

  private ItemInboxBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView contentInBox,
      @NonNull TextView dateTimeInBox, @NonNull ImageView iconInbox,
      @NonNull ImageView iconInboxBadge, @NonNull RelativeLayout mainIcon,
      @NonNull LinearLayout mainInbox, @NonNull RelativeLayout notificationInbox,
      @NonNull FrameLayout notificationInboxMain,
      @NonNull SwipeRevealLayout notificationInboxSwipeRevealLayout,
      @NonNull FrameLayout removeNotificationInbox, @NonNull ImageView removeNotificationInboxImg,
      @NonNull TextView titleInbox) {
    this.rootView = rootView;
    this.contentInBox = contentInBox;
    this.dateTimeInBox = dateTimeInBox;
    this.iconInbox = iconInbox;
    this.iconInboxBadge = iconInboxBadge;
    this.mainIcon = mainIcon;
    this.mainInbox = mainInbox;
    this.notificationInbox = notificationInbox;
    this.notificationInboxMain = notificationInboxMain;
    this.notificationInboxSwipeRevealLayout = notificationInboxSwipeRevealLayout;
    this.removeNotificationInbox = removeNotificationInbox;
    this.removeNotificationInboxImg = removeNotificationInboxImg;
    this.titleInbox = titleInbox;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent, when given, only supplies layout params, and
    // attaching goes through addView, so bind runs the same way in both cases. Passing
    // attachToParent as true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field-name order, and that order decides which ID a failure reports. For
      // example, if both contentInBox and titleInbox are absent, only contentInBox is named.
      id = R.id.contentInBox;
      // findChildViewById searches below rootView, not rootView itself, so a root carrying this ID
      // would not match. The result is assigned to the declared type, so a view of another class
      // under this ID throws ClassCastException rather than giving null.
      TextView contentInBox = ViewBindings.findChildViewById(rootView, id);
      if (contentInBox == null) {
        break missingId;
      }

      id = R.id.dateTimeInBox;
      TextView dateTimeInBox = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeInBox == null) {
        break missingId;
      }

      id = R.id.iconInbox;
      ImageView iconInbox = ViewBindings.findChildViewById(rootView, id);
      if (iconInbox == null) {
        break missingId;
      }

      id = R.id.iconInboxBadge;
      ImageView iconInboxBadge = ViewBindings.findChildViewById(rootView, id);
      if (iconInboxBadge == null) {
        break missingId;
      }

      id = R.id.mainIcon;
      RelativeLayout mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.mainInbox;
      LinearLayout mainInbox = ViewBindings.findChildViewById(rootView, id);
      if (mainInbox == null) {
        break missingId;
      }

      id = R.id.notificationInbox;
      RelativeLayout notificationInbox = ViewBindings.findChildViewById(rootView, id);
      if (notificationInbox == null) {
        break missingId;
      }

      id = R.id.notificationInboxMain;
      FrameLayout notificationInboxMain = ViewBindings.findChildViewById(rootView, id);
      if (notificationInboxMain == null) {
        break missingId;
      }

      // This step makes no lookup and does not update id; the field is simply the root cast to
      // SwipeRevealLayout. If a later lookup fails, the message still names the ID that failed,
      // not this one.
      SwipeRevealLayout notificationInboxSwipeRevealLayout = (SwipeRevealLayout) rootView;

      id = R.id.removeNotificationInbox;
      FrameLayout removeNotificationInbox = ViewBindings.findChildViewById(rootView, id);
      if (removeNotificationInbox == null) {
        break missingId;
      }

      id = R.id.removeNotificationInboxImg;
      ImageView removeNotificationInboxImg = ViewBindings.findChildViewById(rootView, id);
      if (removeNotificationInboxImg == null) {
        break missingId;
      }

      id = R.id.titleInbox;
      TextView titleInbox = ViewBindings.findChildViewById(rootView, id);
      if (titleInbox == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The root cast throws
      // ClassCastException if the layout's root is not a SwipeRevealLayout.
      return new ItemInboxBinding((SwipeRevealLayout) rootView, contentInBox, dateTimeInBox,
          iconInbox, iconInboxBadge, mainIcon, mainInbox, notificationInbox, notificationInboxMain,
          notificationInboxSwipeRevealLayout, removeNotificationInbox, removeNotificationInboxImg,
          titleInbox);
    }
    // id still holds the last ID tried, which is the one that was not found. For example, if only
    // titleInbox is absent the message names "com.quabedex.parentportal:id/titleInbox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
