/*
 * Binds the transportation schedule detail layout, whose root is a CoordinatorLayout, to a set of
 * final, typed fields. Both inflate overloads end in bind. bind looks up eleven plain views and
 * two includes by id, and wraps each include in its own nested binding (bottom_layout and
 * transportation_schedule_setting_top_layout). The views go to the private constructor in the same
 * order they were collected. Any id that is missing ends the lookup at once and raises an
 * exception carrying that id's resource name.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

/**
 * Every field is final and set once by the constructor, which only bind calls, so a constructed
 * binding never holds a null view.
 */
public final class FragmentTransportationScheduleDetailBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so that getRoot can return it without callers casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button alertZoneRetryButton;

  @NonNull
  public final LinearLayout alertZoneRetryLayout;

  @NonNull
  public final TextView alertZoneRetryTitle;

  /**
   * Holds a nested binding, not a view: bind wraps the view found under bottom_layout in
   * ItemTransportationScheduleBottomBinding before storing it here.
   */
  @NonNull
  public final ItemTransportationScheduleBottomBinding bottomLayout;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView transportationScheduleDetailTvTitle;

  @NonNull
  public final Toolbar transportationScheduleDetailsToolbar;

  /**
   * Also a nested binding, built from the view found under
   * transportation_schedule_setting_top_layout.
   */
  @NonNull
  public final ItemTransportationScheduleSettingTopBinding transportationScheduleSettingTopLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes fourteen arguments in the order bind collects them. Swapping two parameters of the same
   * type, such as two TextViews, would still compile but store the wrong views.
   */
  private FragmentTransportationScheduleDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button alertZoneRetryButton, @NonNull LinearLayout alertZoneRetryLayout,
      @NonNull TextView alertZoneRetryTitle, @NonNull ItemTransportationScheduleBottomBinding bottomLayout,
      @NonNull ImageView btnMore, @NonNull FrameLayout frameLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout loading, @NonNull TextView transportationScheduleDetailTvTitle,
      @NonNull Toolbar transportationScheduleDetailsToolbar,
      @NonNull ItemTransportationScheduleSettingTopBinding transportationScheduleSettingTopLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.alertZoneRetryButton = alertZoneRetryButton;
    this.alertZoneRetryLayout = alertZoneRetryLayout;
    this.alertZoneRetryTitle = alertZoneRetryTitle;
    this.bottomLayout = bottomLayout;
    this.btnMore = btnMore;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.loading = loading;
    this.transportationScheduleDetailTvTitle = transportationScheduleDetailTvTitle;
    this.transportationScheduleDetailsToolbar = transportationScheduleDetailsToolbar;
    this.transportationScheduleSettingTopLayout = transportationScheduleSettingTopLayout;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is created detached and without layout params from a
   * container.
   */
  @NonNull
  public static FragmentTransportationScheduleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportationScheduleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // while this method controls attaching. If parent is null and attachToParent is true, the
    // addView call fails.
    View root = inflater.inflate(R.layout.fragment_transportation_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding wraps the same root that was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTransportationScheduleDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; a break from the labeled block leaves it at the first
    // id that was not found.
    int id;
    // Thirteen ids are checked in a fixed order. Breaking out of missingId skips the constructor
    // call and falls through to the error path with id still set.
    missingId: {
      id = R.id.alertZoneRetryButton;
      Button alertZoneRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (alertZoneRetryButton == null) {
        break missingId;
      }

      id = R.id.alertZoneRetryLayout;
      LinearLayout alertZoneRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertZoneRetryLayout == null) {
        break missingId;
      }

      id = R.id.alertZoneRetryTitle;
      TextView alertZoneRetryTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertZoneRetryTitle == null) {
        break missingId;
      }

      // bottom_layout is an include, so it is fetched as a generic View. Its binding is built
      // right after the null check, before any later id is looked up.
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      ItemTransportationScheduleBottomBinding binding_bottomLayout = ItemTransportationScheduleBottomBinding.bind(bottomLayout);

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.transportationScheduleDetailTvTitle;
      TextView transportationScheduleDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleDetailTvTitle == null) {
        break missingId;
      }

      id = R.id.transportationScheduleDetailsToolbar;
      Toolbar transportationScheduleDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleDetailsToolbar == null) {
        break missingId;
      }

      // The second include is handled the same way: a null check on the lookup, then the found
      // view becomes the root passed to ItemTransportationScheduleSettingTopBinding.bind.
      id = R.id.transportation_schedule_setting_top_layout;
      View transportationScheduleSettingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportationScheduleSettingTopLayout == null) {
        break missingId;
      }
      ItemTransportationScheduleSettingTopBinding binding_transportationScheduleSettingTopLayout = ItemTransportationScheduleSettingTopBinding.bind(transportationScheduleSettingTopLayout);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The CoordinatorLayout cast throws
      // ClassCastException if bind was given a root of another type.
      return new FragmentTransportationScheduleDetailBinding((CoordinatorLayout) rootView,
          alertZoneRetryButton, alertZoneRetryLayout, alertZoneRetryTitle, binding_bottomLayout,
          btnMore, frameLayout, imgBack, loading, transportationScheduleDetailTvTitle,
          transportationScheduleDetailsToolbar, binding_transportationScheduleSettingTopLayout,
          tvCancel, tvSave);
    }
    // Error path: the stored id becomes its resource name, for example tv_save's full name when
    // only that view is missing, and a NullPointerException with that text is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
