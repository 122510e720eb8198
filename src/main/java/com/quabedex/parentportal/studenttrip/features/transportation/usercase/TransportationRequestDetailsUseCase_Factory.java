/*
 * Builds TransportationRequestDetailsUseCase instances for Dagger. The factory keeps the
 * TransportationDataSource provider given to create. Each get call resolves a data source from
 * that provider and passes it to newInstance, which runs the constructor and returns a new use
 * case.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see TransportationRequestDetailsUseCase
 */
public final class TransportationRequestDetailsUseCase_Factory implements Factory<TransportationRequestDetailsUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  private TransportationRequestDetailsUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public TransportationRequestDetailsUseCase get() {
    return newInstance(transportationDataSourceProvider.get());
  }

  public static TransportationRequestDetailsUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new TransportationRequestDetailsUseCase_Factory(transportationDataSourceProvider);
  }

  /**
   * Can be called directly with a data source that is already resolved, bypassing the provider
   * held by a factory instance.
   */
  public static TransportationRequestDetailsUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new TransportationRequestDetailsUseCase(transportationDataSource);
  }
}
