/*
 * Wraps the row_card_bus_notification layout, exposing its switch, two text views and an included
 * vehicle-information block as typed fields. Callers inflate through either inflate overload or
 * hand an existing root to bind. Both paths build the binding only in bind, which looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first missing one.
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

public final class RowCardBusNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvBusMain;

  @NonNull
  public final ItemVehicleInformationVerticalBinding layoutBusInformation;

  @NonNull
  public final SwitchCompat switchBusStatusNotification;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvRegistrationCode;

  private RowCardBusNotificationBinding(@NonNull CardView rootView, @NonNull CardView cvBusMain,
      @NonNull ItemVehicleInformationVerticalBinding layoutBusInformation,
      @NonNull SwitchCompat switchBusStatusNotification, @NonNull TextView tvCodeLabel,
      @NonNull TextView tvRegistrationCode) {
    this.rootView = rootView;
    this.cvBusMain = cvBusMain;
    this.layoutBusInformation = layoutBusInformation;
    this.switchBusStatusNotification = switchBusStatusNotification;
    this.tvCodeLabel = tvCodeLabel;
    this.tvRegistrationCode = tvRegistrationCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardBusNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardBusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so attaching happens below only when asked;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_card_bus_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardBusNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when children are missing; this field and getRoot refer to one
      // object.
      CardView cvBusMain = (CardView) rootView;

      id = R.id.layout_bus_information;
      View layoutBusInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusInformation == null) {
        break missingId;
      }
      // The included layout's view becomes the root of a nested binding, reached through
      // layoutBusInformation.
      ItemVehicleInformationVerticalBinding binding_layoutBusInformation = ItemVehicleInformationVerticalBinding.bind(layoutBusInformation);

      id = R.id.switch_bus_status_notification;
      SwitchCompat switchBusStatusNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchBusStatusNotification == null) {
        break missingId;
      }

      id = R.id.tv_code_label;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_registration_code;
      TextView tvRegistrationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationCode == null) {
        break missingId;
      }

      return new RowCardBusNotificationBinding((CardView) rootView, cvBusMain,
          binding_layoutBusInformation, switchBusStatusNotification, tvCodeLabel, tvRegistrationCode);
    }
    // Reached only by a break; getResourceName converts the numeric ID kept in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
