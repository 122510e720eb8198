/*
 * Binds an item_common_loading layout whose only exposed view is its root FrameLayout. The inflate
 * overloads create the tree and pass it to bind, which needs no child lookups and so cannot report
 * a missing id.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.parentportal.R;

public final class ItemCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout commonLoading;

  private ItemCommonLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commonLoading) {
    this.rootView = rootView;
    this.commonLoading = commonLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonLoadingBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through the casts unchanged and produce a binding
    // whose fields are null. The check turns that into an immediate failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // commonLoading and rootView end up as the same FrameLayout. The cast throws
    // ClassCastException if the layout root is any other class.
    FrameLayout commonLoading = (FrameLayout) rootView;

    return new ItemCommonLoadingBinding((FrameLayout) rootView, commonLoading);
  }
}
