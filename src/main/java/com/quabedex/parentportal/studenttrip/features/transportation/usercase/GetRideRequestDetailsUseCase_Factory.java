/*
 * Supplies GetRideRequestDetailsUseCase instances to Dagger. create stores a
 * TransportationDataSource provider. Each get call fetches a data source from it and builds a new
 * use case through newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see GetRideRequestDetailsUseCase
 */
public final class GetRideRequestDetailsUseCase_Factory implements Factory<GetRideRequestDetailsUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  /**
   * Private, so instances come only from create, which stores the provider it is given.
   */
  private GetRideRequestDetailsUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public GetRideRequestDetailsUseCase get() {
    return newInstance(transportationDataSourceProvider.get());
  }

  public static GetRideRequestDetailsUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new GetRideRequestDetailsUseCase_Factory(transportationDataSourceProvider);
  }

  public static GetRideRequestDetailsUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new GetRideRequestDetailsUseCase(transportationDataSource);
  }
}
