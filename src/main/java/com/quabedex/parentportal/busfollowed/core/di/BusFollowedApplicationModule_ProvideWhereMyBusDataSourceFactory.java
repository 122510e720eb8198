/*
 * Supplies a WhereMyBusDataSource by passing a WhereMyBusRepository, taken from its provider, to
 * the module's provideWhereMyBusDataSource. get() resolves the repository first and then goes
 * through the static provide method. No instance is kept between calls, so each get() repeats both
 * steps.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusDataSource;
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BusFollowedApplicationModule_ProvideWhereMyBusDataSourceFactory implements Factory<WhereMyBusDataSource> {
  private final BusFollowedApplicationModule module;

  private final Provider<WhereMyBusRepository> dataSourceProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private BusFollowedApplicationModule_ProvideWhereMyBusDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<WhereMyBusRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WhereMyBusDataSource get() {
    return provideWhereMyBusDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideWhereMyBusDataSourceFactory create(
      BusFollowedApplicationModule module, Provider<WhereMyBusRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideWhereMyBusDataSourceFactory(
        module, dataSourceProvider);
  }

  public static WhereMyBusDataSource provideWhereMyBusDataSource(
      BusFollowedApplicationModule instance, WhereMyBusRepository dataSource) {
    // checkNotNullFromProvides throws if the module returns null, so a null data source is stopped
    // here and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWhereMyBusDataSource(dataSource));
  }
}
