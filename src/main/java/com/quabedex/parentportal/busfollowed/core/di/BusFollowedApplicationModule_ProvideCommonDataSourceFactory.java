/*
 * Supplies the CommonDataSource binding, which the module also feeds into RefreshDataUseCase.
 * get() resolves a CommonRepository, hands it to provideCommonDataSource on the module and returns
 * the checked result, with nothing cached between calls.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.features.home.service.CommonDataSource;
import com.quabedex.parentportal.busfollowed.features.home.service.CommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies CommonDataSource by passing a CommonRepository to the module. Each get() resolves the repository
 * provider and calls the module again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideCommonDataSourceFactory implements Factory<CommonDataSource> {
  // Kept because provideCommonDataSource is an instance method of the module.
  private final BusFollowedApplicationModule module;

  private final Provider<CommonRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideCommonDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<CommonRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommonDataSource get() {
    // Repository first, module second: Java evaluates the provider call before the static helper
    // runs.
    return provideCommonDataSource(module, dataSourceProvider.get());
  }

  // Stores the pair without validation, so problems appear only at get().
  public static BusFollowedApplicationModule_ProvideCommonDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<CommonRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideCommonDataSourceFactory(module, dataSourceProvider);
  }

  // Shared by get() and by any caller that already holds a CommonRepository.
  public static CommonDataSource provideCommonDataSource(
      BusFollowedApplicationModule instance, CommonRepository dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDataSource(dataSource));
  }
}
