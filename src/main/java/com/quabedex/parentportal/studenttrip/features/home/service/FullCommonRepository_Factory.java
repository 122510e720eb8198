/*
 * Builds FullCommonRepository objects that pair a ConnectivityProvider with a
 * FullCommonNetworkRepository, the same shape as the alert-zone repository factory. create stores
 * the two providers, and get resolves them for newInstance, which runs the repository constructor.
 */
package com.quabedex.parentportal.studenttrip.features.home.service;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullCommonRepository_Factory implements Factory<FullCommonRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<FullCommonNetworkRepository> commonNetworkRepositoryProvider;

  private FullCommonRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<FullCommonNetworkRepository> commonNetworkRepositoryProvider) {
    this.connectivityProvider = connectivityProvider;
    this.commonNetworkRepositoryProvider = commonNetworkRepositoryProvider;
  }

  @Override
  public FullCommonRepository get() {
    // Both dependencies are resolved on every call, so each returned repository is a new object.
    // Whether its connectivity and network parts are shared depends on the providers given to
    // create.
    return newInstance(connectivityProvider.get(), commonNetworkRepositoryProvider.get());
  }

  public static FullCommonRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<FullCommonNetworkRepository> commonNetworkRepositoryProvider) {
    return new FullCommonRepository_Factory(connectivityProvider, commonNetworkRepositoryProvider);
  }

  public static FullCommonRepository newInstance(ConnectivityProvider connectivityProvider,
      FullCommonNetworkRepository commonNetworkRepository) {
    return new FullCommonRepository(connectivityProvider, commonNetworkRepository);
  }
}
