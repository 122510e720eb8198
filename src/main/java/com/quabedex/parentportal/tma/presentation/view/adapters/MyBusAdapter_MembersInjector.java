/*
 * Injects four dependencies into a MyBusAdapter that was created elsewhere and only needs its
 * fields filled. The create method captures one provider per dependency. Each injectMembers call
 * reads every provider once and passes the result to the matching static setter.
 * MyBusAdapter_Factory calls these same setters after constructing an adapter, so both paths write
 * the same fields in the same order.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters;

import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.tma.domain.managers.FileManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyBusAdapter_MembersInjector implements MembersInjector<MyBusAdapter> {
  /**
   * Keeping providers instead of values means repeated injectMembers calls receive whatever each
   * provider returns at that time.
   */
  private final Provider<Preference> preferenceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private MyBusAdapter_MembersInjector(Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider) {
    this.preferenceProvider = preferenceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
  }

  public static MembersInjector<MyBusAdapter> create(Provider<Preference> preferenceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider) {
    return new MyBusAdapter_MembersInjector(preferenceProvider, fileManagerProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider);
  }

  @Override
  public void injectMembers(MyBusAdapter instance) {
    // Calling injectMembers twice on the same adapter overwrites all four fields with newly
    // fetched values. If a provider throws, the fields already assigned keep their new values and
    // the rest keep their old ones.
    injectPreference(instance, preferenceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the field null.
   * The adapter's field must be visible from this package and non-final for the assignment to
   * compile.
   */
  public static void injectPreference(MyBusAdapter instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectFileManager(MyBusAdapter instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectMultiLanguageCache(MyBusAdapter instance, MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  /**
   * This is the last of the four setters that injectMembers and MyBusAdapter_Factory call; it
   * works the same plain-assignment way as the others.
   */
  public static void injectTenantTimeZoneCache(MyBusAdapter instance, TenantTimeZoneCache tenantTimeZoneCache) {
    instance.tenantTimeZoneCache = tenantTimeZoneCache;
  }
}
