/*
 * Holds direct references to the views of fragment_ride_registration_detail, found by id without
 * data binding. inflate builds the view tree and passes its root to bind. bind looks up each
 * required id in a fixed order and wraps the two included layouts in their own binding classes. It
 * then either returns a filled instance or throws an exception naming the first id it could not
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentRideRegistrationDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type. Callers reach it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwipeRefreshLayout rideScheduleSwipeRefresh;

  @NonNull
  public final RecyclerView rideScheduleList;

  /**
   * noDataLayout and itemCommonLoading hold the bindings of included layouts rather than plain
   * views.
   */
  @NonNull
  public final ItemCommonNoDataBinding noDataLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancelRideRegistration;

  @NonNull
  public final ItemCommonLoadingBinding itemCommonLoading;

  /**
   * All fields are set once here, after bind has checked that every view exists.
   */
  private FragmentRideRegistrationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView title,
      @NonNull SwipeRefreshLayout rideScheduleSwipeRefresh, @NonNull RecyclerView rideScheduleList,
      @NonNull ItemCommonNoDataBinding noDataLayout, @NonNull LinearLayout bottom,
      @NonNull TextView cancelRideRegistration,
      @NonNull ItemCommonLoadingBinding itemCommonLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.rideScheduleSwipeRefresh = rideScheduleSwipeRefresh;
    this.rideScheduleList = rideScheduleList;
    this.noDataLayout = noDataLayout;
    this.bottom = bottom;
    this.cancelRideRegistration = cancelRideRegistration;
    this.itemCommonLoading = itemCommonLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideRegistrationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideRegistrationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so the view
    // passed to bind is the inflated root, not the parent. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ride_registration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideRegistrationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding exactly the missing
    // view's id. For example, if toolbar is found but title is not, id holds R.id.title and the
    // exception message names that resource.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rideScheduleSwipeRefresh;
      SwipeRefreshLayout rideScheduleSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rideScheduleSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rideScheduleList;
      RecyclerView rideScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rideScheduleList == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // Included layouts are first looked up as a plain View and then wrapped by their own binding
      // class.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      ItemCommonNoDataBinding binding_noDataLayout = ItemCommonNoDataBinding.bind(noDataLayout);

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancelRideRegistration;
      TextView cancelRideRegistration = ViewBindings.findChildViewById(rootView, id);
      if (cancelRideRegistration == null) {
        break missingId;
      }

      id = R.id.itemCommonLoading;
      View itemCommonLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonLoading == null) {
        break missingId;
      }
      ItemCommonLoadingBinding binding_itemCommonLoading = ItemCommonLoadingBinding.bind(itemCommonLoading);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRideRegistrationDetailBinding((LinearLayout) rootView, toolbar, title,
          rideScheduleSwipeRefresh, rideScheduleList, binding_noDataLayout, bottom,
          cancelRideRegistration, binding_itemCommonLoading);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
