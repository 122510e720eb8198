/*
 * Creates TransportationScheduleDetailsViewModel objects for Dagger from eight providers:
 * alert-zone, transportation and student use cases, a request mapper, the time-zone cache,
 * notification settings and preferences. create captures the providers, and get() resolves each
 * one. newInstance then passes the results to the view model's constructor in a fixed order.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.SaveAlertZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase;
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.usecase.GetTenantNotificationSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase;
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransportationScheduleDetailsViewModel_Factory implements Factory<TransportationScheduleDetailsViewModel> {
  /**
   * Holds providers rather than values so that every get() can ask for the dependencies again. All
   * the fields are final and set once in the constructor.
   */
  private final Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider;

  private final Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider;

  private final Provider<GetTransportationUseCase> getTransportationUseCaseProvider;

  private final Provider<GetStudentListUseCase> getStudentListUseCaseProvider;

  private final Provider<TransportationRequestMapper> transportationRequestMapperProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<GetTenantNotificationSettingsUseCase> getTenantNotificationSettingsUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Private, so instances come only from create. It stores the providers and calls none of them.
   */
  private TransportationScheduleDetailsViewModel_Factory(
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider,
      Provider<GetTransportationUseCase> getTransportationUseCaseProvider,
      Provider<GetStudentListUseCase> getStudentListUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<GetTenantNotificationSettingsUseCase> getTenantNotificationSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    this.getAlertZoneListUseCaseProvider = getAlertZoneListUseCaseProvider;
    this.saveAlertZoneUseCaseProvider = saveAlertZoneUseCaseProvider;
    this.getTransportationUseCaseProvider = getTransportationUseCaseProvider;
    this.getStudentListUseCaseProvider = getStudentListUseCaseProvider;
    this.transportationRequestMapperProvider = transportationRequestMapperProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.getTenantNotificationSettingsUseCaseProvider = getTenantNotificationSettingsUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Implements Dagger's Factory, so a caller can call get() any number of times and receive a new
   * view model each time.
   */
  @Override
  public TransportationScheduleDetailsViewModel get() {
    // Resolves all eight providers in declaration order and builds a new view model. Nothing is
    // cached here, so repeated calls give distinct view models even when the providers return
    // shared dependencies.
    return newInstance(getAlertZoneListUseCaseProvider.get(), saveAlertZoneUseCaseProvider.get(), getTransportationUseCaseProvider.get(), getStudentListUseCaseProvider.get(), transportationRequestMapperProvider.get(), tenantTimeZoneCacheProvider.get(), getTenantNotificationSettingsUseCaseProvider.get(), preferenceProvider.get());
  }

  /**
   * All eight provider types differ, so passing them in the wrong order fails to compile rather
   * than swapping dependencies.
   */
  public static TransportationScheduleDetailsViewModel_Factory create(
      Provider<GetAlertZoneListUseCase> getAlertZoneListUseCaseProvider,
      Provider<SaveAlertZoneUseCase> saveAlertZoneUseCaseProvider,
      Provider<GetTransportationUseCase> getTransportationUseCaseProvider,
      Provider<GetStudentListUseCase> getStudentListUseCaseProvider,
      Provider<TransportationRequestMapper> transportationRequestMapperProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<GetTenantNotificationSettingsUseCase> getTenantNotificationSettingsUseCaseProvider,
      Provider<Preference> preferenceProvider) {
    return new TransportationScheduleDetailsViewModel_Factory(getAlertZoneListUseCaseProvider, saveAlertZoneUseCaseProvider, getTransportationUseCaseProvider, getStudentListUseCaseProvider, transportationRequestMapperProvider, tenantTimeZoneCacheProvider, getTenantNotificationSettingsUseCaseProvider, preferenceProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model directly, without
   * providers. The parameters go to the constructor in the same order.
   */
  public static TransportationScheduleDetailsViewModel newInstance(
      GetAlertZoneListUseCase getAlertZoneListUseCase, SaveAlertZoneUseCase saveAlertZoneUseCase,
      GetTransportationUseCase getTransportationUseCase,
      GetStudentListUseCase getStudentListUseCase,
      TransportationRequestMapper transportationRequestMapper,
      TenantTimeZoneCache tenantTimeZoneCache,
      GetTenantNotificationSettingsUseCase getTenantNotificationSettingsUseCase,
      Preference preference) {
    // No argument is checked for null here. Whatever each provider supplied goes straight to the
    // constructor.
    return new TransportationScheduleDetailsViewModel(getAlertZoneListUseCase, saveAlertZoneUseCase, getTransportationUseCase, getStudentListUseCase, transportationRequestMapper, tenantTimeZoneCache, getTenantNotificationSettingsUseCase, preference);
  }
}
