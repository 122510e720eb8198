/*
 * Wraps a Retrofit provider. Each get call resolves one Retrofit instance and passes it through
 * newInstance to the StudentService constructor. create is the only way to obtain the factory
 * because its constructor is private.
 */
package com.quabedex.parentportal.studenttrip.features.students.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StudentService_Factory implements Factory<StudentService> {
  private final Provider<Retrofit> retrofitProvider;

  private StudentService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StudentService get() {
    return newInstance(retrofitProvider.get());
  }

  public static StudentService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new StudentService_Factory(retrofitProvider);
  }

  public static StudentService newInstance(Retrofit retrofit) {
    return new StudentService(retrofit);
  }
}
