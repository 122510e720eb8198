/*
 * Binds the inbox header layout. inflate builds item_inbox_header, and bind finds a delete-all
 * text, a plain View and a title text under the RelativeLayout root. A binding is returned only
 * when all three are found. Otherwise bind throws a NullPointerException naming the first missing
 * ID, checked in the order deleteAllInbox, headerInboxMargin, titleInboxHeader.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemInboxHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteAllInbox;

  /**
   * Typed as View, so only View members such as visibility and layout params are available without
   * a cast.
   */
  @NonNull
  public final View headerInboxMargin;

  @NonNull
  public final TextView titleInboxHeader;

  private ItemInboxHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteAllInbox, @NonNull View headerInboxMargin,
      @NonNull TextView titleInboxHeader) {
    this.rootView = rootView;
    this.deleteAllInbox = deleteAllInbox;
    this.headerInboxMargin = headerInboxMargin;
    this.titleInboxHeader = titleInboxHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inbox_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.deleteAllInbox;
      TextView deleteAllInbox = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllInbox == null) {
        break missingId;
      }

      id = R.id.headerInboxMargin;
      View headerInboxMargin = ViewBindings.findChildViewById(rootView, id);
      if (headerInboxMargin == null) {
        break missingId;
      }

      id = R.id.titleInboxHeader;
      TextView titleInboxHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleInboxHeader == null) {
        break missingId;
      }

      return new ItemInboxHeaderBinding((RelativeLayout) rootView, deleteAllInbox,
          headerInboxMargin, titleInboxHeader);
    }
    // id holds the ID whose lookup returned null. For example, a missing title gives a message
    // ending in id/titleInboxHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
