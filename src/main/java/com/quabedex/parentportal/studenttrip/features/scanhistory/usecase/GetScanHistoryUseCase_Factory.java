/*
 * Supplies GetScanHistoryUseCase objects built around a StudentDataSource. Each get resolves the
 * data source provider once and passes the result to the use case constructor through newInstance.
 * create wraps the provider.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.usecase;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetScanHistoryUseCase_Factory implements Factory<GetScanHistoryUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private GetScanHistoryUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetScanHistoryUseCase get() {
    return newInstance(studentDataSourceProvider.get());
  }

  public static GetScanHistoryUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetScanHistoryUseCase_Factory(studentDataSourceProvider);
  }

  /**
   * Builds the use case directly from a data source, with no provider involved.
   */
  public static GetScanHistoryUseCase newInstance(StudentDataSource studentDataSource) {
    return new GetScanHistoryUseCase(studentDataSource);
  }
}
