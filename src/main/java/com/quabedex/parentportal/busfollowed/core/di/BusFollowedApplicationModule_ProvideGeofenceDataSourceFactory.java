/*
 * Hands Dagger a GeofenceDataSource made by BusFollowedApplicationModule from a
 * GeofenceRepository. get() resolves the repository provider and passes the result to the static
 * provideGeofenceDataSource, which calls the module and rejects a null return. Nothing is cached
 * here, so each get() repeats both steps.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.features.geofences.service.GeofenceDataSource;
import com.quabedex.parentportal.busfollowed.features.geofences.service.GeofenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideGeofenceDataSourceFactory implements Factory<GeofenceDataSource> {
  private final BusFollowedApplicationModule module;

  // Resolved afresh on every get(); whether that yields a shared repository depends on the
  // provider passed to create.
  private final Provider<GeofenceRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideGeofenceDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<GeofenceRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GeofenceDataSource get() {
    return provideGeofenceDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideGeofenceDataSourceFactory create(
      BusFollowedApplicationModule module, Provider<GeofenceRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideGeofenceDataSourceFactory(module, dataSourceProvider);
  }

  // Throws NullPointerException via checkNotNullFromProvides when the module returns null.
  public static GeofenceDataSource provideGeofenceDataSource(BusFollowedApplicationModule instance,
      GeofenceRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeofenceDataSource(dataSource));
  }
}
