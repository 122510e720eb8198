/*
 * Binds an item_date_repeat layout and exposes its one CheckBox under a root LinearLayout. The
 * inflate overloads inflate the layout and call bind. bind finds the CheckBox by id and throws,
 * naming the id, if it is absent.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemDateRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dateRepeatCheckBox;

  /**
   * Private, so the checkbox reference is set only from bind after a successful lookup.
   */
  private ItemDateRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dateRepeatCheckBox) {
    this.rootView = rootView;
    this.dateRepeatCheckBox = dateRepeatCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_repeat, parent, false);
    // attachToParent true with a null parent fails here, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateRepeatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With a single required child, reaching the report below can only mean this id was not
      // found, so the message names dateRepeatCheckBox's resource.
      id = R.id.dateRepeatCheckBox;
      CheckBox dateRepeatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dateRepeatCheckBox == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The lookup above succeeding does not guarantee this
      // cast, which throws ClassCastException for any other root class.
      return new ItemDateRepeatBinding((LinearLayout) rootView, dateRepeatCheckBox);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no entry in the
    // resources reachable from this view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
