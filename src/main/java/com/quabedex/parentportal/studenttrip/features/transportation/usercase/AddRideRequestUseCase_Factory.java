/*
 * Produces AddRideRequestUseCase objects for Dagger from two providers, one for
 * TransportationDataSource and one for AuthenDataSource. create captures both providers. Each get
 * call asks each provider for one value and passes both to newInstance, which calls the use case
 * constructor. Every get therefore yields a new use case.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource;
import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see AddRideRequestUseCase
 */
public final class AddRideRequestUseCase_Factory implements Factory<AddRideRequestUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  /**
   * Supplies the AuthenDataSource that becomes the constructor's second argument.
   */
  private final Provider<AuthenDataSource> authenRepositoryProvider;

  private AddRideRequestUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider,
      Provider<AuthenDataSource> authenRepositoryProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
  }

  @Override
  public AddRideRequestUseCase get() {
    // The data source goes first and the auth source second, matching the constructor's parameter
    // order.
    return newInstance(transportationDataSourceProvider.get(), authenRepositoryProvider.get());
  }

  public static AddRideRequestUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider,
      Provider<AuthenDataSource> authenRepositoryProvider) {
    return new AddRideRequestUseCase_Factory(transportationDataSourceProvider, authenRepositoryProvider);
  }

  public static AddRideRequestUseCase newInstance(
      TransportationDataSource transportationDataSource, AuthenDataSource authenDataSource) {
    return new AddRideRequestUseCase(transportationDataSource, authenDataSource);
  }
}
