/*
 * Sets the multiLanguageHelper field of a VehicleListAdapter that already exists. injectMembers
 * takes the value from a stored provider, and the static injectMultiLanguageHelper takes a value
 * it is given; VehicleListAdapter_Factory calls the static method.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.adapter;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VehicleListAdapter_MembersInjector implements MembersInjector<VehicleListAdapter> {
  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private VehicleListAdapter_MembersInjector(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public void injectMembers(VehicleListAdapter instance) {
    // Resolves the provider on each call and overwrites whatever helper the field held before.
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
  }

  public static MembersInjector<VehicleListAdapter> create(
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new VehicleListAdapter_MembersInjector(multiLanguageHelperProvider);
  }

  public static void injectMultiLanguageHelper(VehicleListAdapter instance,
      MultiLanguageHelper multiLanguageHelper) {
    // Writes the field directly from another class, so the field must stay non-private and visible
    // in this package or this line will not compile.
    instance.multiLanguageHelper = multiLanguageHelper;
  }
}
