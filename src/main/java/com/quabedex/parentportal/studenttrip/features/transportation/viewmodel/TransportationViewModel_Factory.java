/*
 * Builds a TransportationViewModel from five use cases: two transportation request list use cases,
 * NewGetStudentApprovedListUseCase from the students feature package, and the archive and
 * unarchive use cases. create stores the providers, and get() reads them in declaration order. The
 * values pass through newInstance to the constructor, creating a new view model on every call.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel;

import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.ArchiveTransportationRequestUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestListByStudentUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestListUseCase;
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.UnarchiveTransportationRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransportationViewModel_Factory implements Factory<TransportationViewModel> {
  /**
   * Holds TransportationRequestListUseCase, while the next field holds
   * TransportationRequestListByStudentUseCase; the two are distinct types, so the compiler keeps
   * them from being swapped.
   */
  private final Provider<TransportationRequestListUseCase> getTransportationRequestListUseCaseProvider;

  private final Provider<TransportationRequestListByStudentUseCase> getTransportationRequestByStudentListUseCaseProvider;

  /**
   * The only dependency taken from outside the transportation usercase package.
   */
  private final Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider;

  private final Provider<ArchiveTransportationRequestUseCase> archiveTransportationRequestUseCaseProvider;

  private final Provider<UnarchiveTransportationRequestUseCase> unarchiveTransportationRequestUseCaseProvider;

  /**
   * Private; instances are made only through create, which passes the providers straight through
   * without calling them.
   */
  private TransportationViewModel_Factory(
      Provider<TransportationRequestListUseCase> getTransportationRequestListUseCaseProvider,
      Provider<TransportationRequestListByStudentUseCase> getTransportationRequestByStudentListUseCaseProvider,
      Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider,
      Provider<ArchiveTransportationRequestUseCase> archiveTransportationRequestUseCaseProvider,
      Provider<UnarchiveTransportationRequestUseCase> unarchiveTransportationRequestUseCaseProvider) {
    // Only references are stored here; nothing is resolved until get().
    this.getTransportationRequestListUseCaseProvider = getTransportationRequestListUseCaseProvider;
    this.getTransportationRequestByStudentListUseCaseProvider = getTransportationRequestByStudentListUseCaseProvider;
    this.newGetStudentApprovedListUseCaseProvider = newGetStudentApprovedListUseCaseProvider;
    this.archiveTransportationRequestUseCaseProvider = archiveTransportationRequestUseCaseProvider;
    this.unarchiveTransportationRequestUseCaseProvider = unarchiveTransportationRequestUseCaseProvider;
  }

  @Override
  public TransportationViewModel get() {
    // Java evaluates the five get() calls left to right before the constructor runs. If any
    // provider throws, no view model is created and later providers are not asked.
    return newInstance(getTransportationRequestListUseCaseProvider.get(), getTransportationRequestByStudentListUseCaseProvider.get(), newGetStudentApprovedListUseCaseProvider.get(), archiveTransportationRequestUseCaseProvider.get(), unarchiveTransportationRequestUseCaseProvider.get());
  }

  public static TransportationViewModel_Factory create(
      Provider<TransportationRequestListUseCase> getTransportationRequestListUseCaseProvider,
      Provider<TransportationRequestListByStudentUseCase> getTransportationRequestByStudentListUseCaseProvider,
      Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider,
      Provider<ArchiveTransportationRequestUseCase> archiveTransportationRequestUseCaseProvider,
      Provider<UnarchiveTransportationRequestUseCase> unarchiveTransportationRequestUseCaseProvider) {
    return new TransportationViewModel_Factory(getTransportationRequestListUseCaseProvider, getTransportationRequestByStudentListUseCaseProvider, newGetStudentApprovedListUseCaseProvider, archiveTransportationRequestUseCaseProvider, unarchiveTransportationRequestUseCaseProvider);
  }

  /**
   * Lets code that already has the five use cases build the view model without providers. The
   * argument order must match the constructor's, and since the five types differ, a mismatch is a
   * compile error.
   */
  public static TransportationViewModel newInstance(
      TransportationRequestListUseCase getTransportationRequestListUseCase,
      TransportationRequestListByStudentUseCase getTransportationRequestByStudentListUseCase,
      NewGetStudentApprovedListUseCase newGetStudentApprovedListUseCase,
      ArchiveTransportationRequestUseCase archiveTransportationRequestUseCase,
      UnarchiveTransportationRequestUseCase unarchiveTransportationRequestUseCase) {
    return new TransportationViewModel(getTransportationRequestListUseCase, getTransportationRequestByStudentListUseCase, newGetStudentApprovedListUseCase, archiveTransportationRequestUseCase, unarchiveTransportationRequestUseCase);
  }
}
