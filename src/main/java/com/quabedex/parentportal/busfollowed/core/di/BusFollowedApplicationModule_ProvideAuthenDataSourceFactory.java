/*
 * Connects the login data source interface to its repository inside the generated graph. create
 * stores the module and a provider, and get() pulls an AuthenRepository and passes it to the
 * module's provideAuthenDataSource, which hands it back typed as AuthenDataSource.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AuthenDataSource by passing a AuthenRepository to the module. Each get() resolves the repository
 * provider and calls the module again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideAuthenDataSourceFactory implements Factory<AuthenDataSource> {
  // The same module object the component was given; the factory never replaces it.
  private final BusFollowedApplicationModule module;

  private final Provider<AuthenRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideAuthenDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<AuthenRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuthenDataSource get() {
    // Each call asks the provider again; this class adds no caching.
    return provideAuthenDataSource(module, dataSourceProvider.get());
  }

  public static BusFollowedApplicationModule_ProvideAuthenDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<AuthenRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideAuthenDataSourceFactory(module, dataSourceProvider);
  }

  // Keeps the module call and the null check together, so get() and any direct caller behave the
  // same.
  public static AuthenDataSource provideAuthenDataSource(
      BusFollowedApplicationModule instance, AuthenRepository dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenDataSource(dataSource));
  }
}
