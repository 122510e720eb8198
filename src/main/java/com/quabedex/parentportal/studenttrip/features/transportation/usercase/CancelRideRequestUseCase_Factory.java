/*
 * Builds CancelRideRequestUseCase objects for Dagger from a TransportationDataSource provider and
 * an AuthenDataSource provider, both stored by create. A get call resolves one value from each
 * provider and forwards them to newInstance, which calls the constructor. No instance is cached,
 * so repeated get calls return separate use cases that may share dependencies if the providers
 * return shared objects.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see CancelRideRequestUseCase
 */
public final class CancelRideRequestUseCase_Factory implements Factory<CancelRideRequestUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  /**
   * Provides the AuthenDataSource passed as the constructor's second argument.
   */
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private CancelRideRequestUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider,
      Provider<AuthenDataSource> authenRepositoryProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public CancelRideRequestUseCase get() {
    // The argument order, data source then auth source, must match the constructor signature.
    return newInstance(transportationDataSourceProvider.get(), authenRepositoryProvider.get());
  }

  public static CancelRideRequestUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider,
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new CancelRideRequestUseCase_Factory(transportationDataSourceProvider, authenRepositoryProvider);
  }

  public static CancelRideRequestUseCase newInstance(
      TransportationDataSource transportationDataSource, AuthenDataSource authenDataSource) {
    return new CancelRideRequestUseCase(transportationDataSource, authenDataSource);
  }
}
