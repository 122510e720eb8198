/*
 * Supplies UnarchiveTransportationRequestUseCase instances to Dagger. create captures a
 * TransportationDataSource provider. Each get call resolves a data source from it and passes it to
 * newInstance, which constructs and returns a new use case, so no instance is reused between
 * calls.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see UnarchiveTransportationRequestUseCase
 */
public final class UnarchiveTransportationRequestUseCase_Factory implements Factory<UnarchiveTransportationRequestUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  private UnarchiveTransportationRequestUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public UnarchiveTransportationRequestUseCase get() {
    return newInstance(transportationDataSourceProvider.get());
  }

  public static UnarchiveTransportationRequestUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new UnarchiveTransportationRequestUseCase_Factory(transportationDataSourceProvider);
  }

  /**
   * Static, so code that already holds a data source can build the use case without a factory or
   * provider.
   */
  public static UnarchiveTransportationRequestUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new UnarchiveTransportationRequestUseCase(transportationDataSource);
  }
}
