/*
 * Produces TransportationRequestCancelUseCase objects for Dagger. create captures a
 * TransportationDataSource provider. Each get call draws a data source from it and forwards it to
 * newInstance, whose constructor call returns a new use case. Nothing is cached between calls.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see TransportationRequestCancelUseCase
 */
public final class TransportationRequestCancelUseCase_Factory implements Factory<TransportationRequestCancelUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  /**
   * Only reachable through create, which keeps object creation on one path that always stores the
   * provider.
   */
  private TransportationRequestCancelUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public TransportationRequestCancelUseCase get() {
    return newInstance(transportationDataSourceProvider.get());
  }

  public static TransportationRequestCancelUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new TransportationRequestCancelUseCase_Factory(transportationDataSourceProvider);
  }

  public static TransportationRequestCancelUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new TransportationRequestCancelUseCase(transportationDataSource);
  }
}
