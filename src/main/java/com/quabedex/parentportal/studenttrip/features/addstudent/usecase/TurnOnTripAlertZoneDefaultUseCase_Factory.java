/*
 * Builds TurnOnTripAlertZoneDefaultUseCase objects from a StudentDataSource. Unlike
 * SharedDataManager_Factory, which hands out one shared factory from create, this class makes a
 * new factory on each create call around the given provider. Each get then resolves a data source
 * and builds a fresh use case through newInstance.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TurnOnTripAlertZoneDefaultUseCase_Factory implements Factory<TurnOnTripAlertZoneDefaultUseCase> {
  private final Provider<StudentDataSource> studentDataSourceProvider;

  private TurnOnTripAlertZoneDefaultUseCase_Factory(
      Provider<StudentDataSource> studentDataSourceProvider) {
    this.studentDataSourceProvider = studentDataSourceProvider;
  }

  @Override
  public TurnOnTripAlertZoneDefaultUseCase get() {
    return newInstance(studentDataSourceProvider.get());
  }

  public static TurnOnTripAlertZoneDefaultUseCase_Factory create(
      Provider<StudentDataSource> studentDataSourceProvider) {
    return new TurnOnTripAlertZoneDefaultUseCase_Factory(studentDataSourceProvider);
  }

  public static TurnOnTripAlertZoneDefaultUseCase newInstance(StudentDataSource studentDataSource) {
    return new TurnOnTripAlertZoneDefaultUseCase(studentDataSource);
  }
}
