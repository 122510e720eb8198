/*
 * Creates TransportationConversationRequestUseCase objects for Dagger. The one stored field is a
 * TransportationDataSource provider set by create. On each get call, the factory resolves a data
 * source from that provider and passes it to newInstance, which constructs and returns a new use
 * case.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.usercase;

import com.quabedex.parentportal.studenttrip.features.transportation.service.TransportationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see TransportationConversationRequestUseCase
 */
public final class TransportationConversationRequestUseCase_Factory implements Factory<TransportationConversationRequestUseCase> {
  private final Provider<TransportationDataSource> transportationDataSourceProvider;

  private TransportationConversationRequestUseCase_Factory(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    this.transportationDataSourceProvider = transportationDataSourceProvider;
  }

  @Override
  public TransportationConversationRequestUseCase get() {
    return newInstance(transportationDataSourceProvider.get());
  }

  public static TransportationConversationRequestUseCase_Factory create(
      Provider<TransportationDataSource> transportationDataSourceProvider) {
    return new TransportationConversationRequestUseCase_Factory(transportationDataSourceProvider);
  }

  /**
   * Static entry point that takes a resolved data source, so the use case can be built without
   * holding a factory or provider.
   */
  public static TransportationConversationRequestUseCase newInstance(
      TransportationDataSource transportationDataSource) {
    return new TransportationConversationRequestUseCase(transportationDataSource);
  }
}
