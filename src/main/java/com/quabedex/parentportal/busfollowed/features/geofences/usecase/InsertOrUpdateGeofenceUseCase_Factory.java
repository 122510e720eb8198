/*
 * Builds InsertOrUpdateGeofenceUseCase from a single GeofenceDataSource provider. create stores
 * the provider, and each get call reads it once and passes the value to newInstance, yielding a
 * new use case per call.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.usecase;

import com.quabedex.parentportal.busfollowed.features.geofences.service.GeofenceDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsertOrUpdateGeofenceUseCase_Factory implements Factory<InsertOrUpdateGeofenceUseCase> {
  private final Provider<GeofenceDataSource> geofenceDataSourceProvider;

  private InsertOrUpdateGeofenceUseCase_Factory(
      Provider<GeofenceDataSource> geofenceDataSourceProvider) {
    this.geofenceDataSourceProvider = geofenceDataSourceProvider;
  }

  @Override
  public InsertOrUpdateGeofenceUseCase get() {
    return newInstance(geofenceDataSourceProvider.get());
  }

  public static InsertOrUpdateGeofenceUseCase_Factory create(
      Provider<GeofenceDataSource> geofenceDataSourceProvider) {
    return new InsertOrUpdateGeofenceUseCase_Factory(geofenceDataSourceProvider);
  }

  /**
   * Builds the use case from a data source the caller already has, without going through a
   * provider.
   */
  public static InsertOrUpdateGeofenceUseCase newInstance(GeofenceDataSource geofenceDataSource) {
    return new InsertOrUpdateGeofenceUseCase(geofenceDataSource);
  }
}
