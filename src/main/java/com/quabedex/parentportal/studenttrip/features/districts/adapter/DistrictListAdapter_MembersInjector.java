/*
 * Sets the multiLanguageHelper field on a DistrictListAdapter that already exists. injectMembers
 * draws one helper from the provider per call and passes it to the static
 * injectMultiLanguageHelper. DistrictListAdapter_Factory also calls that method right after
 * constructing an adapter.
 */
package com.quabedex.parentportal.studenttrip.features.districts.adapter;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DistrictListAdapter_MembersInjector implements MembersInjector<DistrictListAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private DistrictListAdapter_MembersInjector(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public void injectMembers(DistrictListAdapter instance) {
    // A fresh provider read happens on each call, so injecting the same adapter twice may replace
    // its helper.
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
  }

  public static MembersInjector<DistrictListAdapter> create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new DistrictListAdapter_MembersInjector(multiLanguageHelperProvider);
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package. The value is
   * stored without a check, null included.
   */
  public static void injectMultiLanguageHelper(DistrictListAdapter instance,
      MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }
}
