/*
 * Gives typed access to the children of the control_view layout, which is inflated straight into a
 * required parent. inflate adds the layout's views to that parent and binds the parent, so getRoot
 * returns the caller's ViewGroup rather than a new view. bind finds the content frame, divider and
 * title by ID and throws, naming the ID, if any one is missing.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

/**
 * A view binding class for the view: R.layout.control_view
 */
final
public class ControlViewBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Typed only as View because bind does not cast it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private ControlViewBinding(@NonNull final View rootView, @NonNull final FrameLayout content,
      @NonNull final View divider, @NonNull final TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Enforces at runtime what the annotation only declares, since the layout's views need a
    // container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to parent, and the returned view is discarded.
    inflater.inflate(R.layout.control_view, parent);
    // Binding the parent works because the inflated children now live directly under it.
    return bind(parent);
  }

  @NonNull
  public static ControlViewBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      final FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.title;
      final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new ControlViewBinding(rootView, content, divider, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
