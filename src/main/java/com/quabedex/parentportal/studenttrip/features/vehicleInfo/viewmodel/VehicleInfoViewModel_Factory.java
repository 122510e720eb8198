/*
 * Builds VehicleInfoViewModel instances for Dagger by keeping one Provider per constructor
 * argument and resolving all five each time get() is called. create() wraps the providers, get()
 * takes a value from each and passes them to newInstance(), and newInstance() calls the view model
 * constructor directly. The argument order in get(), create() and newInstance() must match the
 * VehicleInfoViewModel constructor order.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.DeleteAlertZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleStatusUserCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehicleInfoViewModel_Factory implements Factory<VehicleInfoViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get() runs. All
   * five fields are assigned once in the constructor and never change.
   */
  private final Provider<GetVehicleStatusUserCase> getVehicleStatusUserCaseProvider;

  private final Provider<GetVehicleAlertZoneListUseCase> getVehicleAlertZoneListUseCaseProvider;

  private final Provider<DeleteAlertZoneUseCase> deleteAlertZoneUseCaseProvider;

  private final Provider<EnableVehicleNotificationUseCase> enableVehicleNotificationUseCaseProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Private, so outside code can obtain a factory only through create().
   */
  private VehicleInfoViewModel_Factory(
      Provider<GetVehicleStatusUserCase> getVehicleStatusUserCaseProvider,
      Provider<GetVehicleAlertZoneListUseCase> getVehicleAlertZoneListUseCaseProvider,
      Provider<DeleteAlertZoneUseCase> deleteAlertZoneUseCaseProvider,
      Provider<EnableVehicleNotificationUseCase> enableVehicleNotificationUseCaseProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.getVehicleStatusUserCaseProvider = getVehicleStatusUserCaseProvider;
    this.getVehicleAlertZoneListUseCaseProvider = getVehicleAlertZoneListUseCaseProvider;
    this.deleteAlertZoneUseCaseProvider = deleteAlertZoneUseCaseProvider;
    this.enableVehicleNotificationUseCaseProvider = enableVehicleNotificationUseCaseProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public VehicleInfoViewModel get() {
    // Each call asks every provider for a value, in constructor parameter order. Whether those
    // values are shared or fresh depends on how each provider is bound, not on this class.
    return newInstance(getVehicleStatusUserCaseProvider.get(), getVehicleAlertZoneListUseCaseProvider.get(), deleteAlertZoneUseCaseProvider.get(), enableVehicleNotificationUseCaseProvider.get(), connectivityProvider.get());
  }

  public static VehicleInfoViewModel_Factory create(
      Provider<GetVehicleStatusUserCase> getVehicleStatusUserCaseProvider,
      Provider<GetVehicleAlertZoneListUseCase> getVehicleAlertZoneListUseCaseProvider,
      Provider<DeleteAlertZoneUseCase> deleteAlertZoneUseCaseProvider,
      Provider<EnableVehicleNotificationUseCase> enableVehicleNotificationUseCaseProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new VehicleInfoViewModel_Factory(getVehicleStatusUserCaseProvider, getVehicleAlertZoneListUseCaseProvider, deleteAlertZoneUseCaseProvider, enableVehicleNotificationUseCaseProvider, connectivityProvider);
  }

  /**
   * Static, so callers that already hold the five dependencies can build the view model without
   * any providers. It adds no checks, so a null argument reaches the constructor unchanged.
   */
  public static VehicleInfoViewModel newInstance(
      GetVehicleStatusUserCase getVehicleStatusUserCase,
      GetVehicleAlertZoneListUseCase getVehicleAlertZoneListUseCase,
      DeleteAlertZoneUseCase deleteAlertZoneUseCase,
      EnableVehicleNotificationUseCase enableVehicleNotificationUseCase,
      ConnectivityProvider connectivityProvider) {
    return new VehicleInfoViewModel(getVehicleStatusUserCase, getVehicleAlertZoneListUseCase, deleteAlertZoneUseCase, enableVehicleNotificationUseCase, connectivityProvider);
  }
}
