/*
 * Injects seven dependencies into a MapSchoolFragment. The private constructor, reached only
 * through create, stores one provider per dependency. injectMembers then calls get on each
 * provider once and writes each result into the fragment. Base-class fields are set first: the
 * notification service through this package's BaseFragment injector, then the view model factory
 * and the two caches through the platform BaseFragment injector. Only after that come the
 * fragment's own use case, preference and device fields.
 */
package com.quabedex.parentportal.tma.presentation.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsByGeometryUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MapSchoolFragment_MembersInjector implements MembersInjector<MapSchoolFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<GetSchoolsByGeometryUseCase> getSchoolsByGeometryUseCaseProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<Device> deviceProvider;

  /**
   * Only stores the providers; no instance is obtained until injectMembers runs.
   */
  private MapSchoolFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<GetSchoolsByGeometryUseCase> getSchoolsByGeometryUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<Device> deviceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.getSchoolsByGeometryUseCaseProvider = getSchoolsByGeometryUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public void injectMembers(MapSchoolFragment instance) {
    // Base-class fields come first, so every inherited dependency is assigned before any of the
    // fragment's own fields.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // The fully qualified name is needed because this package has a class with the same simple
    // name, used on the previous line.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    injectGetSchoolsByGeometryUseCase(instance, getSchoolsByGeometryUseCaseProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectDevice(instance, deviceProvider.get());
  }

  /**
   * Arguments go positionally into the constructor, so providers must be supplied in this order.
   * Each call builds a new injector around the same providers.
   */
  public static MembersInjector<MapSchoolFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<GetSchoolsByGeometryUseCase> getSchoolsByGeometryUseCaseProvider,
      Provider<Preference> preferenceProvider,
      Provider<Device> deviceProvider) {
    return new MapSchoolFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, getSchoolsByGeometryUseCaseProvider, preferenceProvider, deviceProvider);
  }

  /**
   * Static, so it can be called with just a fragment and a value, without an injector instance; it
   * only assigns the field.
   */
  public static void injectGetSchoolsByGeometryUseCase(MapSchoolFragment instance,
      GetSchoolsByGeometryUseCase getSchoolsByGeometryUseCase) {
    instance.getSchoolsByGeometryUseCase = getSchoolsByGeometryUseCase;
  }

  /**
   * Like the other static setters here, it writes the value straight into the fragment's field.
   */
  public static void injectPreference(MapSchoolFragment instance, Preference preference) {
    instance.preference = preference;
  }

  /**
   * Last field set by injectMembers, after every inherited dependency is in place.
   */
  public static void injectDevice(MapSchoolFragment instance, Device device) {
    instance.device = device;
  }
}
