/*
 * Builds a BusNotificationsSettingsViewModel from two use cases: one that gets followed vehicles
 * and one that enables notifications. get() reads each use case from its provider and passes both
 * to newInstance, which calls the constructor. Every get() returns a new view model.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.viewmodel;

import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.usecase.EnableNotificationUseCase;
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusNotificationsSettingsViewModel_Factory implements Factory<BusNotificationsSettingsViewModel> {
  /**
   * This provider is read on each get(), so the factory never keeps a use case of its own.
   */
  private final Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider;

  private final Provider<EnableNotificationUseCase> enableNotificationUseCaseProvider;

  /**
   * The constructor is private, so callers obtain a factory only through create.
   */
  private BusNotificationsSettingsViewModel_Factory(
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<EnableNotificationUseCase> enableNotificationUseCaseProvider) {
    this.getFollowedVehiclesUseCaseProvider = getFollowedVehiclesUseCaseProvider;
    this.enableNotificationUseCaseProvider = enableNotificationUseCaseProvider;
  }

  @Override
  public BusNotificationsSettingsViewModel get() {
    // The followed-vehicles provider is queried before the notification provider, and both are
    // queried again on every call.
    return newInstance(getFollowedVehiclesUseCaseProvider.get(), enableNotificationUseCaseProvider.get());
  }

  public static BusNotificationsSettingsViewModel_Factory create(
      Provider<GetFollowedVehiclesUseCase> getFollowedVehiclesUseCaseProvider,
      Provider<EnableNotificationUseCase> enableNotificationUseCaseProvider) {
    return new BusNotificationsSettingsViewModel_Factory(getFollowedVehiclesUseCaseProvider, enableNotificationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the view model without providers. The
   * argument order must match the view model's constructor.
   */
  public static BusNotificationsSettingsViewModel newInstance(
      GetFollowedVehiclesUseCase getFollowedVehiclesUseCase,
      EnableNotificationUseCase enableNotificationUseCase) {
    return new BusNotificationsSettingsViewModel(getFollowedVehiclesUseCase, enableNotificationUseCase);
  }
}
