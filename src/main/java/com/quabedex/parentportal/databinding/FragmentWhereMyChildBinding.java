/*
 * Abstract binding for the fragment_where_my_child layout. Its constructor receives every view,
 * plus two nested bindings for included layouts, and stores them in final public fields. The
 * static inflate and bind methods resolve to ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed ones. The instance returned is the concrete subclass the data binding
 * library maps to the layout, cast to this type.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quabedex.parentportal.R;
import com.quabedex.parentportal.busfollowed.ui.view.CircleImageView;

public abstract class FragmentWhereMyChildBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor; NonNull marks that the layout is
   * expected to supply every one.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * Typed as plain View, so callers needing a specific widget must cast it.
   */
  @NonNull
  public final View drag;

  /**
   * This is a nested binding rather than a view: its own fields reach the views of the included
   * layout.
   */
  @NonNull
  public final ExpandedSwipeHistoryListBinding expandedSwipeHistoryListLayout;

  /**
   * This is also a nested binding for an included layout.
   */
  @NonNull
  public final ItemTripHorizontalViewBinding itemTripView;

  @NonNull
  public final AppBarLayout mapViewAppBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView whereMyBusOutSideIcon;

  @NonNull
  public final ConstraintLayout whereMyChildInformation;

  @NonNull
  public final ImageView whereMyChildLinkIcon;

  @NonNull
  public final ImageView whereMyChildLinkedBusIcon;

  @NonNull
  public final TextView whereMyChildLinkedBusLabel;

  @NonNull
  public final TextView whereMyChildLinkedBusName;

  @NonNull
  public final LinearLayout whereMyChildLoading;

  @NonNull
  public final FrameLayout whereMyChildMapLayout;

  @NonNull
  public final LinearLayout whereMyChildOutSide;

  @NonNull
  public final TextView whereMyChildOutSideMessage;

  @NonNull
  public final ImageView whereMyChildOutSideNoneAction;

  /**
   * Typed with the project's own CircleImageView class, so the layout must use that class for this
   * view.
   */
  @NonNull
  public final CircleImageView whereMyChildStudentAvatar;

  @NonNull
  public final TextView whereMyChildStudentName;

  @NonNull
  public final LinearLayout whereMyChildToolbarBack;

  @NonNull
  public final TextView whereMyChildToolbarTitle;

  /**
   * Arguments follow the fields' alphabetical order by id. Several share a type (ImageView,
   * TextView, LinearLayout), so swapping two of them still compiles but wires the wrong view to a
   * field.
   */
  protected FragmentWhereMyChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomSheet, View drag,
      ExpandedSwipeHistoryListBinding expandedSwipeHistoryListLayout,
      ItemTripHorizontalViewBinding itemTripView, AppBarLayout mapViewAppBar, Toolbar toolbar,
      ImageView whereMyBusOutSideIcon, ConstraintLayout whereMyChildInformation,
      ImageView whereMyChildLinkIcon, ImageView whereMyChildLinkedBusIcon,
      TextView whereMyChildLinkedBusLabel, TextView whereMyChildLinkedBusName,
      LinearLayout whereMyChildLoading, FrameLayout whereMyChildMapLayout,
      LinearLayout whereMyChildOutSide, TextView whereMyChildOutSideMessage,
      ImageView whereMyChildOutSideNoneAction, CircleImageView whereMyChildStudentAvatar,
      TextView whereMyChildStudentName, LinearLayout whereMyChildToolbarBack,
      TextView whereMyChildToolbarTitle) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.drag = drag;
    this.expandedSwipeHistoryListLayout = expandedSwipeHistoryListLayout;
    this.itemTripView = itemTripView;
    this.mapViewAppBar = mapViewAppBar;
    this.toolbar = toolbar;
    this.whereMyBusOutSideIcon = whereMyBusOutSideIcon;
    this.whereMyChildInformation = whereMyChildInformation;
    this.whereMyChildLinkIcon = whereMyChildLinkIcon;
    this.whereMyChildLinkedBusIcon = whereMyChildLinkedBusIcon;
    this.whereMyChildLinkedBusLabel = whereMyChildLinkedBusLabel;
    this.whereMyChildLinkedBusName = whereMyChildLinkedBusName;
    this.whereMyChildLoading = whereMyChildLoading;
    this.whereMyChildMapLayout = whereMyChildMapLayout;
    this.whereMyChildOutSide = whereMyChildOutSide;
    this.whereMyChildOutSideMessage = whereMyChildOutSideMessage;
    this.whereMyChildOutSideNoneAction = whereMyChildOutSideNoneAction;
    this.whereMyChildStudentAvatar = whereMyChildStudentAvatar;
    this.whereMyChildStudentName = whereMyChildStudentName;
    this.whereMyChildToolbarBack = whereMyChildToolbarBack;
    this.whereMyChildToolbarTitle = whereMyChildToolbarTitle;
  }

  @NonNull
  public static FragmentWhereMyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is whatever DataBindingUtil.setDefaultComponent
    // last set, if anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot,
   *             component)
   */
  @NonNull
  @Deprecated
  public static FragmentWhereMyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWhereMyChildBinding>inflateInternal(inflater, R.layout.fragment_where_my_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhereMyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent to take layout parameters from, so the layout root's width and height
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWhereMyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works like the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<FragmentWhereMyChildBinding>inflateInternal(inflater, R.layout.fragment_where_my_child, null, false, component);
  }

  public static FragmentWhereMyChildBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_where_my_child view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWhereMyChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the layout id passed selects this binding type.
    return (FragmentWhereMyChildBinding)bind(component, view, R.layout.fragment_where_my_child);
  }
}
