/*
 * Builds NewGetStudentApprovedListUseCase objects from a StudentDataSource, an AuthenRepository, a
 * Preference and a FileManager. The factory keeps only the four providers, set once by create
 * through the private constructor. Each get resolves them in that order and passes them to
 * newInstance, which calls the use-case constructor in the same order. Its inputs match
 * GetStudentListUseCase_Factory one for one, yet the two build different types and share no code.
 */
package com.quabedex.parentportal.studenttrip.features.students.usecase;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewGetStudentApprovedListUseCase_Factory implements Factory<NewGetStudentApprovedListUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private NewGetStudentApprovedListUseCase_Factory(
      Provider<StudentDataSource> studentDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public NewGetStudentApprovedListUseCase get() {
    // Providers are resolved left to right on every call, so each call gets whatever each provider
    // returns at that moment. A provider that throws stops the chain before the use case is built.
    return newInstance(studentDataSourceProvider.get(), authenRepositoryProvider.get(), preferenceProvider.get(), fileManagerProvider.get());
  }

  public static NewGetStudentApprovedListUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider,
      Provider<AuthenRepository> authenRepositoryProvider, Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider) {
    return new NewGetStudentApprovedListUseCase_Factory(studentDataSourceProvider, authenRepositoryProvider, preferenceProvider, fileManagerProvider);
  }

  public static NewGetStudentApprovedListUseCase newInstance(StudentDataSource studentDataSource,
      AuthenRepository authenRepository, Preference preference, FileManager fileManager) {
    return new NewGetStudentApprovedListUseCase(studentDataSource, authenRepository, preference, fileManager);
  }
}
