/*
 * Builds AddStudentUseCase objects for the dependency graph. create wraps a StudentDataSource
 * provider in a factory, and each get asks that provider for a data source and passes it to
 * newInstance. Whether use cases share one data source therefore depends on the provider's own
 * scoping.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddStudentUseCase_Factory implements Factory<AddStudentUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private AddStudentUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public AddStudentUseCase get() {
    return newInstance(studentDataSourceProvider.get());
  }

  public static AddStudentUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new AddStudentUseCase_Factory(studentDataSourceProvider);
  }

  public static AddStudentUseCase newInstance(StudentDataSource studentDataSource) {
    return new AddStudentUseCase(studentDataSource);
  }
}
