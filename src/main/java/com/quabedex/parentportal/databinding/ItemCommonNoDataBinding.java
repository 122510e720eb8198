/*
 * Binds an item_common_no_data layout, exposing an ImageView and a message TextView under a root
 * ConstraintLayout. The inflate overloads produce the tree and call bind. bind finds the two
 * children in order and throws, naming the first id it cannot find. The object holds only these
 * references afterward.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemCommonNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noDataMessage;

  /**
   * Private, so every instance comes from bind with both children already confirmed non-null.
   */
  private ItemCommonNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView noDataMessage) {
    this.rootView = rootView;
    this.image = image;
    this.noDataMessage = noDataMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_no_data, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order matters for the report. If both children are missing, only R.id.image is named,
      // because the break happens before noDataMessage is searched.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.noDataMessage;
      TextView noDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDataMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other class throws ClassCastException here even
      // after both children were found.
      return new ItemCommonNoDataBinding((ConstraintLayout) rootView, image, noDataMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
