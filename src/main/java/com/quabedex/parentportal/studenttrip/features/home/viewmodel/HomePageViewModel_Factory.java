/*
 * Constructs HomePageViewModel objects for Dagger's Factory interface. create captures thirteen
 * providers: use cases, caches, preference and helper objects. Each get() resolves every provider
 * once, in a fixed order, and passes the values to newInstance. newInstance is the only place that
 * calls the HomePageViewModel constructor. The factory holds no built view model, so repeated
 * get() calls each return a new HomePageViewModel. Any sharing of the inner dependencies comes
 * from their own bindings.
 */
package com.quabedex.parentportal.studenttrip.features.home.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.OperatorUtils;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusListLocationUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantTimeZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTotalInboxUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  /**
   * All thirteen fields are providers, one per constructor parameter of HomePageViewModel, kept in
   * the same order as that constructor's parameters.
   */
  private final Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider;

  private final Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider;

  private final Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;

  private final Provider<GetBusListLocationUseCase> getBusListLocationUseCaseProvider;

  private final Provider<GetTenantTimeZoneUseCase> getTenantTimeZoneUseCaseProvider;

  /**
   * This cache is injected alongside GetTenantTimeZoneUseCase, so the view model receives both the
   * use case and the cache as separate objects.
   */
  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<GetTotalInboxUseCase> getTotalInboxUseCaseProvider;

  private final Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<TransportationRequestMapper> mapperProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<OperatorUtils> operatorUtilsProvider;

  /**
   * The constructor is private, so callers go through create. Nothing is checked or resolved here,
   * and a null provider is only noticed when get() dereferences it.
   */
  private HomePageViewModel_Factory(
      Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider,
      Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<GetBusListLocationUseCase> getBusListLocationUseCaseProvider,
      Provider<GetTenantTimeZoneUseCase> getTenantTimeZoneUseCaseProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<GetTotalInboxUseCase> getTotalInboxUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<TransportationRequestMapper> mapperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<OperatorUtils> operatorUtilsProvider) {
    this.newGetStudentApprovedListUseCaseProvider = newGetStudentApprovedListUseCaseProvider;
    this.getTransportationMultiStudentUseCaseProvider = getTransportationMultiStudentUseCaseProvider;
    this.getAlertZoneListUseCaseProvider = getAlertZoneListUseCaseProvider;
    this.getBusListLocationUseCaseProvider = getBusListLocationUseCaseProvider;
    this.getTenantTimeZoneUseCaseProvider = getTenantTimeZoneUseCaseProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.getTotalInboxUseCaseProvider = getTotalInboxUseCaseProvider;
    this.getTenantSettingsUseCaseProvider = getTenantSettingsUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.mapperProvider = mapperProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.connectivityProvider = connectivityProvider;
    this.operatorUtilsProvider = operatorUtilsProvider;
  }

  @Override
  public HomePageViewModel get() {
    // Providers are called left to right in constructor order, so each get() makes thirteen
    // provider calls. A provider that throws aborts construction before the view model exists.
    return newInstance(newGetStudentApprovedListUseCaseProvider.get(), getTransportationMultiStudentUseCaseProvider.get(), getAlertZoneListUseCaseProvider.get(), getBusListLocationUseCaseProvider.get(), getTenantTimeZoneUseCaseProvider.get(), tenantTimeZoneCacheProvider.get(), getTotalInboxUseCaseProvider.get(), getTenantSettingsUseCaseProvider.get(), preferenceProvider.get(), mapperProvider.get(), tenantSettingUtilsProvider.get(), connectivityProvider.get(), operatorUtilsProvider.get());
  }

  /**
   * Just forwards the thirteen providers to the private constructor in order. All parameter types
   * are distinct, so a reordered call is a compile error rather than a silent swap.
   */
  public static HomePageViewModel_Factory create(
      Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider,
      Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider,
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<GetBusListLocationUseCase> getBusListLocationUseCaseProvider,
      Provider<GetTenantTimeZoneUseCase> getTenantTimeZoneUseCaseProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<GetTotalInboxUseCase> getTotalInboxUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<TransportationRequestMapper> mapperProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<OperatorUtils> operatorUtilsProvider) {
    return new HomePageViewModel_Factory(newGetStudentApprovedListUseCaseProvider, getTransportationMultiStudentUseCaseProvider, getAlertZoneListUseCaseProvider, getBusListLocationUseCaseProvider, getTenantTimeZoneUseCaseProvider, tenantTimeZoneCacheProvider, getTotalInboxUseCaseProvider, getTenantSettingsUseCaseProvider, preferenceProvider, mapperProvider, tenantSettingUtilsProvider, connectivityProvider, operatorUtilsProvider);
  }

  /**
   * Takes already resolved dependencies, so tests or other wiring can build a HomePageViewModel
   * without providers. It adds nothing beyond calling the constructor with the same argument
   * order.
   */
  public static HomePageViewModel newInstance(
      NewGetStudentApprovedListUseCase newGetStudentApprovedListUseCase,
      GetTransportationMultiStudentUseCase getTransportationMultiStudentUseCase,
      GetAlertZoneListUseCase getAlertZoneListUseCase,
      GetBusListLocationUseCase getBusListLocationUseCase,
      GetTenantTimeZoneUseCase getTenantTimeZoneUseCase,
      TenantTimeZoneCache tenantTimeZoneCache, GetTotalInboxUseCase getTotalInboxUseCase,
      GetTenantSettingsUseCase getTenantSettingsUseCase, Preference preference,
      TransportationRequestMapper mapper, TenantSettingUtils tenantSettingUtils,
      ConnectivityProvider connectivityProvider, OperatorUtils operatorUtils) {
    return new HomePageViewModel(newGetStudentApprovedListUseCase, getTransportationMultiStudentUseCase, getAlertZoneListUseCase, getBusListLocationUseCase, getTenantTimeZoneUseCase, tenantTimeZoneCache, getTotalInboxUseCase, getTenantSettingsUseCase, preference, mapper, tenantSettingUtils, connectivityProvider, operatorUtils);
  }
}
