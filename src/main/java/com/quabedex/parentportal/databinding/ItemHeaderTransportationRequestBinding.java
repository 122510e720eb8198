/*
 * Binds an item_header_transportation_request layout, exposing six TextViews under a root
 * LinearLayout. The inflate overloads produce the tree and call bind. bind looks up the six views
 * in the order the fields are declared and throws on the first missing one. The resulting object
 * holds only these references, and getRoot returns the root passed to bind.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemHeaderTransportationRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHeaderTransportationRequestTvStartDate;

  @NonNull
  public final TextView itemHeaderTransportationRequestTvTime;

  @NonNull
  public final TextView itemHeaderTransportationRequestTvTimeCreate;

  @NonNull
  public final TextView itemHeaderTransportationRequestTvTimeCreatedOn;

  @NonNull
  public final TextView itemHeaderTransportationRequestTvTimeStatus;

  @NonNull
  public final TextView itemHeaderTransportationRequestTvTitleTrip;

  /**
   * Private, so the six TextView fields are only ever assigned from bind with views already
   * checked for null.
   */
  private ItemHeaderTransportationRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHeaderTransportationRequestTvStartDate,
      @NonNull TextView itemHeaderTransportationRequestTvTime,
      @NonNull TextView itemHeaderTransportationRequestTvTimeCreate,
      @NonNull TextView itemHeaderTransportationRequestTvTimeCreatedOn,
      @NonNull TextView itemHeaderTransportationRequestTvTimeStatus,
      @NonNull TextView itemHeaderTransportationRequestTvTitleTrip) {
    // The assignments must follow the parameter order. All six parameters are TextView, so a
    // mismatch here or in the caller compiles silently and misroutes text to the wrong view.
    this.rootView = rootView;
    this.itemHeaderTransportationRequestTvStartDate = itemHeaderTransportationRequestTvStartDate;
    this.itemHeaderTransportationRequestTvTime = itemHeaderTransportationRequestTvTime;
    this.itemHeaderTransportationRequestTvTimeCreate = itemHeaderTransportationRequestTvTimeCreate;
    this.itemHeaderTransportationRequestTvTimeCreatedOn = itemHeaderTransportationRequestTvTimeCreatedOn;
    this.itemHeaderTransportationRequestTvTimeStatus = itemHeaderTransportationRequestTvTimeStatus;
    this.itemHeaderTransportationRequestTvTitleTrip = itemHeaderTransportationRequestTvTitleTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTransportationRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTransportationRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_header_transportation_request, parent, false);
    if (attachToParent) {
      // parent is dereferenced unchecked, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTransportationRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run from StartDate through TitleTrip. If, say, TvTimeCreate and TvTimeStatus were
      // both missing, the report would name only R.id.itemHeaderTransportationRequestTvTimeCreate,
      // since the search stops at the first miss.
      id = R.id.itemHeaderTransportationRequestTvStartDate;
      TextView itemHeaderTransportationRequestTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTransportationRequestTvStartDate == null) {
        break missingId;
      }

      id = R.id.itemHeaderTransportationRequestTvTime;
      TextView itemHeaderTransportationRequestTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTransportationRequestTvTime == null) {
        break missingId;
      }

      // TvTimeCreate and TvTimeCreatedOn are separate ids and separate views, and both are
      // required. Finding one does not satisfy the other.
      id = R.id.itemHeaderTransportationRequestTvTimeCreate;
      TextView itemHeaderTransportationRequestTvTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTransportationRequestTvTimeCreate == null) {
        break missingId;
      }

      id = R.id.itemHeaderTransportationRequestTvTimeCreatedOn;
      TextView itemHeaderTransportationRequestTvTimeCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTransportationRequestTvTimeCreatedOn == null) {
        break missingId;
      }

      id = R.id.itemHeaderTransportationRequestTvTimeStatus;
      TextView itemHeaderTransportationRequestTvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTransportationRequestTvTimeStatus == null) {
        break missingId;
      }

      id = R.id.itemHeaderTransportationRequestTvTitleTrip;
      TextView itemHeaderTransportationRequestTvTitleTrip = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTransportationRequestTvTitleTrip == null) {
        break missingId;
      }

      // Arguments follow the field order, StartDate, Time, TimeCreate, TimeCreatedOn, TimeStatus,
      // TitleTrip. Because they share one type, reordering them would still compile. The root cast
      // throws ClassCastException for a non-LinearLayout root.
      return new ItemHeaderTransportationRequestBinding((LinearLayout) rootView,
          itemHeaderTransportationRequestTvStartDate, itemHeaderTransportationRequestTvTime,
          itemHeaderTransportationRequestTvTimeCreate, itemHeaderTransportationRequestTvTimeCreatedOn,
          itemHeaderTransportationRequestTvTimeStatus, itemHeaderTransportationRequestTvTitleTrip);
    }
    // Only reached through a break, so id names the first view the search could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
