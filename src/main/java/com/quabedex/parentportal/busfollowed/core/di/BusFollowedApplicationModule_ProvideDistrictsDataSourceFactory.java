/*
 * Studenttrip counterpart of the District factory, bound to DistrictsDataSource. Each get()
 * resolves a DistrictsRepository, asks the module's provideDistrictsDataSource for the data source
 * and null-checks it. The module returns the repository unchanged, so the caller receives that
 * same object.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource;
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies DistrictsDataSource by passing a DistrictsRepository to the module. Each get() resolves the repository
 * provider and calls the module again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideDistrictsDataSourceFactory implements Factory<DistrictsDataSource> {
  // The object the static helper calls its instance method on.
  private final BusFollowedApplicationModule module;

  private final Provider<DistrictsRepository> dataSourceProvider;

  // Private: create() is the entry point.
  private BusFollowedApplicationModule_ProvideDistrictsDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<DistrictsRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DistrictsDataSource get() {
    // Fetches one repository per call and does not remember it.
    return provideDistrictsDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideDistrictsDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<DistrictsRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideDistrictsDataSourceFactory(module, dataSourceProvider);
  }

  // Static and takes the module explicitly, because the module method is not static.
  public static DistrictsDataSource provideDistrictsDataSource(
      BusFollowedApplicationModule instance, DistrictsRepository dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDistrictsDataSource(dataSource));
  }
}
