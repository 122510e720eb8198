/*
 * Builds DeleteStudentUseCase objects from an AuthenRepository and a StudentDataSource. create
 * keeps both providers without resolving them. get asks the authentication provider first and the
 * data source second, then newInstance hands both to the use-case constructor.
 */
package com.quabedex.parentportal.studenttrip.features.students.usecase;

import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteStudentUseCase_Factory implements Factory<DeleteStudentUseCase> {
  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<StudentDataSource> studentDataSourceProvider;

  private DeleteStudentUseCase_Factory(Provider<AuthenRepository> authenRepositoryProvider,
      Provider<StudentDataSource> studentDataSourceProvider) {
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public DeleteStudentUseCase get() {
    // Argument order follows the constructor, which takes the AuthenRepository before the
    // StudentDataSource. This is the reverse of the two list use-case factories in this package.
    return newInstance(authenRepositoryProvider.get(), studentDataSourceProvider.get());
  }

  public static DeleteStudentUseCase_Factory create(
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new DeleteStudentUseCase_Factory(authenRepositoryProvider, studentDataSourceProvider);
  }

  public static DeleteStudentUseCase newInstance(AuthenRepository authenRepository,
      StudentDataSource studentDataSource) {
    return new DeleteStudentUseCase(authenRepository, studentDataSource);
  }
}
