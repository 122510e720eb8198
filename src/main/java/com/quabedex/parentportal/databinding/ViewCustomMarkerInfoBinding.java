/*
 * Holds a typed reference to the view_custom_marker_info layout, a ConstraintLayout root with a
 * single content TextView. The inflate overloads inflate without attaching, optionally add the
 * view to a parent, and pass it to bind. bind finds content by id, casts the root, and throws a
 * NullPointerException with the resource name if content is missing.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ViewCustomMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  private ViewCustomMarkerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout itself. Attaching to a
    // parent, which must then be non-null, is done by hand below.
    View root = inflater.inflate(R.layout.view_custom_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMarkerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so a break here always reports content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root cast happens only after content is found. A missing content view therefore throws
      // NullPointerException, even when the root is not a ConstraintLayout.
      return new ViewCustomMarkerInfoBinding((ConstraintLayout) rootView, content);
    }
    // The id is resolved to its resource name for the message instead of being shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
