/*
 * View binding for the splash layout, whose root is a RippleLogo view holding an image and a
 * LinearLayout named line1. inflate builds the layout unattached and calls bind. bind casts the
 * root, looks up image and then line1, and either returns the binding or throws naming the first
 * id it could not find. The root is exposed both by getRoot and by the content field.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.custom.view.RippleLogo;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RippleLogo rootView;

  @NonNull
  public final RippleLogo content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout line1;

  private ActivitySplashBinding(@NonNull RippleLogo rootView, @NonNull RippleLogo content,
      @NonNull ImageView image, @NonNull LinearLayout line1) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public RippleLogo getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the content view, so it needs no id lookup and is never reported
      // missing; a root of another type fails this cast instead.
      RippleLogo content = (RippleLogo) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after image was found, so a failure here names line1.
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RippleLogo) rootView, content, image, line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
