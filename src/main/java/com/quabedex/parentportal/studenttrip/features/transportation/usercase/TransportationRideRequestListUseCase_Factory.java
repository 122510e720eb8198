/*
 * Produces TransportationRideRequestListUseCase objects for Dagger. The factory stores the
 * TransportationDataSource provider passed to create. Each get call fetches a data source from
 * that provider and routes it through newInstance to the constructor, giving a new use case per
 * call.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see TransportationRideRequestListUseCase
 */
public final class TransportationRideRequestListUseCase_Factory implements Factory<TransportationRideRequestListUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  private TransportationRideRequestListUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public TransportationRideRequestListUseCase get() {
    // The provider is queried at call time, not when the factory is built, so creating the factory
    // does not resolve the data source.
    return newInstance(transportationDataSourceProvider.get());
  }

  public static TransportationRideRequestListUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new TransportationRideRequestListUseCase_Factory(transportationDataSourceProvider);
  }

  public static TransportationRideRequestListUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new TransportationRideRequestListUseCase(transportationDataSource);
  }
}
