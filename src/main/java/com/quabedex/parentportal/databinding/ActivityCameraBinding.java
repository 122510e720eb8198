/*
 * Binds the activity_camera layout, which holds a CameraView and two image buttons under a
 * CoordinatorLayout root. inflate produces the tree, and bind resolves camera, capturePhoto and
 * toggleCamera in that order from the root's descendants. If any is absent, it throws a
 * NullPointerException naming the first one missing. The root is both returned by getRoot and
 * exposed as the root field.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageButton capturePhoto;

  /**
   * Refers to the same CoordinatorLayout as rootView.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageButton toggleCamera;

  private ActivityCameraBinding(@NonNull CoordinatorLayout rootView, @NonNull CameraView camera,
      @NonNull ImageButton capturePhoto, @NonNull CoordinatorLayout root,
      @NonNull ImageButton toggleCamera) {
    this.rootView = rootView;
    this.camera = camera;
    this.capturePhoto = capturePhoto;
    this.root = root;
    this.toggleCamera = toggleCamera;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so a true value with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in `id`.
    int id;
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.capturePhoto;
      ImageButton capturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (capturePhoto == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. Although the cast sits between lookups, it
      // cannot cause a missing-id error, only a ClassCastException when the root has another type.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toggleCamera;
      ImageButton toggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (toggleCamera == null) {
        break missingId;
      }

      return new ActivityCameraBinding((CoordinatorLayout) rootView, camera, capturePhoto, root,
          toggleCamera);
    }
    // getResourceName turns the integer id into its full resource name for the message; it throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
