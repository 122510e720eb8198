/*
 * Supplies VehicleAlertZoneNetworkRepository objects to Dagger from a Preference provider and a
 * VehicleAlertZoneService provider. Both are resolved on every get() and handed to newInstance(),
 * which calls the repository constructor in that same order.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehicleAlertZoneNetworkRepository_Factory implements Factory<VehicleAlertZoneNetworkRepository> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<VehicleAlertZoneService> alertZoneServiceProvider;

  private VehicleAlertZoneNetworkRepository_Factory(Provider<Preference> preferenceProvider,
      Provider<VehicleAlertZoneService> alertZoneServiceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.alertZoneServiceProvider = alertZoneServiceProvider;
  }

  @Override
  public VehicleAlertZoneNetworkRepository get() {
    // Preference is resolved before the service, and both are taken from their providers again on
    // each call.
    return newInstance(preferenceProvider.get(), alertZoneServiceProvider.get());
  }

  public static VehicleAlertZoneNetworkRepository_Factory create(
      Provider<Preference> preferenceProvider,
      Provider<VehicleAlertZoneService> alertZoneServiceProvider) {
    return new VehicleAlertZoneNetworkRepository_Factory(preferenceProvider, alertZoneServiceProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand, bypassing the providers.
   */
  public static VehicleAlertZoneNetworkRepository newInstance(Preference preference,
      VehicleAlertZoneService alertZoneService) {
    return new VehicleAlertZoneNetworkRepository(preference, alertZoneService);
  }
}
