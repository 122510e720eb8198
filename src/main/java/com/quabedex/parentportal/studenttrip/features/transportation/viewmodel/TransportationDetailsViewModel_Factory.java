/*
 * Builds a TransportationDetailsViewModel that needs six transportation use cases. The factory
 * stores one provider per use case at create time and does no other work then. Each get() reads
 * all six providers in a fixed order and hands the values to newInstance. newInstance passes them
 * unchanged, in that same order, to the view model's constructor, producing a new view model per
 * call.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel;

import com.quabedex.parentportal.studenttrip.features.transportation.usercase.ArchiveTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationConversationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationReadRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestCancelUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestDetailsUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.UnarchiveTransportationRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransportationDetailsViewModel_Factory implements Factory<TransportationDetailsViewModel> {
  /**
   * Field names start with get, cancel and send while their types are
   * TransportationRequestDetailsUseCase, TransportationRequestCancelUseCase and
   * TransportationConversationRequestUseCase. Which constructor slot a value reaches follows
   * position, not name.
   */
  private final Provider<TransportationRequestDetailsUseCase> getTransportationRequestDetailsUseCaseProvider;

  private final Provider<TransportationRequestCancelUseCase> cancelTransportationRequestUseCaseProvider;

  private final Provider<TransportationConversationRequestUseCase> sendTransportationRequestUseCaseProvider;

  private final Provider<TransportationReadRequestUseCase> readTransportationRequestUseCaseProvider;

  /**
   * The archive and unarchive use case types also appear in TransportationViewModel_Factory;
   * whether both view models share one instance depends on the providers passed to each create.
   */
  private final Provider<ArchiveTransportationRequestUseCase> archiveTransportationRequestUseCaseProvider;

  private final Provider<UnarchiveTransportationRequestUseCase> unarchiveTransportationRequestUseCaseProvider;

  /**
   * Private; create is the public entry and takes the providers in the same order.
   */
  private TransportationDetailsViewModel_Factory(
      Provider<TransportationRequestDetailsUseCase> getTransportationRequestDetailsUseCaseProvider,
      Provider<TransportationRequestCancelUseCase> cancelTransportationRequestUseCaseProvider,
      Provider<TransportationConversationRequestUseCase> sendTransportationRequestUseCaseProvider,
      Provider<TransportationReadRequestUseCase> readTransportationRequestUseCaseProvider,
      Provider<ArchiveTransportationRequestUseCase> archiveTransportationRequestUseCaseProvider,
      Provider<UnarchiveTransportationRequestUseCase> unarchiveTransportationRequestUseCaseProvider) {
    // Only stores references; none of the providers is called here.
    this.getTransportationRequestDetailsUseCaseProvider = getTransportationRequestDetailsUseCaseProvider;
    this.cancelTransportationRequestUseCaseProvider = cancelTransportationRequestUseCaseProvider;
    this.sendTransportationRequestUseCaseProvider = sendTransportationRequestUseCaseProvider;
    this.readTransportationRequestUseCaseProvider = readTransportationRequestUseCaseProvider;
    this.archiveTransportationRequestUseCaseProvider = archiveTransportationRequestUseCaseProvider;
    this.unarchiveTransportationRequestUseCaseProvider = unarchiveTransportationRequestUseCaseProvider;
  }

  @Override
  public TransportationDetailsViewModel get() {
    // All six get() calls run left to right, details first and unarchive last, before
    // construction. A provider that throws therefore stops the view model from being built, and
    // the providers after it are not asked.
    return newInstance(getTransportationRequestDetailsUseCaseProvider.get(), cancelTransportationRequestUseCaseProvider.get(), sendTransportationRequestUseCaseProvider.get(), readTransportationRequestUseCaseProvider.get(), archiveTransportationRequestUseCaseProvider.get(), unarchiveTransportationRequestUseCaseProvider.get());
  }

  public static TransportationDetailsViewModel_Factory create(
      Provider<TransportationRequestDetailsUseCase> getTransportationRequestDetailsUseCaseProvider,
      Provider<TransportationRequestCancelUseCase> cancelTransportationRequestUseCaseProvider,
      Provider<TransportationConversationRequestUseCase> sendTransportationRequestUseCaseProvider,
      Provider<TransportationReadRequestUseCase> readTransportationRequestUseCaseProvider,
      Provider<ArchiveTransportationRequestUseCase> archiveTransportationRequestUseCaseProvider,
      Provider<UnarchiveTransportationRequestUseCase> unarchiveTransportationRequestUseCaseProvider) {
    return new TransportationDetailsViewModel_Factory(getTransportationRequestDetailsUseCaseProvider, cancelTransportationRequestUseCaseProvider, sendTransportationRequestUseCaseProvider, readTransportationRequestUseCaseProvider, archiveTransportationRequestUseCaseProvider, unarchiveTransportationRequestUseCaseProvider);
  }

  /**
   * Since all six parameter types are distinct, a reordered call does not compile. Adding a use
   * case means changing the field, the constructor, create, get() and this method together.
   */
  public static TransportationDetailsViewModel newInstance(
      TransportationRequestDetailsUseCase getTransportationRequestDetailsUseCase,
      TransportationRequestCancelUseCase cancelTransportationRequestUseCase,
      TransportationConversationRequestUseCase sendTransportationRequestUseCase,
      TransportationReadRequestUseCase readTransportationRequestUseCase,
      ArchiveTransportationRequestUseCase archiveTransportationRequestUseCase,
      UnarchiveTransportationRequestUseCase unarchiveTransportationRequestUseCase) {
    return new TransportationDetailsViewModel(getTransportationRequestDetailsUseCase, cancelTransportationRequestUseCase, sendTransportationRequestUseCase, readTransportationRequestUseCase, archiveTransportationRequestUseCase, unarchiveTransportationRequestUseCase);
  }
}
