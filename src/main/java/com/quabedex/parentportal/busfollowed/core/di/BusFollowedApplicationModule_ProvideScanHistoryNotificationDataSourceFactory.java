/*
 * Yields a ScanHistoryNotificationDataSource for Dagger by resolving a
 * ScanHistoryNotificationRepository and giving it to
 * BusFollowedApplicationModule.provideScanHistoryNotificationDataSource. The static helper holds
 * the only check, a null test on the module's result, so get() and direct callers of the helper
 * behave the same. Each get() repeats the provider lookup and the module call because nothing is
 * cached.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationDataSource;
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideScanHistoryNotificationDataSourceFactory implements Factory<ScanHistoryNotificationDataSource> {
  private final BusFollowedApplicationModule module;

  // Asked for a repository once per get(), never in the constructor.
  private final Provider<ScanHistoryNotificationRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideScanHistoryNotificationDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<ScanHistoryNotificationRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ScanHistoryNotificationDataSource get() {
    return provideScanHistoryNotificationDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideScanHistoryNotificationDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<ScanHistoryNotificationRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideScanHistoryNotificationDataSourceFactory(module, dataSourceProvider);
  }

  // A null from the module is turned into a NullPointerException by checkNotNullFromProvides
  // rather than passed on.
  public static ScanHistoryNotificationDataSource provideScanHistoryNotificationDataSource(
      BusFollowedApplicationModule instance, ScanHistoryNotificationRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanHistoryNotificationDataSource(dataSource));
  }
}
