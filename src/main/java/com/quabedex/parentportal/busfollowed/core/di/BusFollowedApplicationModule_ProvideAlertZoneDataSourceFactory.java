/*
 * Turns a provider of AlertZoneRepository into a provider of AlertZoneDataSource by routing
 * through the module's binding method. get() fetches the repository first, so a repository that
 * fails to build stops the call before the module is reached.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneDataSource;
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AlertZoneDataSource by passing a AlertZoneRepository to the module. Each get() resolves the repository
 * provider and calls the module again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideAlertZoneDataSourceFactory implements Factory<AlertZoneDataSource> {
  private final BusFollowedApplicationModule module;

  // The scope of this provider decides whether each get() sees the same repository.
  private final Provider<AlertZoneRepository> dataSourceProvider;

  // Private; instances come only from create().
  private BusFollowedApplicationModule_ProvideAlertZoneDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<AlertZoneRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AlertZoneDataSource get() {
    return provideAlertZoneDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideAlertZoneDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<AlertZoneRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideAlertZoneDataSourceFactory(module, dataSourceProvider);
  }

  // Public and static, so code that already holds a repository can apply the binding without a
  // factory object.
  public static AlertZoneDataSource provideAlertZoneDataSource(
      BusFollowedApplicationModule instance, AlertZoneRepository dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertZoneDataSource(dataSource));
  }
}
