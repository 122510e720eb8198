/*
 * Supplies GeofenceAdapter objects to Dagger from a preference provider and a multi-language
 * helper provider. Both are resolved each time get is called and passed to newInstance, which runs
 * the constructor.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.busfollowed.shared.Preference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofenceAdapter_Factory implements Factory<GeofenceAdapter> {
  private final Provider<Preference> preferenceProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  /**
   * Private, so the factory is built only through create; the providers are stored without being
   * read.
   */
  private GeofenceAdapter_Factory(Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
  }

  @Override
  public GeofenceAdapter get() {
    return newInstance(preferenceProvider.get(), multiLanguageHelperProvider.get());
  }

  public static GeofenceAdapter_Factory create(Provider<Preference> preferenceProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider) {
    return new GeofenceAdapter_Factory(preferenceProvider, multiLanguageHelperProvider);
  }

  /**
   * Lets callers that already hold both values build the adapter directly, with the preference
   * passed first.
   */
  public static GeofenceAdapter newInstance(Preference preference,
      MultiLanguageHelper multiLanguageHelper) {
    return new GeofenceAdapter(preference, multiLanguageHelper);
  }
}
