/*
 * View binding for the bus-followed splash layout. Its root is the busfollowed RippleLogo, a
 * different class from the one ActivitySplashBinding uses. bind looks up line1 and then logo under
 * the root, and throws naming the first id missing. It casts the root once for rootView and once
 * for rippleLogo, so both fields hold the same view. The inflate overloads inflate unattached and
 * call bind.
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
import com.quabedex.parentportal.busfollowed.view.RippleLogo;

public final class ActivitySplashForBusFollowedBinding implements ViewBinding {
  @NonNull
  private final RippleLogo rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RippleLogo rippleLogo;

  private ActivitySplashForBusFollowedBinding(@NonNull RippleLogo rootView,
      @NonNull LinearLayout line1, @NonNull ImageView logo, @NonNull RippleLogo rippleLogo) {
    this.rootView = rootView;
    this.line1 = line1;
    this.logo = logo;
    this.rippleLogo = rippleLogo;
  }

  @Override
  @NonNull
  public RippleLogo getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashForBusFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashForBusFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the view is added to parent afterwards, so bind still receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash_for_bus_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashForBusFollowedBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // line1 is checked before logo, so when both are absent the exception names line1.
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing child is reported before a wrong root type would be.
      RippleLogo rippleLogo = (RippleLogo) rootView;

      return new ActivitySplashForBusFollowedBinding((RippleLogo) rootView, line1, logo, rippleLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
