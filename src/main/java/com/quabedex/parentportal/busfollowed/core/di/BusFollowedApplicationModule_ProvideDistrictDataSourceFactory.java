/*
 * Binds the busfollowed DistrictDataSource, not the studenttrip DistrictsDataSource, which has its
 * own factory. Each get() resolves a DistrictRepository, passes it through the module's
 * provideDistrictDataSource and returns the result after a null check.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource;
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies DistrictDataSource by passing a DistrictRepository to the module. Each get() resolves the repository
 * provider and calls the module again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideDistrictDataSourceFactory implements Factory<DistrictDataSource> {
  private final BusFollowedApplicationModule module;

  // Supplies the repository; how often it builds a new one depends on its own scope, not on this
  // class.
  private final Provider<DistrictRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideDistrictDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<DistrictRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DistrictDataSource get() {
    // Delegates so the null check lives in one place.
    return provideDistrictDataSource(module, dataSourceProvider.get());
  }

  // Called with the component's module; a null module is not caught here but throws on get().
  public static BusFollowedApplicationModule_ProvideDistrictDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<DistrictRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideDistrictDataSourceFactory(module, dataSourceProvider);
  }

  public static DistrictDataSource provideDistrictDataSource(
      BusFollowedApplicationModule instance, DistrictRepository dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDistrictDataSource(dataSource));
  }
}
