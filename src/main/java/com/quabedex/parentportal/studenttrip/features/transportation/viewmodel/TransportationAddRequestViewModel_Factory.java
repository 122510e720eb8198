/*
 * Builds a TransportationAddRequestViewModel from an AddTransportationRequestUseCase. create
 * stores the provider, and get() resolves it and delegates to newInstance, which calls the
 * constructor.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel;

import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransportationAddRequestViewModel_Factory implements Factory<TransportationAddRequestViewModel> {
  private final Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider;

  /**
   * Private, so the only way to obtain a factory from outside is create.
   */
  private TransportationAddRequestViewModel_Factory(
      Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider) {
    this.addTransportationRequestUseCaseProvider = addTransportationRequestUseCaseProvider;
  }

  @Override
  public TransportationAddRequestViewModel get() {
    // The provider is read on each call, not in the constructor, so every call yields a new view
    // model built from a freshly requested use case.
    return newInstance(addTransportationRequestUseCaseProvider.get());
  }

  public static TransportationAddRequestViewModel_Factory create(
      Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider) {
    return new TransportationAddRequestViewModel_Factory(addTransportationRequestUseCaseProvider);
  }

  public static TransportationAddRequestViewModel newInstance(
      AddTransportationRequestUseCase addTransportationRequestUseCase) {
    return new TransportationAddRequestViewModel(addTransportationRequestUseCase);
  }
}
