/*
 * Builds DistrictsViewModel instances for Dagger from seven providers. They supply the subscribe,
 * unsubscribe and get-districts use cases, the tenant-settings and application-config use cases,
 * TenantSettingUtils and Preference. create stores the providers, and get reads each one and
 * passes the results to newInstance. newInstance calls the view model constructor with them in the
 * same order. The factory keeps no other state, so get can be called any number of times, and each
 * call yields a separate view model.
 */
package com.quabedex.parentportal.studenttrip.features.districts.viewmodel;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.districts.usecase.GetDistrictsUseCase;
import com.quabedex.parentportal.studenttrip.features.districts.usecase.SubscribeCodeUserCase;
import com.quabedex.parentportal.studenttrip.features.districts.usecase.UnSubscribeCodeUserCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase;
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DistrictsViewModel_Factory implements Factory<DistrictsViewModel> {
  private final Provider<SubscribeCodeUserCase> subscribeCodeUserCaseProvider;

  private final Provider<UnSubscribeCodeUserCase> unSubscribeCodeUserCaseProvider;

  private final Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider;

  private final Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider;

  private final Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider;

  private final Provider<TenantSettingUtils> tenantSettingUtilsProvider;

  private final Provider<Preference> preferenceProvider;

  /**
   * The seven parameter types all differ, so passing providers in the wrong order fails to compile
   * rather than wiring the wrong dependency. The order must still match create, which calls this
   * constructor positionally.
   */
  private DistrictsViewModel_Factory(
      Provider<SubscribeCodeUserCase> subscribeCodeUserCaseProvider,
      Provider<UnSubscribeCodeUserCase> unSubscribeCodeUserCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Preference> preferenceProvider) {
    this.subscribeCodeUserCaseProvider = subscribeCodeUserCaseProvider;
    this.unSubscribeCodeUserCaseProvider = unSubscribeCodeUserCaseProvider;
    this.getDistrictsUseCaseProvider = getDistrictsUseCaseProvider;
    this.getTenantSettingsUseCaseProvider = getTenantSettingsUseCaseProvider;
    this.getApplicationConfigUseCaseProvider = getApplicationConfigUseCaseProvider;
    this.tenantSettingUtilsProvider = tenantSettingUtilsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are read in field order, the
   * subscribe use case first and Preference last. A provider that throws stops the build before
   * any later provider is asked and before the view model is constructed.
   */
  @Override
  public DistrictsViewModel get() {
    return newInstance(subscribeCodeUserCaseProvider.get(), unSubscribeCodeUserCaseProvider.get(), getDistrictsUseCaseProvider.get(), getTenantSettingsUseCaseProvider.get(), getApplicationConfigUseCaseProvider.get(), tenantSettingUtilsProvider.get(), preferenceProvider.get());
  }

  public static DistrictsViewModel_Factory create(
      Provider<SubscribeCodeUserCase> subscribeCodeUserCaseProvider,
      Provider<UnSubscribeCodeUserCase> unSubscribeCodeUserCaseProvider,
      Provider<GetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<GetTenantSettingsUseCase> getTenantSettingsUseCaseProvider,
      Provider<GetApplicationConfigUseCase> getApplicationConfigUseCaseProvider,
      Provider<TenantSettingUtils> tenantSettingUtilsProvider,
      Provider<Preference> preferenceProvider) {
    return new DistrictsViewModel_Factory(subscribeCodeUserCaseProvider, unSubscribeCodeUserCaseProvider, getDistrictsUseCaseProvider, getTenantSettingsUseCaseProvider, getApplicationConfigUseCaseProvider, tenantSettingUtilsProvider, preferenceProvider);
  }

  /**
   * Takes ready-made dependencies and skips the providers entirely. Code that already holds them
   * can build a view model the same way get does.
   */
  public static DistrictsViewModel newInstance(SubscribeCodeUserCase subscribeCodeUserCase,
      UnSubscribeCodeUserCase unSubscribeCodeUserCase, GetDistrictsUseCase getDistrictsUseCase,
      GetTenantSettingsUseCase getTenantSettingsUseCase,
      GetApplicationConfigUseCase getApplicationConfigUseCase,
      TenantSettingUtils tenantSettingUtils, Preference preference) {
    return new DistrictsViewModel(subscribeCodeUserCase, unSubscribeCodeUserCase, getDistrictsUseCase, getTenantSettingsUseCase, getApplicationConfigUseCase, tenantSettingUtils, preference);
  }
}
