/*
 * Sets the commonService field of a SearchSchoolByNameUseCase that already exists. The value comes
 * from the held provider via injectMembers, or directly via the static injectCommonService, which
 * the factory's get also calls.
 */
package com.quabedex.parentportal.tma.domain.interactors;

import com.quabedex.parentportal.tma.domain.services.CommonService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchSchoolByNameUseCase_MembersInjector implements MembersInjector<SearchSchoolByNameUseCase> {
  private final Provider<CommonService> commonServiceProvider;

  private SearchSchoolByNameUseCase_MembersInjector(Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public void injectMembers(SearchSchoolByNameUseCase instance) {
    injectCommonService(instance, commonServiceProvider.get());
  }

  public static MembersInjector<SearchSchoolByNameUseCase> create(
      Provider<CommonService> commonServiceProvider) {
    return new SearchSchoolByNameUseCase_MembersInjector(commonServiceProvider);
  }

  public static void injectCommonService(SearchSchoolByNameUseCase instance,
      CommonService commonService) {
    // There is no null check on this write, and each call replaces whatever service was stored
    // before.
    instance.commonService = commonService;
  }
}
