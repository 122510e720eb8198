/*
 * Builds GeofenceViewModel objects for Dagger: create stores a provider of the insert-or-update
 * geofence use case, and each get call takes one use case from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.viewmodel;

import com.quabedex.parentportal.busfollowed.features.geofences.usecase.InsertOrUpdateGeofenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofenceViewModel_Factory implements Factory<GeofenceViewModel> {
  private final Provider<InsertOrUpdateGeofenceUseCase> insertOrUpdateGeofenceUseCaseProvider;

  private GeofenceViewModel_Factory(
      Provider<InsertOrUpdateGeofenceUseCase> insertOrUpdateGeofenceUseCaseProvider) {
    this.insertOrUpdateGeofenceUseCaseProvider = insertOrUpdateGeofenceUseCaseProvider;
  }

  @Override
  public GeofenceViewModel get() {
    // The provider is read on every get, so each call returns a new view model, and whether those
    // view models share one use case depends on the provider's scope.
    return newInstance(insertOrUpdateGeofenceUseCaseProvider.get());
  }

  public static GeofenceViewModel_Factory create(
      Provider<InsertOrUpdateGeofenceUseCase> insertOrUpdateGeofenceUseCaseProvider) {
    return new GeofenceViewModel_Factory(insertOrUpdateGeofenceUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the view model without going through a
   * provider.
   */
  public static GeofenceViewModel newInstance(
      InsertOrUpdateGeofenceUseCase insertOrUpdateGeofenceUseCase) {
    return new GeofenceViewModel(insertOrUpdateGeofenceUseCase);
  }
}
