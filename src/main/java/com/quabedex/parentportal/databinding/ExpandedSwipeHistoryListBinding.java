/*
 * Holds direct references to the views of the swipe history list layout: two TextViews, a
 * RecyclerView and the ConstraintLayout root. The inflate factories load the layout and hand its
 * root to bind. bind looks up each child by id and throws if any of them is absent, so every
 * instance it returns has all fields non-null.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ExpandedSwipeHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyEvent;

  @NonNull
  public final TextView event;

  @NonNull
  public final ConstraintLayout expandedSwipeHistoryLayout;

  @NonNull
  public final RecyclerView scanEventList;

  private ExpandedSwipeHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyEvent, @NonNull TextView event,
      @NonNull ConstraintLayout expandedSwipeHistoryLayout,
      @NonNull RecyclerView scanEventList) {
    this.rootView = rootView;
    this.emptyEvent = emptyEvent;
    this.event = event;
    this.expandedSwipeHistoryLayout = expandedSwipeHistoryLayout;
    this.scanEventList = scanEventList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedSwipeHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedSwipeHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params are applied, then attaches
    // explicitly only when asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.expanded_swipe_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedSwipeHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.emptyEvent;
      TextView emptyEvent = ViewBindings.findChildViewById(rootView, id);
      if (emptyEvent == null) {
        break missingId;
      }

      id = R.id.event;
      TextView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      // The root itself serves as expandedSwipeHistoryLayout, so this cast assumes the layout's
      // root is a ConstraintLayout.
      ConstraintLayout expandedSwipeHistoryLayout = (ConstraintLayout) rootView;

      id = R.id.scanEventList;
      RecyclerView scanEventList = ViewBindings.findChildViewById(rootView, id);
      if (scanEventList == null) {
        break missingId;
      }

      return new ExpandedSwipeHistoryListBinding((ConstraintLayout) rootView, emptyEvent, event,
          expandedSwipeHistoryLayout, scanEventList);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which is
    // appended to the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
