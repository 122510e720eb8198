/*
 * Creates a VehicleInfoDataSource for Dagger from a VehicleInfoRepository via
 * BusFollowedApplicationModule.provideVehicleInfoDataSource. get() resolves the repository
 * provider, then the static helper invokes the module and throws NullPointerException if it
 * returns null. Neither the factory nor the helper keeps the result, so each get() call goes back
 * to the module.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoDataSource;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.service.VehicleInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideVehicleInfoDataSourceFactory implements Factory<VehicleInfoDataSource> {
  // Module that supplies the construction logic; one instance serves every get() call on this
  // factory.
  private final BusFollowedApplicationModule module;

  private final Provider<VehicleInfoRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideVehicleInfoDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<VehicleInfoRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VehicleInfoDataSource get() {
    return provideVehicleInfoDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideVehicleInfoDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<VehicleInfoRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideVehicleInfoDataSourceFactory(module, dataSourceProvider);
  }

  // Static entry that applies the non-null check to the module's result, both for direct callers
  // and for get().
  public static VehicleInfoDataSource provideVehicleInfoDataSource(
      BusFollowedApplicationModule instance, VehicleInfoRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleInfoDataSource(dataSource));
  }
}
