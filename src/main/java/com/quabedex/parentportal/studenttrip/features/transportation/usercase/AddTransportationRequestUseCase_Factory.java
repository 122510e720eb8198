/*
 * Creates AddTransportationRequestUseCase instances for Dagger. The factory holds the single
 * TransportationDataSource provider captured by create. get reads one data source from it and
 * passes it through newInstance to the constructor, so each call returns a new use case.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see AddTransportationRequestUseCase
 */
public final class AddTransportationRequestUseCase_Factory implements Factory<AddTransportationRequestUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  private AddTransportationRequestUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public AddTransportationRequestUseCase get() {
    return newInstance(transportationDataSourceProvider.get());
  }

  public static AddTransportationRequestUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new AddTransportationRequestUseCase_Factory(transportationDataSourceProvider);
  }

  /**
   * Takes a data source that is already resolved, so the use case can also be built directly
   * without a provider.
   */
  public static AddTransportationRequestUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new AddTransportationRequestUseCase(transportationDataSource);
  }
}
