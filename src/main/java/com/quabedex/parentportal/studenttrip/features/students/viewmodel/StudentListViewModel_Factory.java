/*
 * Builds StudentListViewModel instances for Dagger by pulling ten dependencies from providers and
 * passing them to the view model's constructor. get resolves every provider and forwards the
 * results to newInstance, which does the actual construction. create is the public entry point
 * that wraps the providers, since the constructor is private. newInstance can also be called on
 * its own with ready-made dependencies, skipping the providers entirely.
 */
package com.quabedex.parentportal.studenttrip.features.students.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantTimeZoneUseCase;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.students.usecase.DeleteStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps no cached view model: each get call constructs a new StudentListViewModel, although the
 * dependencies it receives may be shared if their providers are scoped.
 */
public final class StudentListViewModel_Factory implements Factory<StudentListViewModel> {
  private final Provider<GetStudentListUseCase> getStudentListUseCaseProvider;

  private final Provider<DeleteStudentUseCase> deleteStudentUseCaseProvider;

  private final Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider;

  private final Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider;

  private final Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

  private final Provider<GetTenantTimeZoneUseCase> getTenantTimeZoneUseCaseProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<TenantListCache> tenantListCacheProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * Stores providers as given, with no null checks; a null provider fails only later, when get
   * calls it.
   */
  private StudentListViewModel_Factory(
      Provider<GetStudentListUseCase> getStudentListUseCaseProvider,
      Provider<DeleteStudentUseCase> deleteStudentUseCaseProvider,
      Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<GetTenantTimeZoneUseCase> getTenantTimeZoneUseCaseProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<TenantListCache> tenantListCacheProvider, Provider<FileManager> fileManagerProvider,
      Provider<Preference> preferenceProvider) {
    this.getStudentListUseCaseProvider = getStudentListUseCaseProvider;
    this.deleteStudentUseCaseProvider = deleteStudentUseCaseProvider;
    this.getTransportationMultiStudentUseCaseProvider = getTransportationMultiStudentUseCaseProvider;
    this.getApplicationConfigUseCaseProvider = getApplicationConfigUseCaseProvider;
    this.getTenantSettingsUseCaseProvider = getTenantSettingsUseCaseProvider;
    this.getTenantTimeZoneUseCaseProvider = getTenantTimeZoneUseCaseProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public StudentListViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order,
    // starting with the student-list use case and ending with the preference. Any side effects of
    // a provider happen in that order. If one provider throws, the later ones are not called and
    // no view model is built.
    return newInstance(getStudentListUseCaseProvider.get(), deleteStudentUseCaseProvider.get(), getTransportationMultiStudentUseCaseProvider.get(), getApplicationConfigUseCaseProvider.get(), getTenantSettingsUseCaseProvider.get(), getTenantTimeZoneUseCaseProvider.get(), tenantTimeZoneCacheProvider.get(), tenantListCacheProvider.get(), fileManagerProvider.get(), preferenceProvider.get());
  }

  /**
   * Each of the ten parameters has a distinct type. A swapped argument therefore fails to compile
   * instead of silently wiring the wrong dependency.
   */
  public static StudentListViewModel_Factory create(
      Provider<GetStudentListUseCase> getStudentListUseCaseProvider,
      Provider<DeleteStudentUseCase> deleteStudentUseCaseProvider,
      Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<GetTenantTimeZoneUseCase> getTenantTimeZoneUseCaseProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<TenantListCache> tenantListCacheProvider, Provider<FileManager> fileManagerProvider,
      Provider<Preference> preferenceProvider) {
    return new StudentListViewModel_Factory(getStudentListUseCaseProvider, deleteStudentUseCaseProvider, getTransportationMultiStudentUseCaseProvider, getApplicationConfigUseCaseProvider, getTenantSettingsUseCaseProvider, getTenantTimeZoneUseCaseProvider, tenantTimeZoneCacheProvider, tenantListCacheProvider, fileManagerProvider, preferenceProvider);
  }

  /**
   * Parameter order mirrors StudentListViewModel's constructor one to one. If that constructor
   * changes, this signature and the call in get must change with it.
   */
  public static StudentListViewModel newInstance(GetStudentListUseCase getStudentListUseCase,
      DeleteStudentUseCase deleteStudentUseCase,
      GetTransportationMultiStudentUseCase getTransportationMultiStudentUseCase,
      GetApplicationConfigUseCase getApplicationConfigUseCase,
      GetTenantSettingsUseCase getTenantSettingsUseCase,
      GetTenantTimeZoneUseCase getTenantTimeZoneUseCase,
      TenantTimeZoneCache tenantTimeZoneCache, TenantListCache tenantListCache,
      FileManager fileManager, Preference preference) {
    // Passes the arguments through unchanged; no validation or defaulting happens here.
    return new StudentListViewModel(getStudentListUseCase, deleteStudentUseCase, getTransportationMultiStudentUseCase, getApplicationConfigUseCase, getTenantSettingsUseCase, getTenantTimeZoneUseCase, tenantTimeZoneCache, tenantListCache, fileManager, preference);
  }
}
