/*
 * Creates GetTransportationUseCase objects, handing the constructor the StudentDataSource obtained
 * from the stored provider. No field injection follows.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.usecase;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTransportationUseCase_Factory implements Factory<GetTransportationUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private GetTransportationUseCase_Factory(Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetTransportationUseCase get() {
    // A new use case is built on each call, with the data source the provider returns at that
    // time.
    return newInstance(studentDataSourceProvider.get());
  }

  public static GetTransportationUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetTransportationUseCase_Factory(studentDataSourceProvider);
  }

  /**
   * Builds the use case directly from a given data source, with no provider involved.
   */
  public static GetTransportationUseCase newInstance(StudentDataSource studentDataSource) {
    return new GetTransportationUseCase(studentDataSource);
  }
}
