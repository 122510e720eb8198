/*
 * Turns a ProfileRepository into a ProfileDataSource for Dagger by calling
 * BusFollowedApplicationModule.provideProfileDataSource. get() resolves the repository provider,
 * then the static helper invokes the module and refuses a null result. Each call repeats this
 * because the factory keeps no instance.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileDataSource;
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideProfileDataSourceFactory implements Factory<ProfileDataSource> {
  private final BusFollowedApplicationModule module;

  private final Provider<ProfileRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideProfileDataSourceFactory(
      BusFollowedApplicationModule module, Provider<ProfileRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  // Resolving the provider here rather than in the constructor delays obtaining the repository
  // until a data source is requested.
  @Override
  public ProfileDataSource get() {
    return provideProfileDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideProfileDataSourceFactory create(
      BusFollowedApplicationModule module, Provider<ProfileRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideProfileDataSourceFactory(module, dataSourceProvider);
  }

  // checkNotNullFromProvides throws NullPointerException on a null module result.
  public static ProfileDataSource provideProfileDataSource(BusFollowedApplicationModule instance,
      ProfileRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDataSource(dataSource));
  }
}
