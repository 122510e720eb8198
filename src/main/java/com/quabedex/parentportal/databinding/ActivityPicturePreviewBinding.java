/*
 * View binding for the picture preview layout, holding typed references to its OK and retry
 * buttons, its image view and its RelativeLayout root. Both inflate overloads build the layout
 * unattached and then call bind. bind looks up each required child by id and throws with the
 * resource name of the first one missing. The root view is exposed twice, through getRoot and
 * through the root field, and both hold the same object.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ActivityPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout root;

  private ActivityPicturePreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnRetry, @NonNull ImageView image, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnRetry = btnRetry;
    this.image = image;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, then added
    // by hand; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order btn_ok, btn_retry, image; e.g. if btn_ok is found but btn_retry is
    // not, the break leaves id at R.id.btn_retry and the exception names that resource.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityPicturePreviewBinding((RelativeLayout) rootView, btnOk, btnRetry, image,
          root);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
