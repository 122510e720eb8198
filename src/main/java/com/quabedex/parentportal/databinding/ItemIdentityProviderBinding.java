/*
 * Binds the identity provider item layout, whose root is a single TextView that is itself the name
 * field. Because of that, bind makes no child lookup and never reports a missing ID.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quabedex.parentportal.R;

public final class ItemIdentityProviderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemIdentityProviderBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_identity_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityProviderBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and rootView are the same object, so setting text on name changes the root. A root that
    // is not a TextView throws ClassCastException here.
    TextView name = (TextView) rootView;

    return new ItemIdentityProviderBinding((TextView) rootView, name);
  }
}
