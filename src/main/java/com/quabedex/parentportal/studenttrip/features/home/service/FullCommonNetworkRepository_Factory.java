/*
 * Builds FullCommonNetworkRepository objects from providers of FullCommonService and Preference.
 * create stores both, and get resolves them and hands them to newInstance, which calls the
 * repository constructor.
 */
package com.quabedex.parentportal.studenttrip.features.home.service;

import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullCommonNetworkRepository_Factory implements Factory<FullCommonNetworkRepository> {
  private final Provider<FullCommonService> commonServiceProvider;

  private final Provider<Preference> preferenceProvider;

  private FullCommonNetworkRepository_Factory(Provider<FullCommonService> commonServiceProvider,
      Provider<Preference> preferenceProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FullCommonNetworkRepository get() {
    // The argument order here is service then preference, the reverse of the alert-zone network
    // repository factory, and it follows newInstance's parameter order.
    return newInstance(commonServiceProvider.get(), preferenceProvider.get());
  }

  public static FullCommonNetworkRepository_Factory create(
      Provider<FullCommonService> commonServiceProvider,
      Provider<Preference> preferenceProvider) {
    return new FullCommonNetworkRepository_Factory(commonServiceProvider, preferenceProvider);
  }

  public static FullCommonNetworkRepository newInstance(FullCommonService commonService,
      Preference preference) {
    return new FullCommonNetworkRepository(commonService, preference);
  }
}
