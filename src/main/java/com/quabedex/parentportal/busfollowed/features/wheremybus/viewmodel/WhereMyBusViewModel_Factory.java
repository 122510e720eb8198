/*
 * Builds WhereMyBusViewModel objects for Dagger. create stores one provider for each of the four
 * constructor arguments. Each get call pulls a value from every provider and hands them to
 * newInstance, which runs the constructor. The factory keeps the providers rather than their
 * values, so what each argument resolves to is decided by the provider at every call.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.viewmodel;

import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase;
import com.quabedex.parentportal.busfollowed.features.wheremybus.usercase.GetBusStatusUserCase;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhereMyBusViewModel_Factory implements Factory<WhereMyBusViewModel> {
  private final Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider;

  private final Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Private, so create is the only way to build the factory; it only stores the providers and asks
   * none of them for a value.
   */
  private WhereMyBusViewModel_Factory(
      Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.getBusStatusUserCaseProvider = getBusStatusUserCaseProvider;
    this.getDistrictsUseCaseProvider = getDistrictsUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public WhereMyBusViewModel get() {
    // Arguments are fetched in constructor order: bus status use case, districts use case,
    // preference, connectivity. Each call constructs a fresh view model.
    return newInstance(getBusStatusUserCaseProvider.get(), getDistrictsUseCaseProvider.get(), preferenceProvider.get(), connectivityProvider.get());
  }

  public static WhereMyBusViewModel_Factory create(
      Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new WhereMyBusViewModel_Factory(getBusStatusUserCaseProvider, getDistrictsUseCaseProvider, preferenceProvider, connectivityProvider);
  }

  public static WhereMyBusViewModel newInstance(GetBusStatusUserCase gbsuc,
      GetDistrictsUseCase gduc, Preference preference, ConnectivityProvider connectivityProvider) {
    return new WhereMyBusViewModel(gbsuc, gduc, preference, connectivityProvider);
  }
}
