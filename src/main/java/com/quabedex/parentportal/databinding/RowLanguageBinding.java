/*
 * Wraps a card row with a language-name text view and a selection image, both found by ID under
 * the root card. bind checks them in that order and throws a NullPointerException naming the first
 * one absent. The card itself is exposed both as the root and as vehicleLinkRowMain.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class RowLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final ImageView languageSelected;

  /**
   * The root card itself, not a separate child; bind sets it from the root view.
   */
  @NonNull
  public final CardView vehicleLinkRowMain;

  private RowLanguageBinding(@NonNull CardView rootView, @NonNull TextView languageName,
      @NonNull ImageView languageSelected, @NonNull CardView vehicleLinkRowMain) {
    this.rootView = rootView;
    this.languageName = languageName;
    this.languageSelected = languageSelected;
    this.vehicleLinkRowMain = vehicleLinkRowMain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so the returned view is the row root, not the
    // parent.
    View root = inflater.inflate(R.layout.row_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with id holding that view's ID.
    int id;
    // Setting id before each search lets a break report which child was absent.
    missingId: {
      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.languageSelected;
      ImageView languageSelected = ViewBindings.findChildViewById(rootView, id);
      if (languageSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a CardView.
      CardView vehicleLinkRowMain = (CardView) rootView;

      return new RowLanguageBinding((CardView) rootView, languageName, languageSelected,
          vehicleLinkRowMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
