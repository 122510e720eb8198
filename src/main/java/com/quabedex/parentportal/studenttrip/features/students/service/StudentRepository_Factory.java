/*
 * Builds a StudentRepository from a ConnectivityProvider and a StudentNetworkRepository, the type
 * built by StudentNetworkRepository_Factory. create stores both providers and they are resolved
 * only inside get, connectivity first. newInstance then passes them straight to the repository
 * constructor.
 */
package com.quabedex.parentportal.studenttrip.features.students.service;

import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentRepository_Factory implements Factory<StudentRepository> {
  private final Provider<ConnectivityProvider> connectivityProvider;

  private final Provider<StudentNetworkRepository> studentNetworkRepositoryProvider;

  private StudentRepository_Factory(Provider<ConnectivityProvider> connectivityProvider,
      Provider<StudentNetworkRepository> studentNetworkRepositoryProvider) {
    this.connectivityProvider = connectivityProvider;
    this.studentNetworkRepositoryProvider = studentNetworkRepositoryProvider;
  }

  @Override
  public StudentRepository get() {
    // Resolving the network repository provider may in turn resolve its own Preference and
    // StudentService dependencies, so one call here can set off several construction steps.
    return newInstance(connectivityProvider.get(), studentNetworkRepositoryProvider.get());
  }

  public static StudentRepository_Factory create(
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<StudentNetworkRepository> studentNetworkRepositoryProvider) {
    return new StudentRepository_Factory(connectivityProvider, studentNetworkRepositoryProvider);
  }

  public static StudentRepository newInstance(ConnectivityProvider connectivityProvider,
      StudentNetworkRepository studentNetworkRepository) {
    return new StudentRepository(connectivityProvider, studentNetworkRepository);
  }
}
