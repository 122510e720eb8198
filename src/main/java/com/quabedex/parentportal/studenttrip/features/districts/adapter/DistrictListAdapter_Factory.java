/*
 * Builds a DistrictListAdapter in two steps. newInstance calls the no-argument constructor. get()
 * then sets the adapter's multiLanguageHelper through DistrictListAdapter_MembersInjector before
 * returning it.
 */
package com.quabedex.parentportal.studenttrip.features.districts.adapter;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DistrictListAdapter_Factory implements Factory<DistrictListAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private DistrictListAdapter_Factory(Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public DistrictListAdapter get() {
    // newInstance supplies no helper. The injection below must run before the adapter is handed
    // out, so anyone calling newInstance alone has to inject the helper themselves.
    DistrictListAdapter instance = newInstance();
    DistrictListAdapter_MembersInjector.injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    return instance;
  }

  public static DistrictListAdapter_Factory create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new DistrictListAdapter_Factory(multiLanguageHelperProvider);
  }

  public static DistrictListAdapter newInstance() {
    return new DistrictListAdapter();
  }
}
