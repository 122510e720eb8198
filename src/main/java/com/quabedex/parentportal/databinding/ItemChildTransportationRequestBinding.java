/*
 * Binds an item_child_transportation_request layout and exposes a route view, a divider-like View,
 * and the root LinearLayout itself. The inflate overloads create the tree and hand it to bind.
 * bind checks the two children by id, in order, and reports the first one missing. No state is
 * kept beyond the final view references.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.view.CustomItemPickupPointToFinishPoint;

public final class ItemChildTransportationRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemPickupPointToFinishPoint customItemPickupPointToFinishPoint;

  @NonNull
  public final LinearLayout lnlItemChildTransportationRequest;

  @NonNull
  public final View viewItemChildTransportationRequest;

  /**
   * Private, so bind is the only way to build an instance. This keeps every field non-null as the
   * annotations state.
   */
  private ItemChildTransportationRequestBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemPickupPointToFinishPoint customItemPickupPointToFinishPoint,
      @NonNull LinearLayout lnlItemChildTransportationRequest,
      @NonNull View viewItemChildTransportationRequest) {
    this.rootView = rootView;
    this.customItemPickupPointToFinishPoint = customItemPickupPointToFinishPoint;
    this.lnlItemChildTransportationRequest = lnlItemChildTransportationRequest;
    this.viewItemChildTransportationRequest = viewItemChildTransportationRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTransportationRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTransportationRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false here and done separately, so the inflater never attaches the
    // root itself.
    View root = inflater.inflate(R.layout.item_child_transportation_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because it is dereferenced
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTransportationRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.customItemPickupPointToFinishPoint;
      CustomItemPickupPointToFinishPoint customItemPickupPointToFinishPoint = ViewBindings.findChildViewById(rootView, id);
      if (customItemPickupPointToFinishPoint == null) {
        break missingId;
      }

      // This field is the root view itself rather than a child. It and rootView reference the same
      // LinearLayout, and because it needs no lookup it can never be the missing id.
      LinearLayout lnlItemChildTransportationRequest = (LinearLayout) rootView;

      // id is overwritten only after the previous view was found. A break here therefore reports
      // this id and not the custom view's.
      id = R.id.viewItemChildTransportationRequest;
      View viewItemChildTransportationRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewItemChildTransportationRequest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for rootView. A root of another class
      // throws ClassCastException at the earlier cast.
      return new ItemChildTransportationRequestBinding((LinearLayout) rootView,
          customItemPickupPointToFinishPoint, lnlItemChildTransportationRequest,
          viewItemChildTransportationRequest);
    }
    // The resource name is looked up only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
