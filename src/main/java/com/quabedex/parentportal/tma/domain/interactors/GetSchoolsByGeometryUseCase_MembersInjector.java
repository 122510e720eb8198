/*
 * Sets the commonService field of a GetSchoolsByGeometryUseCase that has already been built.
 * injectMembers takes the value from the held provider, while injectCommonService takes a
 * caller-given value and is also called from the factory's get.
 */
package com.quabedex.parentportal.tma.domain.interactors;

import com.quabedex.parentportal.tma.domain.services.CommonService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GetSchoolsByGeometryUseCase_MembersInjector implements MembersInjector<GetSchoolsByGeometryUseCase> {
  private final Provider<CommonService> commonServiceProvider;

  private GetSchoolsByGeometryUseCase_MembersInjector(
      Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public void injectMembers(GetSchoolsByGeometryUseCase instance) {
    injectCommonService(instance, commonServiceProvider.get());
  }

  public static MembersInjector<GetSchoolsByGeometryUseCase> create(
      Provider<CommonService> commonServiceProvider) {
    return new GetSchoolsByGeometryUseCase_MembersInjector(commonServiceProvider);
  }

  public static void injectCommonService(GetSchoolsByGeometryUseCase instance,
      CommonService commonService) {
    // A direct field write with no check, so a null service is stored as given. A later call
    // replaces any service set earlier.
    instance.commonService = commonService;
  }
}
