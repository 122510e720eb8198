/*
 * Builds ScanHistoryNotificationViewModel objects for Dagger. The factory holds one Provider for
 * each constructor dependency. Each get() call takes a value from all five providers and passes
 * them to the ViewModel constructor through newInstance. The constructor is private, so create is
 * the only way to obtain a factory. newInstance also lets a caller that already holds the five
 * dependencies build the ViewModel without any providers.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.GetScanHistoryNotificationsUseCase;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.TurnOffScanHistoryNotificationUseCase;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase.TurnOnScanHistoryNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanHistoryNotificationViewModel_Factory implements Factory<ScanHistoryNotificationViewModel> {
  /**
   * The five provider fields are set once in the constructor and read only by get(). Whether two
   * ViewModels share a use case or Preference depends on how each provider is bound, not on this
   * class.
   */
  private final Provider<GetScanHistoryNotificationsUseCase> getScanHistoryNotificationsUseCaseProvider;

  private final Provider<TurnOffScanHistoryNotificationUseCase> turnOffScanHistoryNotificationUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<TurnOnScanHistoryNotificationUseCase> turnOnScanHistoryNotificationUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private ScanHistoryNotificationViewModel_Factory(
      Provider<GetScanHistoryNotificationsUseCase> getScanHistoryNotificationsUseCaseProvider,
      Provider<TurnOffScanHistoryNotificationUseCase> turnOffScanHistoryNotificationUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<TurnOnScanHistoryNotificationUseCase> turnOnScanHistoryNotificationUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.getScanHistoryNotificationsUseCaseProvider = getScanHistoryNotificationsUseCaseProvider;
    this.turnOffScanHistoryNotificationUseCaseProvider = turnOffScanHistoryNotificationUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.turnOnScanHistoryNotificationUseCaseProvider = turnOnScanHistoryNotificationUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ScanHistoryNotificationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order
    // on every call. Each call returns a new ViewModel, and if any provider throws, no ViewModel
    // is created.
    return newInstance(getScanHistoryNotificationsUseCaseProvider.get(), turnOffScanHistoryNotificationUseCaseProvider.get(), getProfileUseCaseProvider.get(), turnOnScanHistoryNotificationUseCaseProvider.get(), preferenceProvider.get());
  }

  /**
   * The providers are stored without checks, so a null provider fails only later, when get() calls
   * it.
   */
  public static ScanHistoryNotificationViewModel_Factory create(
      Provider<GetScanHistoryNotificationsUseCase> getScanHistoryNotificationsUseCaseProvider,
      Provider<TurnOffScanHistoryNotificationUseCase> turnOffScanHistoryNotificationUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<TurnOnScanHistoryNotificationUseCase> turnOnScanHistoryNotificationUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new ScanHistoryNotificationViewModel_Factory(getScanHistoryNotificationsUseCaseProvider, turnOffScanHistoryNotificationUseCaseProvider, getProfileUseCaseProvider, turnOnScanHistoryNotificationUseCaseProvider, preferenceProvider);
  }

  public static ScanHistoryNotificationViewModel newInstance(
      GetScanHistoryNotificationsUseCase getScanHistoryNotificationsUseCase,
      TurnOffScanHistoryNotificationUseCase turnOffScanHistoryNotificationUseCase,
      GetProfileUseCase getProfileUseCase,
      TurnOnScanHistoryNotificationUseCase turnOnScanHistoryNotificationUseCase,
      Preference preference) {
    // The argument order must match the ViewModel constructor. Adding a dependency means adding a
    // provider field, a parameter to the constructor and to create, and an argument in get().
    return new ScanHistoryNotificationViewModel(getScanHistoryNotificationsUseCase, turnOffScanHistoryNotificationUseCase, getProfileUseCase, turnOnScanHistoryNotificationUseCase, preference);
  }
}
