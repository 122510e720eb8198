/*
 * Resolves ForgotPasswordDataSource for the graph. create keeps the module and a
 * ForgotPasswordRepository provider. Every get() obtains a repository, calls the module's
 * provideForgotPasswordDataSource with it, and returns the result once it passes the null check,
 * so a null never leaves this factory.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordDataSource;
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies ForgotPasswordDataSource by passing a ForgotPasswordRepository to the module. Each get() resolves the repository
 * provider and calls the module again.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideForgotPasswordDataSourceFactory implements Factory<ForgotPasswordDataSource> {
  // The module whose method does the binding; fixed for the factory's lifetime.
  private final BusFollowedApplicationModule module;

  // Queried lazily, once per get().
  private final Provider<ForgotPasswordRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideForgotPasswordDataSourceFactory(
      BusFollowedApplicationModule module,
      Provider<ForgotPasswordRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ForgotPasswordDataSource get() {
    return provideForgotPasswordDataSource(module, dataSourceProvider.get());
  }

  // Arguments are not validated; a null shows up as a failure at get().
  public static BusFollowedApplicationModule_ProvideForgotPasswordDataSourceFactory create(
      BusFollowedApplicationModule module,
      Provider<ForgotPasswordRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideForgotPasswordDataSourceFactory(module, dataSourceProvider);
  }

  // Used by get(), and public so the same binding can be applied without a factory object.
  public static ForgotPasswordDataSource provideForgotPasswordDataSource(
      BusFollowedApplicationModule instance, ForgotPasswordRepository dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordDataSource(dataSource));
  }
}
