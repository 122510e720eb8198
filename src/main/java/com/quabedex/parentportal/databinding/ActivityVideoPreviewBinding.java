/*
 * Gives typed access to the video preview layout: a ScrollView root holding a MessageView and a
 * VideoView. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by ID and throws as soon as one is absent, so it only returns a binding whose fields are
 * all non-null. The root field and getRoot refer to the same ScrollView.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;
import com.quabedex.parentportal.tma.presentation.view.cameraview.MessageView;

/**
 * A view binding class for the view: R.layout.activity_video_preview
 */
final
public class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MessageView actualResolution;

  /**
   * Refers to the same object as rootView, the top-level ScrollView cast in bind.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final VideoView video;

  private ActivityVideoPreviewBinding(@NonNull final ScrollView rootView,
      @NonNull final MessageView actualResolution, @NonNull final ScrollView root,
      @NonNull final VideoView video) {
    this.rootView = rootView;
    this.actualResolution = actualResolution;
    this.root = root;
    this.video = video;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated unattached so that the parent still supplies layout params, then added
    // by hand. When attachToParent is true, parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull final View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the ID it was
    // looking for, which the code after the block reports.
    missingId: {
      id = R.id.actualResolution;
      final MessageView actualResolution = (MessageView) ViewBindings.findChildViewById(rootView, id);
      if (actualResolution == null) {
        break missingId;
      }
      // The root itself must be a ScrollView, otherwise the cast throws ClassCastException.
      final ScrollView root = (ScrollView) rootView;
      id = R.id.video;
      final VideoView video = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }
      return new ActivityVideoPreviewBinding((ScrollView) rootView, actualResolution, root, video);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry name, so the message names the exact view
    // that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
