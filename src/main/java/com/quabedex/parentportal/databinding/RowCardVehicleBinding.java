/*
 * Wraps the row_card_vehicle layout, giving typed access to a badge, a switch, a content
 * container, an alert-zone text view and an included vehicle-information block. Inflation through
 * either overload, or a direct call with an existing root, funnels into bind. bind checks children
 * in a fixed order, wraps the two included layouts in their own bindings as it goes, and throws a
 * NullPointerException naming the first ID it cannot resolve.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RowCardVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomBadgeBinding badge;

  @NonNull
  public final SwitchCompat busStatusVehicle;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ItemVehicleInformationVerticalBinding layoutVehicleInformation;

  @NonNull
  public final TextView tvAlertZone;

  /**
   * Holds the root view itself, the same object returned by getRoot.
   */
  @NonNull
  public final CardView vehicleRowMain;

  private RowCardVehicleBinding(@NonNull CardView rootView, @NonNull CustomBadgeBinding badge,
      @NonNull SwitchCompat busStatusVehicle, @NonNull ConstraintLayout constraintContent,
      @NonNull ItemVehicleInformationVerticalBinding layoutVehicleInformation,
      @NonNull TextView tvAlertZone, @NonNull CardView vehicleRowMain) {
    this.rootView = rootView;
    this.badge = badge;
    this.busStatusVehicle = busStatusVehicle;
    this.constraintContent = constraintContent;
    this.layoutVehicleInformation = layoutVehicleInformation;
    this.tvAlertZone = tvAlertZone;
    this.vehicleRowMain = vehicleRowMain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here; when attachToParent is true the parent
    // must be non-null because addView is invoked on it.
    View root = inflater.inflate(R.layout.row_card_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      // The nested badge binding is created as soon as its view is found, before the remaining
      // children are checked.
      CustomBadgeBinding binding_badge = CustomBadgeBinding.bind(badge);

      id = R.id.busStatusVehicle;
      SwitchCompat busStatusVehicle = ViewBindings.findChildViewById(rootView, id);
      if (busStatusVehicle == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.layoutVehicleInformation;
      View layoutVehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleInformation == null) {
        break missingId;
      }
      ItemVehicleInformationVerticalBinding binding_layoutVehicleInformation = ItemVehicleInformationVerticalBinding.bind(layoutVehicleInformation);

      id = R.id.tv_alert_zone;
      TextView tvAlertZone = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertZone == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      CardView vehicleRowMain = (CardView) rootView;

      return new RowCardVehicleBinding((CardView) rootView, binding_badge, busStatusVehicle,
          constraintContent, binding_layoutVehicleInformation, tvAlertZone, vehicleRowMain);
    }
    // id still holds the ID that failed; getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
