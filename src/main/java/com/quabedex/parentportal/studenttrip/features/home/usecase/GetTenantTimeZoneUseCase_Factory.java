/*
 * Builds GetTenantTimeZoneUseCase objects from a provider of FullCommonDataSource. create is the
 * only way to get the factory, because its constructor is private.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase;

import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTenantTimeZoneUseCase_Factory implements Factory<GetTenantTimeZoneUseCase> {
  private final Provider<FullCommonDataSource> fullCommonDataSourceProvider;

  private GetTenantTimeZoneUseCase_Factory(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    this.fullCommonDataSourceProvider = fullCommonDataSourceProvider;
  }

  @Override
  public GetTenantTimeZoneUseCase get() {
    // The provider is queried on every call, so a new use case is made each time. The data source
    // may be shared if the provider returns one object.
    return newInstance(fullCommonDataSourceProvider.get());
  }

  public static GetTenantTimeZoneUseCase_Factory create(
      Provider<FullCommonDataSource> fullCommonDataSourceProvider) {
    return new GetTenantTimeZoneUseCase_Factory(fullCommonDataSourceProvider);
  }

  public static GetTenantTimeZoneUseCase newInstance(FullCommonDataSource fullCommonDataSource) {
    return new GetTenantTimeZoneUseCase(fullCommonDataSource);
  }
}
