package com.quabedex.parentportal.busfollowed.core.di.pp;
import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelFactory;
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.features.districts.view.DistrictListFragment;
import com.quabedex.parentportal.busfollowed.features.districts.view.DistrictListFragment_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceFragment;
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceFragment_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.notificationSetting.NotificationSettingFragment;
import com.quabedex.parentportal.busfollowed.features.notificationSetting.NotificationSettingFragment_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.NotificationVehiclesSettingFragment;
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.NotificationVehiclesSettingFragment_MembersInjector;
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.adapter.NotificationVehiclesListAdapter;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view.CheckingUpdateSettingFragment;
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view.CheckingUpdateSettingFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.MultiLanguagesSettingFragment;
import com.quabedex.parentportal.studenttrip.features.multilanguages.MultiLanguagesSettingFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.multilanguages.adapter.MultiLanguageListAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.profile.view.ProfileFragment;
import com.quabedex.parentportal.studenttrip.features.profile.view.ProfileFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.registration.RegistrationFragment;
import com.quabedex.parentportal.studenttrip.features.registration.RegistrationFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingFragment;
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationConversationAdapter;
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationRequestAdapter;
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationRequestAdapter_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportation.view.AddScheduleFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.AddScheduleFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationAddRequestFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationRequestDetailsFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationRequestDetailsFragment_MembersInjector;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Component that builds the shared dependencies once and hands them to fragments and adapters
 * through field setters.
 */
public final class DaggerApplicationComponent {
  /**
   * Holds one Provider per shared dependency. Each inject method below pulls from these providers
   * to fill a fragment's fields.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Every provider field must be assigned before any inject method runs. A field that is still
     * null throws NullPointerException at its first get().
     */
    Provider<Device> provideDeviceProvider;

    Provider<Preference> providePreferenceProvider;

    Provider<ConnectivityProvider> provideConnectivityProvider;

    Provider<NotificationService> notificationServiceProvider;

    Provider<ViewModelFactory> viewModelFactoryProvider;

    Provider<MultiLanguageCache> provideMultiLanguageCacheProvider;

    Provider<AppToken> appTokenProvider;

    Provider<Navigator> navigatorProvider;

    Provider<TenantListCache> tenantListCacheProvider;

    Provider<TenantTimeZoneCache> provideTenantTimeZoneCacheProvider;

    /**
     * Only the multi-language cache is set on the adapter. The same instance is returned so the
     * caller can inject and hand it over in one expression.
     */
    private TransportationRequestAdapter injectTransportationRequestAdapter(
        TransportationRequestAdapter instance) {
      TransportationRequestAdapter_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      return instance;
    }

    /**
     * Fields are set in a fixed order: base-class fields first, then the fragment's own. A
     * subclass setter therefore runs after every base setter.
     */
    private DistrictListFragment injectDistrictListFragment(
        DistrictListFragment instance) {
      // The unqualified BaseFragment_MembersInjector is the imported one from the tma presentation
      // package. The fully qualified calls below go to the busfollowed core platform injector.
      // They are two different classes that share a simple name, so changing the import or
      // dropping a package prefix would silently bind the wrong injector.
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      // This and the next two calls fill the busfollowed core platform base-class fields: view
      // model factory, multi-language cache and tenant time zone cache. Every fragment method in
      // this class repeats this same four-call base block before its own fields.
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      // This is a second get() on viewModelFactoryProvider, this time for the DistrictListFragment
      // field. Whether it returns the same object as the base-class call depends on how that
      // provider is scoped, not on anything in this method.
      DistrictListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DistrictListFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // A fresh adapter is built on every injection, so two DistrictListFragment instances never
      // share a list adapter.
      DistrictListFragment_MembersInjector.injectDistrictListAdapter(instance,
          new com.quabedex.parentportal.busfollowed.features.districts.adapter.DistrictListAdapter());

      return instance;
    }

    private TransportationListFragment injectTransportationListFragment(
        TransportationListFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      TransportationListFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      TransportationListFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      TransportationListFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      TransportationListFragment_MembersInjector.injectConnectivityProvider(
          instance, provideConnectivityProvider.get());
      // The adapter comes from transportationRequestAdapter() rather than a provider field. It is
      // therefore obtained again each time a TransportationListFragment is injected.
      TransportationListFragment_MembersInjector.injectTransportationRequestAdapter(
          instance, transportationRequestAdapter());
      return instance;
    }

