/*
 * Builds NotificationVehiclesSettingViewModel objects for Dagger, passing each one a
 * GetDistrictsUseCase taken from the stored provider.
 */
package com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.viewmodel;

import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationVehiclesSettingViewModel_Factory implements Factory<NotificationVehiclesSettingViewModel> {
  private final Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

  private NotificationVehiclesSettingViewModel_Factory(
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider) {
    this.getDistrictsUseCaseProvider = getDistrictsUseCaseProvider;
  }

  @Override
  public NotificationVehiclesSettingViewModel get() {
    // The provider is asked again on every call, so whether view models share one use case depends
    // on how that provider is bound.
    return newInstance(getDistrictsUseCaseProvider.get());
  }

  public static NotificationVehiclesSettingViewModel_Factory create(
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider) {
    return new NotificationVehiclesSettingViewModel_Factory(getDistrictsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a GetDistrictsUseCase build the view model directly, without
   * going through a provider.
   */
  public static NotificationVehiclesSettingViewModel newInstance(
      GetDistrictsUseCase getDistrictsUseCase) {
    return new NotificationVehiclesSettingViewModel(getDistrictsUseCase);
  }
}
