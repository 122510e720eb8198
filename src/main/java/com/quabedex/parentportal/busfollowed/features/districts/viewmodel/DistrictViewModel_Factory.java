/*
 * Builds DistrictViewModel instances from four use-case providers. create stores the providers.
 * get reads one value from each provider in a fixed order and hands the values to newInstance,
 * which calls the view model constructor directly. Each get call produces a new view model, while
 * the use cases it receives are shared or fresh as their providers decide.
 */
package com.quabedex.parentportal.busfollowed.features.districts.viewmodel;

import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetRegistrationCodeDetailsUserCase;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.SubscribleCodeUserCase;
import com.quabedex.parentportal.busfollowed.features.districts.usecase.UnSubscribleCodeUserCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DistrictViewModel_Factory implements Factory<DistrictViewModel> {
  private final Provider<GetRegistrationCodeDetailsUserCase> getRegistrationCodeDetailsUserCaseProvider;

  private final Provider<SubscribleCodeUserCase> subscribleCodeUserCaseProvider;

  private final Provider<UnSubscribleCodeUserCase> unSubscribleCodeUserCaseProvider;

  private final Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

  /**
   * Reachable only through create; the providers are kept without null checks.
   */
  private DistrictViewModel_Factory(
      Provider<GetRegistrationCodeDetailsUserCase> getRegistrationCodeDetailsUserCaseProvider,
      Provider<SubscribleCodeUserCase> subscribleCodeUserCaseProvider,
      Provider<UnSubscribleCodeUserCase> unSubscribleCodeUserCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider) {
    this.getRegistrationCodeDetailsUserCaseProvider = getRegistrationCodeDetailsUserCaseProvider;
    this.subscribleCodeUserCaseProvider = subscribleCodeUserCaseProvider;
    this.unSubscribleCodeUserCaseProvider = unSubscribleCodeUserCaseProvider;
    this.getDistrictsUseCaseProvider = getDistrictsUseCaseProvider;
  }

  @Override
  public DistrictViewModel get() {
    // Keeps the argument order of the DistrictViewModel constructor: registration code details,
    // then subscribe, then unsubscribe, then districts.
    return newInstance(getRegistrationCodeDetailsUserCaseProvider.get(), subscribleCodeUserCaseProvider.get(), unSubscribleCodeUserCaseProvider.get(), getDistrictsUseCaseProvider.get());
  }

  public static DistrictViewModel_Factory create(
      Provider<GetRegistrationCodeDetailsUserCase> getRegistrationCodeDetailsUserCaseProvider,
      Provider<SubscribleCodeUserCase> subscribleCodeUserCaseProvider,
      Provider<UnSubscribleCodeUserCase> unSubscribleCodeUserCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider) {
    return new DistrictViewModel_Factory(getRegistrationCodeDetailsUserCaseProvider, subscribleCodeUserCaseProvider, unSubscribleCodeUserCaseProvider, getDistrictsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the view model without any
   * providers.
   */
  public static DistrictViewModel newInstance(GetRegistrationCodeDetailsUserCase getRegistrationCodeDetailsUserCase,
      SubscribleCodeUserCase subscribleCodeUserCase,
      UnSubscribleCodeUserCase unSubscribleCodeUserCase,
      GetDistrictsUseCase getDistrictsUseCase) {
    return new DistrictViewModel(getRegistrationCodeDetailsUserCase, subscribleCodeUserCase, unSubscribleCodeUserCase, getDistrictsUseCase);
  }
}
