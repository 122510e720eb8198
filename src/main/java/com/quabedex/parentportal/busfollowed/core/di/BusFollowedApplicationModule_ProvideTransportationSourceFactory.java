/*
 * Supplies a TransportationDataSource to Dagger from a TransportationRepository. get() resolves
 * the repository provider and calls the static provideTransportationSource, which delegates to
 * BusFollowedApplicationModule.provideTransportationSource and refuses a null result. Because no
 * instance is stored, each get() builds a data source through the module again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideTransportationSourceFactory implements Factory<TransportationDataSource> {
  private final BusFollowedApplicationModule module;

  // Resolved lazily inside get(), so the repository is not requested when the factory is created.
  private final Provider<TransportationRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideTransportationSourceFactory(
      BusFollowedApplicationModule module,
      Provider<TransportationRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TransportationDataSource get() {
    return provideTransportationSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideTransportationSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<TransportationRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideTransportationSourceFactory(module, dataSourceProvider);
  }

  // checkNotNullFromProvides raises NullPointerException on a null module result.
  public static TransportationDataSource provideTransportationSource(
      BusFollowedApplicationModule instance, TransportationRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransportationSource(dataSource));
  }
}
