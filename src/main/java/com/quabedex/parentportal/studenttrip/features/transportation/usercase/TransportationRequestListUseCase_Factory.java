/*
 * Creates TransportationRequestListUseCase instances for Dagger. create wraps a
 * TransportationDataSource provider. Each get call resolves one data source from it and hands it
 * to newInstance, which runs the constructor and returns a new use case.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see TransportationRequestListUseCase
 */
public final class TransportationRequestListUseCase_Factory implements Factory<TransportationRequestListUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  /**
   * Private, so callers must obtain a factory through create, which stores the provider.
   */
  private TransportationRequestListUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public TransportationRequestListUseCase get() {
    return newInstance(transportationDataSourceProvider.get());
  }

  public static TransportationRequestListUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new TransportationRequestListUseCase_Factory(transportationDataSourceProvider);
  }

  public static TransportationRequestListUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new TransportationRequestListUseCase(transportationDataSource);
  }
}
