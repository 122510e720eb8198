/*
 * Builds FullWhereMyBusViewModel instances for Dagger from ten providers. These cover the use
 * cases for alert zones, transportation, bus location, students and tenant settings, plus a
 * request mapper, a time-zone cache, a preference store, a connectivity source and a shared data
 * manager. create stores the providers. get pulls one value from each provider in constructor
 * order and passes them to newInstance, which calls the constructor. newInstance is public and
 * static, so code that already holds the ten objects can build the view model without any
 * providers.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.SharedDataManager;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusLocationUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullWhereMyBusViewModel_Factory implements Factory<FullWhereMyBusViewModel> {
  private final Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;

  private final Provider<GetTransportationUseCase> getTransportationUseCaseProvider;

  private final Provider<GetBusLocationUseCase> getBusLocationUseCaseProvider;

  private final Provider<GetStudentListUseCase> getStudentListUseCaseProvider;

  private final Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

  private final Provider<TransportationRequestMapper> transportationRequestMapperProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Holds a Provider whose value is itself a ConnectivityProvider; calling get on this field
   * yields the ConnectivityProvider object that is handed to the view model.
   */
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<SharedDataManager> sharedDataManagerProvider;

  /**
   * Private, so create is the only route in. No provider is checked for null here, so a missing
   * one surfaces as a NullPointerException the first time get runs.
   */
  private FullWhereMyBusViewModel_Factory(
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<GetTransportationUseCase> getTransportationUseCaseProvider,
      Provider<GetBusLocationUseCase> getBusLocationUseCaseProvider,
      Provider<GetStudentListUseCase> getStudentListUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    this.getAlertZoneListUseCaseProvider = getAlertZoneListUseCaseProvider;
    this.getTransportationUseCaseProvider = getTransportationUseCaseProvider;
    this.getBusLocationUseCaseProvider = getBusLocationUseCaseProvider;
    this.getStudentListUseCaseProvider = getStudentListUseCaseProvider;
    this.getTenantSettingsUseCaseProvider = getTenantSettingsUseCaseProvider;
    this.transportationRequestMapperProvider = transportationRequestMapperProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.preferenceProvider = preferenceProvider;
    this.connectivityProvider = connectivityProvider;
    this.sharedDataManagerProvider = sharedDataManagerProvider;
  }

  /**
   * Every call builds a new view model with new, so any reuse of a single instance has to come
   * from whoever calls get.
   */
  @Override
  public FullWhereMyBusViewModel get() {
    // Java evaluates these ten provider calls left to right, so if one throws, the providers after
    // it are never asked and no view model is built.
    return newInstance(getAlertZoneListUseCaseProvider.get(), getTransportationUseCaseProvider.get(), getBusLocationUseCaseProvider.get(), getStudentListUseCaseProvider.get(), getTenantSettingsUseCaseProvider.get(), transportationRequestMapperProvider.get(), tenantTimeZoneCacheProvider.get(), preferenceProvider.get(), connectivityProvider.get(), sharedDataManagerProvider.get());
  }

  /**
   * Takes providers rather than values, so each later get call draws its dependencies at that
   * moment; the providers are kept for the whole life of the factory.
   */
  public static FullWhereMyBusViewModel_Factory create(
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<GetTransportationUseCase> getTransportationUseCaseProvider,
      Provider<GetBusLocationUseCase> getBusLocationUseCaseProvider,
      Provider<GetStudentListUseCase> getStudentListUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SharedDataManager> sharedDataManagerProvider) {
    return new FullWhereMyBusViewModel_Factory(getAlertZoneListUseCaseProvider, getTransportationUseCaseProvider, getBusLocationUseCaseProvider, getStudentListUseCaseProvider, getTenantSettingsUseCaseProvider, transportationRequestMapperProvider, tenantTimeZoneCacheProvider, preferenceProvider, connectivityProvider, sharedDataManagerProvider);
  }

  /**
   * The argument order must match the view model's constructor parameter for parameter, and get
   * relies on the same order when it forwards the provider values.
   */
  public static FullWhereMyBusViewModel newInstance(
      GetAlertZoneListUseCase getAlertZoneListUseCase,
      GetTransportationUseCase getTransportationUseCase,
      GetBusLocationUseCase getBusLocationUseCase, GetStudentListUseCase getStudentListUseCase,
      GetTenantSettingsUseCase getTenantSettingsUseCase,
      TransportationRequestMapper transportationRequestMapper,
      TenantTimeZoneCache tenantTimeZoneCache, Preference preference,
      ConnectivityProvider connectivityProvider, SharedDataManager sharedDataManager) {
    return new FullWhereMyBusViewModel(getAlertZoneListUseCase, getTransportationUseCase, getBusLocationUseCase, getStudentListUseCase, getTenantSettingsUseCase, transportationRequestMapper, tenantTimeZoneCache, preference, connectivityProvider, sharedDataManager);
  }
}
