/*
 * Wraps the row_card layout so that callers reach its views through typed final fields rather than
 * repeated lookups. Both inflate overloads end in bind, and bind can also be called directly on a
 * root that was inflated elsewhere. bind resolves every child by resource ID and stops at the
 * first one it cannot find, throwing a NullPointerException that names it, so any constructed
 * binding holds non-null references throughout.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RowCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView busNumber;

  @NonNull
  public final CustomBadgeBinding customBadge;

  @NonNull
  public final ImageView followedBusNumberGroup;

  @NonNull
  public final TextView geofenceName;

  /**
   * Filled by bind with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView homeCardLayout;

  @NonNull
  public final RelativeLayout rowHomeCardAlertNumberLayout;

  private RowCardBinding(@NonNull CardView rootView, @NonNull TextView busNumber,
      @NonNull CustomBadgeBinding customBadge, @NonNull ImageView followedBusNumberGroup,
      @NonNull TextView geofenceName, @NonNull CardView homeCardLayout,
      @NonNull RelativeLayout rowHomeCardAlertNumberLayout) {
    this.rootView = rootView;
    this.busNumber = busNumber;
    this.customBadge = customBadge;
    this.followedBusNumberGroup = followedBusNumberGroup;
    this.geofenceName = geofenceName;
    this.homeCardLayout = homeCardLayout;
    this.rowHomeCardAlertNumberLayout = rowHomeCardAlertNumberLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found; if
    // busNumber exists but custom_badge does not, the message names custom_badge.
    missingId: {
      id = R.id.busNumber;
      TextView busNumber = ViewBindings.findChildViewById(rootView, id);
      if (busNumber == null) {
        break missingId;
      }

      id = R.id.custom_badge;
      View customBadge = ViewBindings.findChildViewById(rootView, id);
      if (customBadge == null) {
        break missingId;
      }
      CustomBadgeBinding binding_customBadge = CustomBadgeBinding.bind(customBadge);

      id = R.id.followedBusNumberGroup;
      ImageView followedBusNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (followedBusNumberGroup == null) {
        break missingId;
      }

      id = R.id.geofenceName;
      TextView geofenceName = ViewBindings.findChildViewById(rootView, id);
      if (geofenceName == null) {
        break missingId;
      }

      // Needs no lookup because this field is the root; the cast throws ClassCastException if the
      // root is not a CardView.
      CardView homeCardLayout = (CardView) rootView;

      id = R.id.rowHomeCardAlertNumberLayout;
      RelativeLayout rowHomeCardAlertNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowHomeCardAlertNumberLayout == null) {
        break missingId;
      }

      return new RowCardBinding((CardView) rootView, busNumber, binding_customBadge,
          followedBusNumberGroup, geofenceName, homeCardLayout, rowHomeCardAlertNumberLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
