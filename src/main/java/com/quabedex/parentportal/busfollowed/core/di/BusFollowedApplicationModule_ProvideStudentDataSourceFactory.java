/*
 * Gives Dagger a StudentDataSource. get() resolves the StudentRepository provider, and the static
 * provideStudentDataSource hands that repository to BusFollowedApplicationModule and insists on a
 * non-null result. The module and provider are fixed at creation, and no data source is retained.
 */
package com.quabedex.parentportal.busfollowed.core.di;

import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusFollowedApplicationModule_ProvideStudentDataSourceFactory implements Factory<StudentDataSource> {
  private final BusFollowedApplicationModule module;

  private final Provider<StudentRepository> dataSourceProvider;

  private BusFollowedApplicationModule_ProvideStudentDataSourceFactory(
      BusFollowedApplicationModule module, Provider<StudentRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public StudentDataSource get() {
    return provideStudentDataSource(module, dataSourceProvider.get());
  }

  // Only entry point for building the factory, because the constructor is private.
  public static BusFollowedApplicationModule_ProvideStudentDataSourceFactory create(
      BusFollowedApplicationModule module, Provider<StudentRepository> dataSourceProvider) {
    return new BusFollowedApplicationModule_ProvideStudentDataSourceFactory(module, dataSourceProvider);
  }

  // Throws NullPointerException via checkNotNullFromProvides if the module returns null.
  public static StudentDataSource provideStudentDataSource(BusFollowedApplicationModule instance,
      StudentRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudentDataSource(dataSource));
  }
}
