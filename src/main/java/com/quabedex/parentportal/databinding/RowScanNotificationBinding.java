/*
 * Wraps a card row holding a name text view and a SwitchCompat toggle, both found by ID under the
 * root card. Both inflate overloads end in bind, which builds the instance only when both children
 * exist and otherwise throws a NullPointerException naming the absent one. The root card is
 * exposed both through getRoot and as subscriptionRowMain.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RowScanNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subscriptionName;

  /**
   * Same object as the root card; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final CardView subscriptionRowMain;

  @NonNull
  public final SwitchCompat subscriptionStatus;

  private RowScanNotificationBinding(@NonNull CardView rootView,
      @NonNull TextView subscriptionName, @NonNull CardView subscriptionRowMain,
      @NonNull SwitchCompat subscriptionStatus) {
    this.rootView = rootView;
    this.subscriptionName = subscriptionName;
    this.subscriptionRowMain = subscriptionRowMain;
    this.subscriptionStatus = subscriptionStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScanNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScanNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done by addView below so
    // bind always gets the row root.
    View root = inflater.inflate(R.layout.row_scan_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScanNotificationBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id holding that view's ID.
    int id;
    // id is written before each search, so a break leaves it on the missing child;
    // subscriptionName is checked first.
    missingId: {
      id = R.id.subscriptionName;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a CardView fails with
      // ClassCastException only after subscriptionName was found.
      CardView subscriptionRowMain = (CardView) rootView;

      id = R.id.subscriptionStatus;
      SwitchCompat subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      return new RowScanNotificationBinding((CardView) rootView, subscriptionName,
          subscriptionRowMain, subscriptionStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
