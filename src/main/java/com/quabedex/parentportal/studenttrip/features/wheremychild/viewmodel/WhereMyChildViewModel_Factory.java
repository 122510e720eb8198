/*
 * Builds WhereMyChildViewModel objects from seven dependencies. create stores one provider per
 * dependency, and every get call asks each provider for a value and passes the seven values to
 * newInstance, which calls the constructor in the same fixed order. No built view model is kept,
 * so each get returns a new object; whether the dependencies themselves are shared depends on how
 * their providers are scoped. newInstance can also be called directly with ready objects, skipping
 * the providers.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.viewmodel;

import com.quabedex.parentportal.busfollowed.features.wheremybus.usercase.GetBusStatusUserCase;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.scanhistory.usecase.GetScanHistoryUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhereMyChildViewModel_Factory implements Factory<WhereMyChildViewModel> {
  private final Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider;

  private final Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider;

  private final Provider<GetTransportationUseCase> getTransportationUseCaseProvider;

  private final Provider<TransportationRequestMapper> transportationRequestMapperProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Despite its name, this field is the provider of a ConnectivityProvider; calling get on it
   * yields the object passed as the constructor's last argument.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Private, so instances come only from create; it stores the providers and calls none of them.
   */
  private WhereMyChildViewModel_Factory(
      Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider,
      Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider,
      Provider<GetTransportationUseCase> getTransportationUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.getScanHistoryUseCaseProvider = getScanHistoryUseCaseProvider;
    this.getBusStatusUserCaseProvider = getBusStatusUserCaseProvider;
    this.getTransportationUseCaseProvider = getTransportationUseCaseProvider;
    this.transportationRequestMapperProvider = transportationRequestMapperProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public WhereMyChildViewModel get() {
    // Provider values are fetched in parameter order; a provider that throws stops construction
    // and nothing is built.
    return newInstance(getScanHistoryUseCaseProvider.get(), getBusStatusUserCaseProvider.get(), getTransportationUseCaseProvider.get(), transportationRequestMapperProvider.get(), tenantTimeZoneCacheProvider.get(), preferenceProvider.get(), connectivityProvider.get());
  }

  /**
   * Arguments must follow the constructor's parameter order; all seven types differ, so a swap
   * fails to compile rather than miswiring.
   */
  public static WhereMyChildViewModel_Factory create(
      Provider<GetScanHistoryUseCase> getScanHistoryUseCaseProvider,
      Provider<GetBusStatusUserCase> getBusStatusUserCaseProvider,
      Provider<GetTransportationUseCase> getTransportationUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new WhereMyChildViewModel_Factory(getScanHistoryUseCaseProvider, getBusStatusUserCaseProvider, getTransportationUseCaseProvider, transportationRequestMapperProvider, tenantTimeZoneCacheProvider, preferenceProvider, connectivityProvider);
  }

  /**
   * Calls the constructor with its arguments unchanged and in the same order, so callers holding
   * ready objects need no provider.
   */
  public static WhereMyChildViewModel newInstance(GetScanHistoryUseCase getScanHistoryUseCase,
      GetBusStatusUserCase getBusStatusUserCase, GetTransportationUseCase getTransportationUseCase,
      TransportationRequestMapper transportationRequestMapper,
      TenantTimeZoneCache tenantTimeZoneCache, Preference preference,
      ConnectivityProvider connectivityProvider) {
    return new WhereMyChildViewModel(getScanHistoryUseCase, getBusStatusUserCase, getTransportationUseCase, transportationRequestMapper, tenantTimeZoneCache, preference, connectivityProvider);
  }
}
