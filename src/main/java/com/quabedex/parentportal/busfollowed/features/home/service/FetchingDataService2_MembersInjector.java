/*
 * Fills two fields of an existing FetchingDataService2: the data-refresh use case and the
 * preference store. injectMembers reads each provider once and assigns the use case first, then
 * the preference. The static inject methods each set one field from a value the caller already
 * holds.
 */
package com.quabedex.parentportal.busfollowed.features.home.service;

import com.quabedex.parentportal.busfollowed.features.home.usecase.RefreshDataUseCase;
import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FetchingDataService2_MembersInjector implements MembersInjector<FetchingDataService2> {
  private final Provider<RefreshDataUseCase> refreshDataUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private FetchingDataService2_MembersInjector(
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.refreshDataUseCaseProvider = refreshDataUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<FetchingDataService2> create(
      Provider<RefreshDataUseCase> refreshDataUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new FetchingDataService2_MembersInjector(refreshDataUseCaseProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(FetchingDataService2 instance) {
    // The service object exists before this runs, so any of its code that runs before injection
    // sees both fields as null.
    injectRefreshDataUseCase(instance, refreshDataUseCaseProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectRefreshDataUseCase(FetchingDataService2 instance,
      RefreshDataUseCase refreshDataUseCase) {
    instance.refreshDataUseCase = refreshDataUseCase;
  }

  /**
   * Direct field write: preference must not be private, and a null value is stored without a
   * check.
   */
  public static void injectPreference(FetchingDataService2 instance, Preference preference) {
    instance.preference = preference;
  }
}
