/*
 * The component calls create with its module and a repository provider. Each get() resolves that
 * provider, then runs the module's provideAccountSettingDataSource through the static helper. No
 * result is stored here, so any single instance for the @Singleton method comes from how the
 * component holds this factory.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsDataSource;
import com.quabedex.parentportal.studenttrip.features.settings.service.AccountSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AccountSettingsDataSource by passing a AccountSettingsRepository to the module. Each get() resolves the repository
 * provider and calls the module again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideAccountSettingDataSourceFactory implements Factory<AccountSettingsDataSource> {
  // The module method is an instance method, so the factory keeps the module to call it on.
  private final BusFollowedApplicationModule module;

  // Not resolved by create(); the repository is built only when get() runs.
  private final Provider<AccountSettingsRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideAccountSettingDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<AccountSettingsRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AccountSettingsDataSource get() {
    return provideAccountSettingDataSource(module, dataSourceProvider.get());
  }

  // Arguments are stored without checks, so a null module surfaces as a NullPointerException on
  // the first get().
  public static BusFollowedApplicationModule_ProvideAccountSettingDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<AccountSettingsRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideAccountSettingDataSourceFactory(module, dataSourceProvider);
  }

  public static AccountSettingsDataSource provideAccountSettingDataSource(
      BusFollowedApplicationModule instance, AccountSettingsRepository dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingDataSource(dataSource));
  }
}
