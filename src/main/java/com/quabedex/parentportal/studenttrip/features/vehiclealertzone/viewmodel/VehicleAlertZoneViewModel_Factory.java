/*
 * Builds VehicleAlertZoneViewModel objects from two use-case providers. create stores the
 * providers, get resolves both of them and newInstance calls the constructor. The providers are
 * kept unresolved, so every get call asks both of them again and returns a new view model.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.viewmodel;

import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.GetNotificationSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase.SaveVehicleAlertZoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VehicleAlertZoneViewModel_Factory implements Factory<VehicleAlertZoneViewModel> {
  private final Provider<SaveVehicleAlertZoneUseCase> saveAlertZoneUseCaseProvider;

  private final Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider;

  /**
   * Private, so create is the only way to build the factory; neither provider is called here.
   */
  private VehicleAlertZoneViewModel_Factory(
      Provider<SaveVehicleAlertZoneUseCase> saveAlertZoneUseCaseProvider,
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider) {
    this.saveAlertZoneUseCaseProvider = saveAlertZoneUseCaseProvider;
    this.getNotificationSettingsUseCaseProvider = getNotificationSettingsUseCaseProvider;
  }

  @Override
  public VehicleAlertZoneViewModel get() {
    // Java evaluates arguments left to right, so the save use case is resolved before the
    // notification-settings one.
    return newInstance(saveAlertZoneUseCaseProvider.get(), getNotificationSettingsUseCaseProvider.get());
  }

  public static VehicleAlertZoneViewModel_Factory create(
      Provider<SaveVehicleAlertZoneUseCase> saveAlertZoneUseCaseProvider,
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider) {
    return new VehicleAlertZoneViewModel_Factory(saveAlertZoneUseCaseProvider, getNotificationSettingsUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so callers holding the instances can build the view
   * model without any provider.
   */
  public static VehicleAlertZoneViewModel newInstance(
      SaveVehicleAlertZoneUseCase saveAlertZoneUseCase,
      GetNotificationSettingsUseCase getNotificationSettingsUseCase) {
    return new VehicleAlertZoneViewModel(saveAlertZoneUseCase, getNotificationSettingsUseCase);
  }
}
