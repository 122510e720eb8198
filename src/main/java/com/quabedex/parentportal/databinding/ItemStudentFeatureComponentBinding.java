/*
 * Binds the item_student_feature_component layout, which inflates into a parent supplied by the
 * caller rather than producing a root of its own. inflate requires that parent, inflates into it
 * and binds against it, so getRoot returns the caller's parent view. bind finds the icon, the name
 * and Guideline g1 in that order. It throws a NullPointerException naming the first id that is
 * absent.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ItemStudentFeatureComponentBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the caller passed, not a view the layout
   * declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureName;

  @NonNull
  public final Guideline g1;

  private ItemStudentFeatureComponentBinding(@NonNull View rootView, @NonNull ImageView featureIcon,
      @NonNull TextView featureName, @NonNull Guideline g1) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureName = featureName;
    this.g1 = g1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentFeatureComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here rather than inside the inflater, with the message naming the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a <merge> root, so its children are inflated straight into the parent.
    inflater.inflate(R.layout.item_student_feature_component, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemStudentFeatureComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featureIcon;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureName;
      TextView featureName = ViewBindings.findChildViewById(rootView, id);
      if (featureName == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      // rootView is stored uncast, so binding works for a parent of any ViewGroup type.
      return new ItemStudentFeatureComponentBinding(rootView, featureIcon, featureName, g1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
