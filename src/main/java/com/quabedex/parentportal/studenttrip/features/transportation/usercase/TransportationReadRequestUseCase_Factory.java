/*
 * Supplies TransportationReadRequestUseCase instances to Dagger. create wraps a
 * TransportationDataSource provider in a new factory. Every get call resolves a data source from
 * that provider and passes it to newInstance, producing a new use case each time.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see TransportationReadRequestUseCase
 */
public final class TransportationReadRequestUseCase_Factory implements Factory<TransportationReadRequestUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  private TransportationReadRequestUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public TransportationReadRequestUseCase get() {
    // Resolution happens here on each call rather than at construction, so the provider is not
    // touched until a use case is requested.
    return newInstance(transportationDataSourceProvider.get());
  }

  public static TransportationReadRequestUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new TransportationReadRequestUseCase_Factory(transportationDataSourceProvider);
  }

  public static TransportationReadRequestUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new TransportationReadRequestUseCase(transportationDataSource);
  }
}
