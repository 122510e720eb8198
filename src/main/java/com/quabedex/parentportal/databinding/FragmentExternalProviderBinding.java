/*
 * Binds the external-provider layout's six child views, an AppBarLayout, a ProgressBar, a
 * RecyclerView, a Toolbar and two TextViews, to typed fields. Both inflate overloads end in bind,
 * which looks up the children in a fixed order and throws a NullPointerException naming the first
 * missing id, so a constructed binding has every field set. The root itself is not looked up; it
 * must be a ConstraintLayout because bind casts it to that type.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentExternalProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvProviders;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppBar;

  @NonNull
  public final TextView tvNoListOfProviders;

  /**
   * Private so instances come only from bind after every view has been found.
   */
  private FragmentExternalProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvProviders, @NonNull Toolbar toolbar, @NonNull TextView tvAppBar,
      @NonNull TextView tvNoListOfProviders) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loading = loading;
    this.rvProviders = rvProviders;
    this.toolbar = toolbar;
    this.tvAppBar = tvAppBar;
    this.tvNoListOfProviders = tvNoListOfProviders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout params come from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets bind run on the new root instead of on the
    // parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_external_provider, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalProviderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after a break names the missing view. For
    // example, if rv_providers is absent, app_bar and loading are found first and the message
    // names rv_providers.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Searches below the root only; an absent id yields null, not an exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_providers;
      RecyclerView rvProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvProviders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_bar;
      TextView tvAppBar = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBar == null) {
        break missingId;
      }

      id = R.id.tv_no_list_of_providers;
      TextView tvNoListOfProviders = ViewBindings.findChildViewById(rootView, id);
      if (tvNoListOfProviders == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, though only
      // after all six children were found.
      return new FragmentExternalProviderBinding((ConstraintLayout) rootView, appBar, loading,
          rvProviders, toolbar, tvAppBar, tvNoListOfProviders);
    }
    // Reached only by a break, so id holds the failing lookup's id; getResourceName turns it into
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
