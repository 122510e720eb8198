/*
 * Binds an item_history_select_date layout, exposing a plain View and a TextView under a root
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind finds both children
 * in order and throws, naming the first id it cannot find.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemHistorySelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomStroke;

  @NonNull
  public final TextView tvShowOptionDateHistory;

  /**
   * Private, so both public fields are set only from bind once each lookup has returned non-null.
   */
  private ItemHistorySelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomStroke, @NonNull TextView tvShowOptionDateHistory) {
    this.rootView = rootView;
    this.bottomStroke = bottomStroke;
    this.tvShowOptionDateHistory = tvShowOptionDateHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_select_date, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called without a null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySelectDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // These resource ids are written with underscores while the fields use camel case. A text
      // search for bottomStroke will not find R.id.bottom_stroke, and the reverse also holds.
      id = R.id.bottom_stroke;
      View bottomStroke = ViewBindings.findChildViewById(rootView, id);
      if (bottomStroke == null) {
        break missingId;
      }

      // Searched only after bottom_stroke was found. If both are missing, the report names
      // bottom_stroke alone.
      id = R.id.tv_show_option_date_history;
      TextView tvShowOptionDateHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOptionDateHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root class throws ClassCastException here
      // after both lookups succeeded.
      return new ItemHistorySelectDateBinding((LinearLayout) rootView, bottomStroke,
          tvShowOptionDateHistory);
    }
    // Turns the failing numeric id into its full resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
