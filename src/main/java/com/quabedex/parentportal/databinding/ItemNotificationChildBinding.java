/*
 * Holds typed references to the views of the item_notification_child layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent afterwards if asked, and then hand the root to bind. bind looks up six child views by id
 * in a fixed order. It either builds the holder or throws a NullPointerException naming the first
 * id it could not find. Every field is final, so the holder does not change once built.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;

public final class ItemNotificationChildBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotificationType;

  @NonNull
  public final CircleImageView notificationImage;

  @NonNull
  public final LinearLayout notificationImageStatus;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvNotificator;

  private ItemNotificationChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotificationType, @NonNull CircleImageView notificationImage,
      @NonNull LinearLayout notificationImageStatus, @NonNull TextView tvNotificationMessage,
      @NonNull TextView tvNotificationTime, @NonNull TextView tvNotificator) {
    this.rootView = rootView;
    this.ivNotificationType = ivNotificationType;
    this.notificationImage = notificationImage;
    this.notificationImageStatus = notificationImageStatus;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificator = tvNotificator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no layout params from a container
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than the
    // parent; the parent is used only to generate layout params.
    View root = inflater.inflate(R.layout.item_notification_child, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming exactly the view that was
    // null; for example, if notificationImage is absent, id holds R.id.notificationImage after the
    // ivNotificationType check has passed.
    missingId: {
      id = R.id.ivNotificationType;
      ImageView ivNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationType == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      CircleImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationImageStatus;
      LinearLayout notificationImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageStatus == null) {
        break missingId;
      }

      id = R.id.tv_notificationMessage;
      TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationTime;
      TextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tvNotificator;
      TextView tvNotificator = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificator == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemNotificationChildBinding((LinearLayout) rootView, ivNotificationType,
          notificationImage, notificationImageStatus, tvNotificationMessage, tvNotificationTime,
          tvNotificator);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
