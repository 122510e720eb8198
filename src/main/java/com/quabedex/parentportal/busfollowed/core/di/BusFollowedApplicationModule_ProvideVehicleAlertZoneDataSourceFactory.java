/*
 * Produces a VehicleAlertZoneDataSource for Dagger by resolving a VehicleAlertZoneRepository and
 * passing it to BusFollowedApplicationModule.provideVehicleAlertZoneDataSource. The static helper
 * wraps that call in checkNotNullFromProvides, so a null from the module fails at once instead of
 * reaching the class being injected. Every get() repeats the lookup and the module call.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneDataSource;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service.VehicleAlertZoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideVehicleAlertZoneDataSourceFactory implements Factory<VehicleAlertZoneDataSource> {
  private final BusFollowedApplicationModule module;

  private final Provider<VehicleAlertZoneRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideVehicleAlertZoneDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<VehicleAlertZoneRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  // Resolves the repository first; if that provider throws, the module is never called.
  @Override
  public VehicleAlertZoneDataSource get() {
    return provideVehicleAlertZoneDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideVehicleAlertZoneDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<VehicleAlertZoneRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideVehicleAlertZoneDataSourceFactory(module, dataSourceProvider);
  }

  // Callable without a factory when the repository is already at hand; it applies the same null
  // rejection as get().
  public static VehicleAlertZoneDataSource provideVehicleAlertZoneDataSource(
      BusFollowedApplicationModule instance, VehicleAlertZoneRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleAlertZoneDataSource(dataSource));
  }
}
