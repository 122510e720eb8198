/*
 * Creates GetStudentDetailsUseCase objects for Dagger by taking a StudentDataSource from the
 * single stored provider on each get call and passing it to the constructor through newInstance;
 * create is the only entry point because the constructor is private.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.usecase;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStudentDetailsUseCase_Factory implements Factory<GetStudentDetailsUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private GetStudentDetailsUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetStudentDetailsUseCase get() {
    return newInstance(studentDataSourceProvider.get());
  }

  public static GetStudentDetailsUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetStudentDetailsUseCase_Factory(studentDataSourceProvider);
  }

  /**
   * Skips the provider, so a data source built elsewhere can be passed in directly.
   */
  public static GetStudentDetailsUseCase newInstance(StudentDataSource studentDataSource) {
    return new GetStudentDetailsUseCase(studentDataSource);
  }
}
