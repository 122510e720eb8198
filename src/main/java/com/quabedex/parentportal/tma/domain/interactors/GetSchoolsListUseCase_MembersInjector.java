/*
 * Writes a CommonService into the field of an existing GetSchoolsListUseCase. The value comes from
 * the held provider in injectMembers, or is passed in to the static injectCommonService, which the
 * factory also calls.
 */
package com.quabedex.parentportal.tma.domain.interactors;

import com.quabedex.parentportal.tma.domain.services.CommonService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GetSchoolsListUseCase_MembersInjector implements MembersInjector<GetSchoolsListUseCase> {
  private final Provider<CommonService> commonServiceProvider;

  private GetSchoolsListUseCase_MembersInjector(Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public void injectMembers(GetSchoolsListUseCase instance) {
    injectCommonService(instance, commonServiceProvider.get());
  }

  public static MembersInjector<GetSchoolsListUseCase> create(
      Provider<CommonService> commonServiceProvider) {
    return new GetSchoolsListUseCase_MembersInjector(commonServiceProvider);
  }

  public static void injectCommonService(GetSchoolsListUseCase instance,
      CommonService commonService) {
    // The assignment is unchecked, so null is stored as given. Repeated calls overwrite the
    // previous service.
    instance.commonService = commonService;
  }
}
