/*
 * Builds GetTenantFromAccessCodeUseCase objects. create stores a StudentDataSource provider, and
 * every get pulls a data source from it at that moment and hands it to newInstance, which only
 * calls the constructor. newInstance can also be called directly with a data source already in
 * hand.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTenantFromAccessCodeUseCase_Factory implements Factory<GetTenantFromAccessCodeUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  /**
   * Private, so factories are made only through create.
   */
  private GetTenantFromAccessCodeUseCase_Factory(
      Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetTenantFromAccessCodeUseCase get() {
    return newInstance(studentDataSourceProvider.get());
  }

  public static GetTenantFromAccessCodeUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetTenantFromAccessCodeUseCase_Factory(studentDataSourceProvider);
  }

  public static GetTenantFromAccessCodeUseCase newInstance(StudentDataSource studentDataSource) {
    return new GetTenantFromAccessCodeUseCase(studentDataSource);
  }
}
