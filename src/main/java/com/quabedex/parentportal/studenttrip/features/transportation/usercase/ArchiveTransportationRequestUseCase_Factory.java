/*
 * Supplies ArchiveTransportationRequestUseCase objects to Dagger. create stores one
 * TransportationDataSource provider. Each get call resolves a data source from that provider and
 * hands it to newInstance, whose constructor call produces a new use case every time.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see ArchiveTransportationRequestUseCase
 */
public final class ArchiveTransportationRequestUseCase_Factory implements Factory<ArchiveTransportationRequestUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  private ArchiveTransportationRequestUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public ArchiveTransportationRequestUseCase get() {
    // The provider is queried on every call. If it returns a new data source each time, each use
    // case gets its own instance.
    return newInstance(transportationDataSourceProvider.get());
  }

  public static ArchiveTransportationRequestUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new ArchiveTransportationRequestUseCase_Factory(transportationDataSourceProvider);
  }

  public static ArchiveTransportationRequestUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new ArchiveTransportationRequestUseCase(transportationDataSource);
  }
}
