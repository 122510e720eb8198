/*
 * Builds MeasurementViewModel objects from two providers, an update-account-settings use case and
 * a Preference. create wraps the providers, and get pulls one value from each and passes them to
 * newInstance, which calls the view model constructor directly.
 */
package com.quabedex.parentportal.studenttrip.features.measurement.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.settings.usecase.UpdateAccountSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MeasurementViewModel_Factory implements Factory<MeasurementViewModel> {
  private final Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * The constructor is private, so code outside this class can only obtain a factory through
   * create.
   */
  private MeasurementViewModel_Factory(
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.updateAccountSettingsUseCaseProvider = updateAccountSettingsUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MeasurementViewModel get() {
    // Each call asks both providers again and returns a new view model. The use case is fetched
    // before the preference, in the same order as the constructor arguments.
    return newInstance(updateAccountSettingsUseCaseProvider.get(), preferenceProvider.get());
  }

  public static MeasurementViewModel_Factory create(
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new MeasurementViewModel_Factory(
        updateAccountSettingsUseCaseProvider, preferenceProvider);
  }

  public static MeasurementViewModel newInstance(
      UpdateAccountSettingsUseCase updateAccountSettingsUseCase, Preference preference) {
    return new MeasurementViewModel(updateAccountSettingsUseCase, preference);
  }
}
