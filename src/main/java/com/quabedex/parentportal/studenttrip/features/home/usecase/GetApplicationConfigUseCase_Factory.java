/*
 * Builds GetApplicationConfigUseCase, the one use case here that needs six collaborators: the
 * common data source, the tenant list cache, the authentication repository, preferences, the
 * student data source and the districts data source. create stores a provider for each, get
 * resolves all six, and newInstance hands them to the use case constructor in one fixed order.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource;
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository;
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetApplicationConfigUseCase_Factory implements Factory<GetApplicationConfigUseCase> {
  private final Provider<FullCommonDataSource> commonDataSourceProvider;

  /**
   * The cache arrives through a provider like every other dependency. If this provider is a
   * TenantListCache_Factory, each get yields a separate cache, so sharing one cache between use
   * cases depends on how this provider is bound.
   */
  private final Provider<TenantListCache> tenantListCacheProvider;

  private final Provider<AuthenRepository> authenRepositoryProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<StudentDataSource> studentDataSourceProvider;

  private final Provider<DistrictsDataSource> districtDataSourceProvider;

  private GetApplicationConfigUseCase_Factory(
      Provider<FullCommonDataSource> commonDataSourceProvider,
      Provider<TenantListCache> tenantListCacheProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<StudentDataSource> studentDataSourceProvider,
      Provider<DistrictsDataSource> districtDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
    this.authenRepositoryProvider = authenRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.studentDataSourceProvider = studentDataSourceProvider;
    this.districtDataSourceProvider = districtDataSourceProvider;
  }

  @Override
  public GetApplicationConfigUseCase get() {
    // The providers are resolved left to right in the order of newInstance's parameters. Adding or
    // removing a dependency means changing the fields, the constructor, create, this call and
    // newInstance together.
    return newInstance(commonDataSourceProvider.get(), tenantListCacheProvider.get(), authenRepositoryProvider.get(), preferenceProvider.get(), studentDataSourceProvider.get(), districtDataSourceProvider.get());
  }

  public static GetApplicationConfigUseCase_Factory create(
      Provider<FullCommonDataSource> commonDataSourceProvider,
      Provider<TenantListCache> tenantListCacheProvider,
      Provider<AuthenRepository> authenRepositoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<StudentDataSource> studentDataSourceProvider,
      Provider<DistrictsDataSource> districtDataSourceProvider) {
    // The argument order of create matches the order in which the constructor assigns the fields,
    // so callers pass the providers in exactly this sequence.
    return new GetApplicationConfigUseCase_Factory(commonDataSourceProvider, tenantListCacheProvider, authenRepositoryProvider, preferenceProvider, studentDataSourceProvider, districtDataSourceProvider);
  }

  public static GetApplicationConfigUseCase newInstance(FullCommonDataSource commonDataSource,
      TenantListCache tenantListCache, AuthenRepository authenRepository, Preference preference,
      StudentDataSource studentDataSource, DistrictsDataSource districtsDataSource) {
    return new GetApplicationConfigUseCase(commonDataSource, tenantListCache, authenRepository, preference, studentDataSource, districtsDataSource);
  }
}
