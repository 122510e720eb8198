/*
 * Supplies a VehiclesDataSource by passing a VehiclesRepository, taken from its provider, to the
 * module's provideVehiclesDataSource. get() resolves the repository first and then goes through
 * the static provide method. Nothing is cached here, so each get() asks both the provider and the
 * module again.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource;
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BusFollowedApplicationModule_ProvideVehiclesDataSourceFactory implements Factory<VehiclesDataSource> {
  private final BusFollowedApplicationModule module;

  private final Provider<VehiclesRepository> dataSourceProvider;

  /**
   * Private, so create is the only way to build one of these factories.
   */
  private BusFollowedApplicationModule_ProvideVehiclesDataSourceFactory(
      BusFollowedApplicationModule module, Provider<VehiclesRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VehiclesDataSource get() {
    return provideVehiclesDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideVehiclesDataSourceFactory create(
      BusFollowedApplicationModule module, Provider<VehiclesRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideVehiclesDataSourceFactory(
        module, dataSourceProvider);
  }

  public static VehiclesDataSource provideVehiclesDataSource(BusFollowedApplicationModule instance,
      VehiclesRepository dataSource) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // data source.
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesDataSource(dataSource));
  }
}
