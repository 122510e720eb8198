/*
 * Supplies TransportationScheduleListViewModel objects to Dagger by holding six providers and
 * resolving them only when a view model is requested. Dagger code obtains the factory through the
 * static create method, then calls get. get pulls one value from each provider and hands them, in
 * a fixed order, to newInstance, which runs the view model constructor. Apart from the stored
 * providers, nothing is shared between calls. Whether two view models share a use case, mapper,
 * cache, preference store or connectivity source therefore depends on how each provider is bound.
 */
package com.quabedex.parentportal.studenttrip.features.transportationschedulelist.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransportationScheduleListViewModel_Factory implements Factory<TransportationScheduleListViewModel> {
  /**
   * Providers are kept instead of their values, so nothing is created when the factory is built;
   * each provider is read once per get call.
   */
  private final Provider<GetTransportationUseCase> getTransportationUseCaseProvider;

  private final Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;

  private final Provider<TransportationRequestMapper> transportationRequestMapperProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Private, so create is the only way to build the factory; it stores the providers and never
   * calls them.
   */
  private TransportationScheduleListViewModel_Factory(
      Provider<GetTransportationUseCase> getTransportationUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.getTransportationUseCaseProvider = getTransportationUseCaseProvider;
    this.getAlertZoneListUseCaseProvider = getAlertZoneListUseCaseProvider;
    this.transportationRequestMapperProvider = transportationRequestMapperProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public TransportationScheduleListViewModel get() {
    // Calls each provider exactly once per request. A provider that creates a fresh object gives
    // every view model its own dependency, and if any provider throws, the view model is never
    // constructed.
    return newInstance(getTransportationUseCaseProvider.get(), getAlertZoneListUseCaseProvider.get(), transportationRequestMapperProvider.get(), tenantTimeZoneCacheProvider.get(), preferenceProvider.get(), connectivityProvider.get());
  }

  public static TransportationScheduleListViewModel_Factory create(
      Provider<GetTransportationUseCase> getTransportationUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new TransportationScheduleListViewModel_Factory(getTransportationUseCaseProvider, getAlertZoneListUseCaseProvider, transportationRequestMapperProvider, tenantTimeZoneCacheProvider, preferenceProvider, connectivityProvider);
  }

  /**
   * Lets code that already holds the six dependencies build the view model without providers; the
   * alert zone use case arrives here under the name getAlertListUseCase and is passed through
   * unchanged.
   */
  public static TransportationScheduleListViewModel newInstance(
      GetTransportationUseCase getTransportationUseCase,
      GetAlertZoneListUseCase getAlertListUseCase,
      TransportationRequestMapper transportationRequestMapper,
      TenantTimeZoneCache tenantTimeZoneCache, Preference preference,
      ConnectivityProvider connectivityProvider) {
    return new TransportationScheduleListViewModel(getTransportationUseCase, getAlertListUseCase, transportationRequestMapper, tenantTimeZoneCache, preference, connectivityProvider);
  }
}