    private TransportationAddRequestFragment injectTransportationAddRequestFragment(
        TransportationAddRequestFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      TransportationAddRequestFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      TransportationAddRequestFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      // Analytics comes from analytics() rather than a provider field. SettingFragment gets it the
      // same way.
      TransportationAddRequestFragment_MembersInjector.injectAnalytics(
          instance, analytics());
      return instance;
    }

    private TransportationRequestDetailsFragment injectTransportationRequestDetailsFragment(
        TransportationRequestDetailsFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      TransportationRequestDetailsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      TransportationRequestDetailsFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      // Each details fragment gets its own conversation adapter, created here on every injection.
      TransportationRequestDetailsFragment_MembersInjector.injectTransportationConversationAdapter(
          instance, new TransportationConversationAdapter());
      return instance;
    }

    /**
     * Settings takes the widest set of dependencies in this class. On top of the common base block
     * it gets navigator, preference, app token, device, analytics and the tenant list cache.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      SettingFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      SettingFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      SettingFragment_MembersInjector.injectAppToken(instance, appTokenProvider.get());
      SettingFragment_MembersInjector.injectDevice(instance, provideDeviceProvider.get());
      SettingFragment_MembersInjector.injectAnalytics(instance, analytics());
      SettingFragment_MembersInjector.injectTenantListCache(instance, tenantListCacheProvider.get());
      return instance;
    }

    private NotificationVehiclesSettingFragment injectNotificationVehiclesSettingFragment(
        NotificationVehiclesSettingFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      NotificationVehiclesSettingFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      // Each fragment gets its own vehicles list adapter. Unlike the other fragments here, its
      // view model factory is set after the adapter rather than before.
      NotificationVehiclesSettingFragment_MembersInjector.injectNotificationVehiclesListAdapter(
          instance,
          new NotificationVehiclesListAdapter());
      NotificationVehiclesSettingFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Beyond the base block, AddScheduleFragment only gets a connectivity provider. It receives no
     * navigator or subclass view model factory here.
     */
    private AddScheduleFragment injectAddScheduleFragment(AddScheduleFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      AddScheduleFragment_MembersInjector.injectConnectivityProvider(
          instance, provideConnectivityProvider.get());
      return instance;
    }

    /**
     * Beyond the base block, NotificationSettingFragment only gets a navigator.
     */
    private NotificationSettingFragment injectNotificationSettingFragment(
        NotificationSettingFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      NotificationSettingFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      return instance;
    }

    /**
     * Beyond the base block, ProfileFragment gets a navigator and preference.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      ProfileFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      ProfileFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      return instance;
    }

    /**
     * RegistrationFragment gets its own view model factory, navigator and preference after the
     * base block.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      RegistrationFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      RegistrationFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      return instance;
    }

    /**
     * GeofenceFragment gets preference, connectivity and its own view model factory, but no
     * navigator.
     */
    private GeofenceFragment injectGeofenceFragment(GeofenceFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      GeofenceFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      GeofenceFragment_MembersInjector.injectConnectivityProvider(
          instance, provideConnectivityProvider.get());
      GeofenceFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * MultiLanguagesSettingFragment gets navigator, preference and a new list adapter after the
     * base block.
     */
    private MultiLanguagesSettingFragment injectMultiLanguagesSettingFragment(
        MultiLanguagesSettingFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      MultiLanguagesSettingFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      MultiLanguagesSettingFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      // Each fragment gets its own language list adapter, created here on every injection.
      MultiLanguagesSettingFragment_MembersInjector.injectMultiLanguageListAdapter(
          instance, new MultiLanguageListAdapter());
      return instance;
    }

    /**
     * CheckingUpdateSettingFragment gets navigator and preference after the base block.
     */
    private CheckingUpdateSettingFragment injectCheckingUpdateSettingFragment(
        CheckingUpdateSettingFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      CheckingUpdateSettingFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      CheckingUpdateSettingFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      return instance;
    }
  }
}
