/*
 * Creates a RefreshDataUseCase for Dagger from a CommonDataSource, using
 * BusFollowedApplicationModule.provideRefreshDataUseCase. get() resolves the CommonDataSource
 * provider, and the static helper calls the module and then rejects null. No use case is kept
 * between calls.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.busfollowed.features.home.service.CommonDataSource;
import com.quabedex.parentportal.busfollowed.features.home.usecase.RefreshDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideRefreshDataUseCaseFactory implements Factory<RefreshDataUseCase> {
  private final BusFollowedApplicationModule module;

  // Yields the CommonDataSource that the module receives unchanged as its commonRepository
  // parameter.
  private final Provider<CommonDataSource> commonRepositoryProvider;

  private BusFollowedApplicationModule_ProvideRefreshDataUseCaseFactory(
      BusFollowedApplicationModule module,
      Provider<CommonDataSource> commonRepositoryProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public RefreshDataUseCase get() {
    return provideRefreshDataUseCase(module, commonRepositoryProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideRefreshDataUseCaseFactory create(
      BusFollowedApplicationModule module, Provider<CommonDataSource> commonRepositoryProvider) {
    return new BusFollowedApplicationModule_ProvideRefreshDataUseCaseFactory(module, commonRepositoryProvider);
  }

  // A null use case from the module makes checkNotNullFromProvides throw NullPointerException.
  public static RefreshDataUseCase provideRefreshDataUseCase(BusFollowedApplicationModule instance,
      CommonDataSource commonRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshDataUseCase(commonRepository));
  }
}
