/*
 * Builds VehicleInfoNetworkRepository objects for Dagger by pairing a Preference with a
 * VehicleInfoService, each taken from its own provider. The component calls create once with the
 * two providers, then calls get whenever it needs a repository. newInstance is the direct path
 * when both arguments are already in hand.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehicleInfoNetworkRepository_Factory implements Factory<VehicleInfoNetworkRepository> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<VehicleInfoService> serviceProvider;

  private VehicleInfoNetworkRepository_Factory(Provider<Preference> preferenceProvider,
      Provider<VehicleInfoService> serviceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VehicleInfoNetworkRepository get() {
    // Both providers are asked on every call, so whether a repository shares its Preference or
    // service with others depends on how those providers are bound.
    return newInstance(preferenceProvider.get(), serviceProvider.get());
  }

  public static VehicleInfoNetworkRepository_Factory create(
      Provider<Preference> preferenceProvider, Provider<VehicleInfoService> serviceProvider) {
    return new VehicleInfoNetworkRepository_Factory(preferenceProvider, serviceProvider);
  }

  public static VehicleInfoNetworkRepository newInstance(Preference preference,
      VehicleInfoService service) {
    return new VehicleInfoNetworkRepository(preference, service);
  }
}
