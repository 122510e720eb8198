/*
 * Supplies a RegistrationDataSource to Dagger. get() resolves the RegistrationRepository provider
 * and passes the repository to the static provideRegistrationDataSource. That helper asks
 * BusFollowedApplicationModule for the data source and checks that it is not null. The factory
 * stores only the module and the provider, so each request repeats the module call.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationDataSource;
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideRegistrationDataSourceFactory implements Factory<RegistrationDataSource> {
  private final BusFollowedApplicationModule module;

  private final Provider<RegistrationRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideRegistrationDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<RegistrationRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RegistrationDataSource get() {
    return provideRegistrationDataSource(module, dataSourceProvider.get());
  }

  // Sole way to obtain the factory; the arguments are stored as given, so a null module or
  // provider surfaces only later, as a NullPointerException inside get().
  public static BusFollowedApplicationModule_ProvideRegistrationDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<RegistrationRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideRegistrationDataSourceFactory(module, dataSourceProvider);
  }

  // Throws NullPointerException from checkNotNullFromProvides when the module returns null.
  public static RegistrationDataSource provideRegistrationDataSource(
      BusFollowedApplicationModule instance, RegistrationRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationDataSource(dataSource));
  }
}
