/*
 * Binds the bus-stop selection layout, whose LinearLayout root also serves as the fragmentMaps
 * field, so one view is reachable through both getRoot and fragmentMaps. bind resolves eight
 * children by id in order: address, stop info panel, stop name, stop time, hint, app bar, done
 * text and toolbar. It then passes them with the root to the constructor. The first view not found
 * ends the process, and its resource name goes into a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSelectBusStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout busStopInfor;

  @NonNull
  public final TextView busStopName;

  @NonNull
  public final TextView busStopTime;

  /**
   * This is the same object as rootView. It is taken from the root instead of being looked up by
   * id.
   */
  @NonNull
  public final LinearLayout fragmentMaps;

  @NonNull
  public final TextView hint;

  @NonNull
  public final AppBarLayout mapViewAppBar;

  @NonNull
  public final TextView selectBusDone;

  @NonNull
  public final Toolbar selectBusStopToolbar;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private FragmentSelectBusStopBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout busStopInfor, @NonNull TextView busStopName,
      @NonNull TextView busStopTime, @NonNull LinearLayout fragmentMaps, @NonNull TextView hint,
      @NonNull AppBarLayout mapViewAppBar, @NonNull TextView selectBusDone,
      @NonNull Toolbar selectBusStopToolbar) {
    this.rootView = rootView;
    this.address = address;
    this.busStopInfor = busStopInfor;
    this.busStopName = busStopName;
    this.busStopTime = busStopTime;
    this.fragmentMaps = fragmentMaps;
    this.hint = hint;
    this.mapViewAppBar = mapViewAppBar;
    this.selectBusDone = selectBusDone;
    this.selectBusStopToolbar = selectBusStopToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBusStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBusStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attaching happens in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_bus_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBusStopBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // The checks run in this order, so when several views are absent the exception names only
      // the earliest, starting with address.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.busStopInfor;
      LinearLayout busStopInfor = ViewBindings.findChildViewById(rootView, id);
      if (busStopInfor == null) {
        break missingId;
      }

      id = R.id.busStopName;
      TextView busStopName = ViewBindings.findChildViewById(rootView, id);
      if (busStopName == null) {
        break missingId;
      }

      id = R.id.busStopTime;
      TextView busStopTime = ViewBindings.findChildViewById(rootView, id);
      if (busStopTime == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is used. So id keeps the busStopTime value, and
      // this step can never take the missing-view path.
      LinearLayout fragmentMaps = (LinearLayout) rootView;

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.map_view_app_bar;
      AppBarLayout mapViewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAppBar == null) {
        break missingId;
      }

      id = R.id.selectBusDone;
      TextView selectBusDone = ViewBindings.findChildViewById(rootView, id);
      if (selectBusDone == null) {
        break missingId;
      }

      id = R.id.selectBusStopToolbar;
      Toolbar selectBusStopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectBusStopToolbar == null) {
        break missingId;
      }

      // rootView appears twice in the arguments, once as the root and once as fragmentMaps.
      return new FragmentSelectBusStopBinding((LinearLayout) rootView, address, busStopInfor,
          busStopName, busStopTime, fragmentMaps, hint, mapViewAppBar, selectBusDone,
          selectBusStopToolbar);
    }
    // id still holds the failing id, for example R.id.hint when that is the only absent view.
    // getResourceName turns it into the package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
