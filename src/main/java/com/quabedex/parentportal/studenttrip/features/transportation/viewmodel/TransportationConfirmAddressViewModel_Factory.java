/*
 * Builds a TransportationConfirmAddressViewModel from two use cases, one from this transportation
 * feature and one from the wheremychild feature package. create keeps both providers, and get()
 * reads them and passes the results to newInstance, which forwards them to the constructor in the
 * same order.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel;

import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransportationConfirmAddressViewModel_Factory implements Factory<TransportationConfirmAddressViewModel> {
  private final Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider;

  private final Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider;

  private TransportationConfirmAddressViewModel_Factory(
      Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider,
      Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider) {
    // Only references are stored; no provider is touched until get().
    this.addTransportationRequestUseCaseProvider = addTransportationRequestUseCaseProvider;
    this.getTransportationMultiStudentUseCaseProvider = getTransportationMultiStudentUseCaseProvider;
  }

  @Override
  public TransportationConfirmAddressViewModel get() {
    // Providers are read left to right, the add-request one first. Each call yields a new view
    // model because newInstance always uses new.
    return newInstance(addTransportationRequestUseCaseProvider.get(), getTransportationMultiStudentUseCaseProvider.get());
  }

  public static TransportationConfirmAddressViewModel_Factory create(
      Provider<AddTransportationRequestUseCase> addTransportationRequestUseCaseProvider,
      Provider<GetTransportationMultiStudentUseCase> getTransportationMultiStudentUseCaseProvider) {
    return new TransportationConfirmAddressViewModel_Factory(addTransportationRequestUseCaseProvider, getTransportationMultiStudentUseCaseProvider);
  }

  /**
   * The two parameter types differ, so passing them in the wrong order fails to compile rather
   * than mixing them up.
   */
  public static TransportationConfirmAddressViewModel newInstance(
      AddTransportationRequestUseCase addTransportationRequestUseCase,
      GetTransportationMultiStudentUseCase getTransportationMultiStudentUseCase) {
    return new TransportationConfirmAddressViewModel(addTransportationRequestUseCase, getTransportationMultiStudentUseCase);
  }
}
