/*
 * Builds a StudentNetworkRepository from a Preference and a StudentService, the type
 * StudentService_Factory constructs from a Retrofit instance. create stores both providers. get
 * pulls a value from each, Preference first, and passes them to newInstance, which calls the
 * repository constructor once per call.
 */
package com.quabedex.parentportal.studenttrip.features.students.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentNetworkRepository_Factory implements Factory<StudentNetworkRepository> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<StudentService> studentServiceProvider;

  /**
   * Private, so instances come only from create. The providers are stored unchecked and first used
   * in get.
   */
  private StudentNetworkRepository_Factory(Provider<Preference> preferenceProvider,
      Provider<StudentService> studentServiceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.studentServiceProvider = studentServiceProvider;
  }

  @Override
  public StudentNetworkRepository get() {
    return newInstance(preferenceProvider.get(), studentServiceProvider.get());
  }

  public static StudentNetworkRepository_Factory create(Provider<Preference> preferenceProvider,
      Provider<StudentService> studentServiceProvider) {
    return new StudentNetworkRepository_Factory(preferenceProvider, studentServiceProvider);
  }

  public static StudentNetworkRepository newInstance(Preference preference,
      StudentService studentService) {
    return new StudentNetworkRepository(preference, studentService);
  }
}
