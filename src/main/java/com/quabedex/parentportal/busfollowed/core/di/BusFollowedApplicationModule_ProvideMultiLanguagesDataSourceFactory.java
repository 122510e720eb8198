/*
 * Builds a MultiLanguagesDataSource on demand for Dagger by resolving a MultiLanguagesRepository
 * and handing it to BusFollowedApplicationModule.provideMultiLanguagesDataSource. The non-null
 * check sits in the static helper, so both get() and direct callers of that helper get the same
 * guarantee. Nothing is cached between calls.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesDataSource;
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideMultiLanguagesDataSourceFactory implements Factory<MultiLanguagesDataSource> {
  private final BusFollowedApplicationModule module;

  // Its get() is called only inside this factory's get(), so resolving the repository is deferred
  // until a data source is requested.
  private final Provider<MultiLanguagesRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideMultiLanguagesDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<MultiLanguagesRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MultiLanguagesDataSource get() {
    return provideMultiLanguagesDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideMultiLanguagesDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<MultiLanguagesRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideMultiLanguagesDataSourceFactory(module, dataSourceProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module hands back null.
  public static MultiLanguagesDataSource provideMultiLanguagesDataSource(
      BusFollowedApplicationModule instance, MultiLanguagesRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultiLanguagesDataSource(dataSource));
  }
}
