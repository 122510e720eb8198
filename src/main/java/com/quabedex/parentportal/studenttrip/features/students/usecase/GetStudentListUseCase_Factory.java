/*
 * Builds GetStudentListUseCase objects from four dependencies: a StudentDataSource, an
 * AuthenRepository, a Preference and a FileManager. create stores the providers untouched. get
 * resolves them in that order, and newInstance passes them unchanged to the use-case constructor,
 * giving a fresh use case per call. The dependency list and order match
 * NewGetStudentApprovedListUseCase_Factory exactly, so a change to one constructor's parameters
 * does not carry over to the other.
 */
package com.quabedex.parentportal.studenttrip.features.students.usecase;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStudentListUseCase_Factory implements Factory<GetStudentListUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * No argument is null-checked here. A null provider fails with a NullPointerException only when
   * get dereferences it.
   */
  private GetStudentListUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public GetStudentListUseCase get() {
    // If any of the four providers throws, the later ones are not asked and no use case is built.
    return newInstance(studentDataSourceProvider.get(), authenRepositoryProvider.get(), preferenceProvider.get(), fileManagerProvider.get());
  }

  public static GetStudentListUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider) {
    return new GetStudentListUseCase_Factory(studentDataSourceProvider, authenRepositoryProvider, preferenceProvider, fileManagerProvider);
  }

  public static GetStudentListUseCase newInstance(StudentDataSource studentDataSource,
      AuthenRepository authenRepository, Preference preference, FileManager fileManager) {
    return new GetStudentListUseCase(studentDataSource, authenRepository, preference, fileManager);
  }
}
