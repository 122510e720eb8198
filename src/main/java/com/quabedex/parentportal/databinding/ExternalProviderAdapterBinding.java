/*
 * Wraps the external provider adapter layout. Its ConstraintLayout root is exposed both by getRoot
 * and as externalProvider, and its one child TextView shows the provider name. inflate loads the
 * layout and passes it to bind. bind resolves tv_provider_name and throws a NullPointerException
 * naming that id when the view is absent.
 */
package com.quabedex.parentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quabedex.parentportal.R;

public final class ExternalProviderAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout externalProvider;

  @NonNull
  public final TextView tvProviderName;

  private ExternalProviderAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout externalProvider, @NonNull TextView tvProviderName) {
    this.rootView = rootView;
    this.externalProvider = externalProvider;
    this.tvProviderName = tvProviderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalProviderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalProviderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent's layout params are applied. The explicit
    // addView then attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.external_provider_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalProviderAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as externalProvider, so no lookup can fail for it; only tv_provider_name
      // can break out of the block.
      ConstraintLayout externalProvider = (ConstraintLayout) rootView;

      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      return new ExternalProviderAdapterBinding((ConstraintLayout) rootView, externalProvider,
          tvProviderName);
    }
    // Reached only through the break, with id still holding R.id.tv_provider_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
