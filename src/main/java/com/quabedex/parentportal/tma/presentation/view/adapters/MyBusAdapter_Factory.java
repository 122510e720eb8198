/*
 * Builds ready-to-use MyBusAdapter objects for Dagger. The get method first creates a bare adapter
 * through the no-argument constructor. It then sets the adapter's four fields through
 * MyBusAdapter_MembersInjector's static setters, with one provider lookup per field. The providers
 * are captured by create and read again on every get, so each call returns a new adapter holding
 * whatever the providers return at that moment.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyBusAdapter_Factory implements Factory<MyBusAdapter> {
  /**
   * Only the provider is stored here; no value is fetched until get runs.
   */
  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private MyBusAdapter_Factory(Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
  }

  @Override
  public MyBusAdapter get() {
    // Fields are set only after construction, so the adapter's constructor cannot rely on any of
    // them.
    MyBusAdapter instance = newInstance();
    // The setters run in this fixed order. If a provider throws partway through, no adapter is
    // returned.
    MyBusAdapter_MembersInjector.injectPreference(instance, preferenceProvider.get());
    MyBusAdapter_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    MyBusAdapter_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    MyBusAdapter_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    return instance;
  }

  public static MyBusAdapter_Factory create(Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider) {
    return new MyBusAdapter_Factory(preferenceProvider, fileManagerProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider);
  }

  /**
   * This skips injection entirely. An adapter made here has all four fields unset until the
   * setters or a MembersInjector fill them.
   */
  public static MyBusAdapter newInstance() {
    return new MyBusAdapter();
  }
}
