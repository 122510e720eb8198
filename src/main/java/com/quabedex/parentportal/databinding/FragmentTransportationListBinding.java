/*
 * Holds typed references to the views of the fragment_transportation_list layout and offers the
 * static entry points that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through ViewDataBinding's own
 * bind. Either way, a concrete subclass does the view lookup and supplies every field through the
 * protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.R;

/**
 * Abstract, so callers work only with the fields. FragmentTransportationListBindingImpl in this
 * package extends it and passes the looked-up views into the constructor.
 */
public abstract class FragmentTransportationListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionItems;

  @NonNull
  public final ImageButton imgReload;

  @NonNull
  public final TextView loadingTransporationTitle;

  /**
   * A nested binding for the included fragment_no_transportation layout rather than a View; the
   * views inside that include are reached through its own fields.
   */
  @NonNull
  public final FragmentNoTransportationBinding noTransportationLayout;

  @NonNull
  public final ImageButton transportationBtnAdd;

  @NonNull
  public final ImageButton transportationBtnArchive;

  @NonNull
  public final TextView transportationListBack;

  @NonNull
  public final RecyclerView transportationListData;

  @NonNull
  public final LinearLayout transportationListLoading;

  @NonNull
  public final TextView transportationListNetworkStatus;

  @NonNull
  public final ProgressBar transportationListProgressBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout transportationListSwipeContainer;

  @NonNull
  public final TextView transportationListTitle;

  @NonNull
  public final Toolbar transportationToolBar;

  @NonNull
  public final TextView tvUpdatedTime;

  /**
   * Each field is assigned once here and never changes. Several parameters share a type: five
   * TextViews, three ImageButtons and two LinearLayouts. A caller that swaps two of them still
   * compiles but wires the wrong view to a field, so the argument order must match the subclass's
   * call exactly. The subclass passes 1 for _localFieldCount, one observed slot for the included
   * binding.
   */
  protected FragmentTransportationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionItems, ImageButton imgReload,
      TextView loadingTransporationTitle, FragmentNoTransportationBinding noTransportationLayout,
      ImageButton transportationBtnAdd, ImageButton transportationBtnArchive,
      TextView transportationListBack, RecyclerView transportationListData,
      LinearLayout transportationListLoading, TextView transportationListNetworkStatus,
      ProgressBar transportationListProgressBar,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout transportationListSwipeContainer,
      TextView transportationListTitle, Toolbar transportationToolBar, TextView tvUpdatedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionItems = actionItems;
    this.imgReload = imgReload;
    this.loadingTransporationTitle = loadingTransporationTitle;
    this.noTransportationLayout = noTransportationLayout;
    this.transportationBtnAdd = transportationBtnAdd;
    this.transportationBtnArchive = transportationBtnArchive;
    this.transportationListBack = transportationListBack;
    this.transportationListData = transportationListData;
    this.transportationListLoading = transportationListLoading;
    this.transportationListNetworkStatus = transportationListNetworkStatus;
    this.transportationListProgressBar = transportationListProgressBar;
    this.transportationListSwipeContainer = transportationListSwipeContainer;
    this.transportationListTitle = transportationListTitle;
    this.transportationToolBar = transportationToolBar;
    this.tvUpdatedTime = tvUpdatedTime;
  }

  @NonNull
  public static FragmentTransportationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransportationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false. The root view therefore gets no layout
    // params from a container, and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTransportationListBinding>inflateInternal(inflater, R.layout.fragment_transportation_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTransportationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransportationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null the inflater takes layout params from it; attachToRoot decides whether
    // the view is also added to root.
    return ViewDataBinding.<FragmentTransportationListBinding>inflateInternal(inflater, R.layout.fragment_transportation_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTransportationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransportationListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses a view already inflated from fragment_transportation_list. The cast is needed because
    // the base bind call returns a plain ViewDataBinding.
    return (FragmentTransportationListBinding)bind(bindingComponent, view, R.layout.fragment_transportation_list);
  }
}
