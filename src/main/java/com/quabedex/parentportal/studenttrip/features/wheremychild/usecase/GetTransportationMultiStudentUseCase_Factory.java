/*
 * Supplies GetTransportationMultiStudentUseCase objects by passing the StudentDataSource from its
 * provider into the use case's constructor. Unlike the adapter factories, it sets nothing after
 * construction.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.usecase;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTransportationMultiStudentUseCase_Factory implements Factory<GetTransportationMultiStudentUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private GetTransportationMultiStudentUseCase_Factory(
      Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public GetTransportationMultiStudentUseCase get() {
    // The provider is asked on every call, so each use case receives whatever data source the
    // provider returns at that moment.
    return newInstance(studentDataSourceProvider.get());
  }

  public static GetTransportationMultiStudentUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new GetTransportationMultiStudentUseCase_Factory(studentDataSourceProvider);
  }

  /**
   * Lets callers build the use case with a data source of their choosing, skipping the provider
   * entirely.
   */
  public static GetTransportationMultiStudentUseCase newInstance(
      StudentDataSource studentDataSource) {
    return new GetTransportationMultiStudentUseCase(studentDataSource);
  }
}
