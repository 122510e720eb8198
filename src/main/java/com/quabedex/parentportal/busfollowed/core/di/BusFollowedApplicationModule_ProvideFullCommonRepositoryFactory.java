/*
 * Supplies a FullCommonRepository to Dagger, built by BusFollowedApplicationModule from a
 * ConnectivityProvider and a FullCommonNetworkRepository. Each get() first resolves both
 * dependency providers. It then hands the results to the static provideFullCommonRepository, which
 * calls the module and rejects a null result. The factory keeps no built instance, so every get()
 * call runs the module method again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonNetworkRepository;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideFullCommonRepositoryFactory implements Factory<FullCommonRepository> {
  // Module whose provideFullCommonRepository does the actual construction; one instance serves
  // every get() call on this factory.
  private final BusFollowedApplicationModule module;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<FullCommonNetworkRepository> commonNetworkRepositoryProvider;

  private BusFollowedApplicationModule_ProvideFullCommonRepositoryFactory(
      BusFollowedApplicationModule module,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<FullCommonNetworkRepository> commonNetworkRepositoryProvider) {
    this.module = module;
    this.connectivityProvider = connectivityProvider;
    this.commonNetworkRepositoryProvider = commonNetworkRepositoryProvider;
  }

  // Java evaluates arguments left to right, so on every call the connectivity provider is resolved
  // before the network repository provider.
  @Override
  public FullCommonRepository get() {
    return provideFullCommonRepository(
        module,
        connectivityProvider.get(),
        commonNetworkRepositoryProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideFullCommonRepositoryFactory create(
      BusFollowedApplicationModule module,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<FullCommonNetworkRepository> commonNetworkRepositoryProvider) {
    return new BusFollowedApplicationModule_ProvideFullCommonRepositoryFactory(module, connectivityProvider, commonNetworkRepositoryProvider);
  }

  // Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if the
  // module returns null, so callers never receive a null repository.
  public static FullCommonRepository provideFullCommonRepository(
      BusFollowedApplicationModule instance, ConnectivityProvider connectivityProvider,
      FullCommonNetworkRepository commonNetworkRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFullCommonRepository(connectivityProvider, commonNetworkRepository));
  }
}
