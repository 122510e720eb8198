/*
 * Wraps the row_conversation layout, whose LinearLayout root holds date, name and text views, a
 * CircleImageView and a plain View. The two inflate overloads and direct callers all pass through
 * bind. bind fetches each child by ID, stops at the first absent one with a NullPointerException
 * naming it, and otherwise hands every reference to the private constructor.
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
import com.quabedex.parentportal.tma.presentation.view.custom.CircleImageView;

public final class RowConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned the root itself by bind, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout addStudentMain;

  @NonNull
  public final TextView conversationDate;

  @NonNull
  public final CircleImageView conversationImg;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final TextView conversationText;

  /**
   * Typed only as View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View viewLineAdapter;

  private RowConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addStudentMain, @NonNull TextView conversationDate,
      @NonNull CircleImageView conversationImg, @NonNull TextView conversationName,
      @NonNull TextView conversationText, @NonNull View viewLineAdapter) {
    this.rootView = rootView;
    this.addStudentMain = addStudentMain;
    this.conversationDate = conversationDate;
    this.conversationImg = conversationImg;
    this.conversationName = conversationName;
    this.conversationText = conversationText;
    this.viewLineAdapter = viewLineAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false regardless of the flag; a non-null parent then only shapes
    // layout params, and attaching, which needs a non-null parent, is done by addView.
    View root = inflater.inflate(R.layout.row_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before missing children are checked.
      LinearLayout addStudentMain = (LinearLayout) rootView;

      // Setting id before each search lets the code after the block report exactly which view was
      // absent; with conversationImg missing, the message carries its resource name.
      id = R.id.conversationDate;
      TextView conversationDate = ViewBindings.findChildViewById(rootView, id);
      if (conversationDate == null) {
        break missingId;
      }

      id = R.id.conversationImg;
      CircleImageView conversationImg = ViewBindings.findChildViewById(rootView, id);
      if (conversationImg == null) {
        break missingId;
      }

      id = R.id.conversationName;
      TextView conversationName = ViewBindings.findChildViewById(rootView, id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.conversationText;
      TextView conversationText = ViewBindings.findChildViewById(rootView, id);
      if (conversationText == null) {
        break missingId;
      }

      id = R.id.viewLineAdapter;
      View viewLineAdapter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAdapter == null) {
        break missingId;
      }

      return new RowConversationBinding((LinearLayout) rootView, addStudentMain, conversationDate,
          conversationImg, conversationName, conversationText, viewLineAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
