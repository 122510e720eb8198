/*
 * Supplies a ConnectivityProvider that the module builds from a Context. get() resolves the
 * Context provider and then goes through the static provide method, with no caching in this class.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import android.content.Context;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonModule_ProvideConnectivityProviderFactory implements Factory<ConnectivityProvider> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  private CommonModule_ProvideConnectivityProviderFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityProvider get() {
    // The Context is fetched again on every call before the module is asked.
    return provideConnectivityProvider(module, contextProvider.get());
  }

  public static CommonModule_ProvideConnectivityProviderFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideConnectivityProviderFactory(module, contextProvider);
  }

  public static ConnectivityProvider provideConnectivityProvider(CommonModule instance,
      Context context) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityProvider(context));
  }
}
