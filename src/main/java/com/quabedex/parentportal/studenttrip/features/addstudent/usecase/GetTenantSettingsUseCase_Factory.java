/*
 * Builds GetTenantSettingsUseCase objects from a StudentDataSource. The factory keeps the provider
 * rather than a data source, so the data source is resolved on each get call, not when create
 * runs. newInstance is the plain constructor call that get delegates to.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTenantSettingsUseCase_Factory implements Factory<GetTenantSettingsUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private GetTenantSettingsUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetTenantSettingsUseCase get() {
    // A new use case is made on every call; nothing is cached in this factory.
    return newInstance(studentDataSourceProvider.get());
  }

  public static GetTenantSettingsUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetTenantSettingsUseCase_Factory(studentDataSourceProvider);
  }

  public static GetTenantSettingsUseCase newInstance(StudentDataSource studentDataSource) {
    return new GetTenantSettingsUseCase(studentDataSource);
  }
}
