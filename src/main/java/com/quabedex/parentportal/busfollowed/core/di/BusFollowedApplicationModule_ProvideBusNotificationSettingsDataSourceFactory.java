/*
 * Generated provider for the bus notification settings data source. It keeps two references, the
 * module and a BusNotificationSettingsRepository provider. On get() it resolves the repository,
 * calls provideBusNotificationSettingsDataSource on the module and returns the checked result.
 * Since the module method returns its argument, the object returned is the repository the provider
 * gave.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsDataSource;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies BusNotificationSettingsDataSource by passing a BusNotificationSettingsRepository to the module. Each get() resolves the repository
 * provider and calls the module again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideBusNotificationSettingsDataSourceFactory implements Factory<BusNotificationSettingsDataSource> {
  private final BusFollowedApplicationModule module;

  // Resolved on each get(); create() never calls it.
  private final Provider<BusNotificationSettingsRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideBusNotificationSettingsDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<BusNotificationSettingsRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BusNotificationSettingsDataSource get() {
    return provideBusNotificationSettingsDataSource(module, dataSourceProvider.get());
  }

  // The only way to get an instance, since the constructor is private; both arguments pass through
  // unchecked.
  public static BusFollowedApplicationModule_ProvideBusNotificationSettingsDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<BusNotificationSettingsRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideBusNotificationSettingsDataSourceFactory(module, dataSourceProvider);
  }

  // Needs only the module and a repository, not a factory instance; get() is one caller of it.
  public static BusNotificationSettingsDataSource provideBusNotificationSettingsDataSource(
      BusFollowedApplicationModule instance, BusNotificationSettingsRepository dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBusNotificationSettingsDataSource(dataSource));
  }
}
