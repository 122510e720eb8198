/*
 * Builds SelectStudentListViewModel objects for Dagger from five providers: a Context, the
 * approved-student-list use case, the profile use case, a FileManager and a Preference. Each get()
 * call takes one value from every provider in that order and passes them to the ViewModel
 * constructor through newInstance. newInstance also serves callers that already hold the
 * dependencies. The constructor is private, so create is the only way to wrap the providers in a
 * factory.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent.viewmodel;

import android.content.Context;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase;
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectStudentListViewModel_Factory implements Factory<SelectStudentListViewModel> {
  /**
   * The factory keeps providers rather than values, so a Context or use case is resolved only when
   * get() runs, not when the factory is created.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Preference> preferenceProvider;

  private SelectStudentListViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<Preference> preferenceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.newGetStudentApprovedListUseCaseProvider = newGetStudentApprovedListUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SelectStudentListViewModel get() {
    // A new ViewModel is made on every call, and nothing here caches it, so any reuse must happen
    // in the caller.
    return newInstance(applicationContextProvider.get(), newGetStudentApprovedListUseCaseProvider.get(), getProfileUseCaseProvider.get(), fileManagerProvider.get(), preferenceProvider.get());
  }

  public static SelectStudentListViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NewGetStudentApprovedListUseCase> newGetStudentApprovedListUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<Preference> preferenceProvider) {
    return new SelectStudentListViewModel_Factory(applicationContextProvider, newGetStudentApprovedListUseCaseProvider, getProfileUseCaseProvider, fileManagerProvider, preferenceProvider);
  }

  public static SelectStudentListViewModel newInstance(Context applicationContext,
      NewGetStudentApprovedListUseCase newGetStudentApprovedListUseCase,
      GetProfileUseCase getProfileUseCase, FileManager fileManager, Preference preference) {
    // The constructor argument order is fixed here. Adding a dependency means changing the field
    // list, the constructor, create, get() and this method together.
    return new SelectStudentListViewModel(applicationContext, newGetStudentApprovedListUseCase, getProfileUseCase, fileManager, preference);
  }
}
