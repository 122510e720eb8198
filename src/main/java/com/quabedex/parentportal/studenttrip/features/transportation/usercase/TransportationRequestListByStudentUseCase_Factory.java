/*
 * Supplies TransportationRequestListByStudentUseCase objects to Dagger. create stores one
 * TransportationDataSource provider. On every get call the factory pulls a data source from it and
 * calls newInstance, which constructs a new use case. Repeated get calls therefore never return
 * the same use case.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see TransportationRequestListByStudentUseCase
 */
public final class TransportationRequestListByStudentUseCase_Factory implements Factory<TransportationRequestListByStudentUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  private TransportationRequestListByStudentUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public TransportationRequestListByStudentUseCase get() {
    // The provider is asked for a value on each call, so what the use case receives depends on
    // that provider's own scoping.
    return newInstance(transportationDataSourceProvider.get());
  }

  public static TransportationRequestListByStudentUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new TransportationRequestListByStudentUseCase_Factory(transportationDataSourceProvider);
  }

  public static TransportationRequestListByStudentUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new TransportationRequestListByStudentUseCase(transportationDataSource);
  }
}
