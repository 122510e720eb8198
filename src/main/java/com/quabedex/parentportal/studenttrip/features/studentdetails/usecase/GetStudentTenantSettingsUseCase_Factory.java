/*
 * Creates GetStudentTenantSettingsUseCase objects for Dagger in the same shape as the student
 * details factory: create stores one StudentDataSource provider, and each get asks that provider
 * again and passes the result through newInstance to the constructor, so no use case is reused
 * between calls.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.usecase;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStudentTenantSettingsUseCase_Factory implements Factory<GetStudentTenantSettingsUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private GetStudentTenantSettingsUseCase_Factory(
      Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetStudentTenantSettingsUseCase get() {
    return newInstance(studentDataSourceProvider.get());
  }

  public static GetStudentTenantSettingsUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetStudentTenantSettingsUseCase_Factory(studentDataSourceProvider);
  }

  public static GetStudentTenantSettingsUseCase newInstance(StudentDataSource studentDataSource) {
    return new GetStudentTenantSettingsUseCase(studentDataSource);
  }
}
