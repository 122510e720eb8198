/*
 * Connects the Dagger graph to the module method that turns a FullCommonRepository into a
 * FullCommonDataSource. create() pairs the module with the repository's provider. get() goes
 * through the static provideFullCommonDataSource, which a component can also call directly with a
 * repository it already holds.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies FullCommonDataSource by passing a FullCommonRepository to the module. Each get() resolves the repository
 * provider and calls the module again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideFullCommonDataSourceFactory implements Factory<FullCommonDataSource> {
  private final BusFollowedApplicationModule module;

  // Despite its name, this provider yields the FullCommonRepository handed to the module, not a
  // data source.
  private final Provider<FullCommonRepository> dataSourceProvider;

  // Private, so instances are made only through create().
  private BusFollowedApplicationModule_ProvideFullCommonDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<FullCommonRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FullCommonDataSource get() {
    return provideFullCommonDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideFullCommonDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<FullCommonRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideFullCommonDataSourceFactory(module, dataSourceProvider);
  }

  // Static, so a caller can skip the factory instance and pass the module and a ready repository
  // straight in.
  public static FullCommonDataSource provideFullCommonDataSource(
      BusFollowedApplicationModule instance, FullCommonRepository dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFullCommonDataSource(dataSource));
  }
}
