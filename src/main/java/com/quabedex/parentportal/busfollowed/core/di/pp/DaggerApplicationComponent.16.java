package com.quabedex.parentportal.busfollowed.core.di.pp;

import com.quabedex.parentportal.android.shared.http.SubscriptionInterceptor;
import com.quabedex.parentportal.android.shared.http.SubscriptionInterceptor_MembersInjector;
import com.quabedex.parentportal.busfollowed.core.di.viewmodel.ViewModelFactory;
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity_MembersInjector;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view.BusNotificationSettingsFragment;
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.view.BusNotificationSettingsFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.districts.adapter.DistrictListAdapter;
import com.quabedex.parentportal.studenttrip.features.districts.adapter.DistrictListAdapter_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.districts.view.DistrictsFragment;
import com.quabedex.parentportal.studenttrip.features.districts.view.DistrictsFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.externalprovider.adapter.ExternalProviderAdapter;
import com.quabedex.parentportal.studenttrip.features.externalprovider.view.ExternalProviderFragment;
import com.quabedex.parentportal.studenttrip.features.externalprovider.view.ExternalProviderFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.measurement.MeasurementSettingFragment;
import com.quabedex.parentportal.studenttrip.features.measurement.MeasurementSettingFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.more.MoreFragment;
import com.quabedex.parentportal.studenttrip.features.more.MoreFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.notificationInbox.view.NotificationInboxActivity;
import com.quabedex.parentportal.studenttrip.features.settings.view.AccountDeletionFragment;
import com.quabedex.parentportal.studenttrip.features.settings.view.AccountDeletionFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationConfirmAddressFragment;
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationConfirmAddressFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.view.VehicleInfoFragment;
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.view.VehicleInfoFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view.VehicleAlertZoneFragment;
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view.VehicleAlertZoneFragment_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter;
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter_MembersInjector;
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.view.VehicleSearchFragment;
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.view.VehicleSearchFragment_MembersInjector;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;
import dagger.internal.Provider;

import io.realm.Realm;

/**
 * The component fills in already-built objects by calling member injectors. Each object's
 * constructor has finished before any of these values are set.
 */
public final class DaggerApplicationComponent {

  /**
   * Each Provider field is read through get() when an injection runs, not when the field is
   * assigned. Whether repeated get() calls return one shared object or a new one depends on how
   * that binding is scoped, which this class does not decide.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {

    Provider<Navigator> navigatorProvider;

    Provider<AppToken> appTokenProvider;

    Provider<TenantTimeZoneCache> provideTenantTimeZoneCacheProvider;

    Provider<MultiLanguageCache> provideMultiLanguageCacheProvider;
    Provider<ViewModelFactory> viewModelFactoryProvider;

    Provider<Preference> providePreferenceProvider;

    Provider<NotificationService> notificationServiceProvider;

    Provider<TenantListCache> tenantListCacheProvider;

    Provider<Device> provideDeviceProvider;

    Provider<ConnectivityProvider> provideConnectivityProvider;

    Provider<Realm> provideRealmProvider;

    Provider<TenantSettingUtils> tenantSettingUtilsProvider;

    /**
     * Navigator has no members set by this component, so the call leaves the instance unchanged.
     */
    @Override
    public void inject(Navigator navigator) {}

    private com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
        injectMainActivity2(com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
            instance) {
      // The superclass member is set first and MainActivity's own members follow. New members
      // should keep this order so base fields are written before subclass ones.
      BaseActivity_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // multiLanguageHelper() and analytics() are component methods rather than provider fields,
      // so their values are obtained through those methods on every injection.
      MainActivity_MembersInjector.injectMultiLanguageHelper(
          instance, multiLanguageHelper());
      MainActivity_MembersInjector.injectAnalytics(instance, analytics());
      MainActivity_MembersInjector.injectConnectivityProvider(
          instance, provideConnectivityProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity member is set here; nothing specific to this activity is injected.
     */
    private NotificationInboxActivity injectNotificationInboxActivity(
        NotificationInboxActivity instance) {
      BaseActivity_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      return instance;
    }

    /**
     * The use case reaches the interceptor by members injection rather than through its
     * constructor. The interceptor must be passed through here before it handles a request, or the
     * field stays unset.
     */
    private SubscriptionInterceptor injectSubscriptionInterceptor(
        SubscriptionInterceptor instance) {
      SubscriptionInterceptor_MembersInjector.injectMessagingSubscriptionUseCase(
          instance, messagingSubscriptionUseCase());
      return instance;
    }

    /**
     * Two different BaseFragment_MembersInjector classes are called. The imported one, from the
     * tma.presentation package, sets the notification service. The fully qualified one, from
     * busfollowed.core.platform, sets the view-model factory and the two caches. Changing the
     * import would point the short name at the wrong class.
     */
    private TransportationConfirmAddressFragment injectTransportationConfirmAddressFragment(
        TransportationConfirmAddressFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      TransportationConfirmAddressFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      TransportationConfirmAddressFragment_MembersInjector.injectAnalytics(
          instance, analytics());
      return instance;
    }

    private ExternalProviderFragment injectExternalProviderFragment(
        ExternalProviderFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      // The view-model factory is set twice, once into the base fragment's field and once into
      // this fragment's own field, both from the same provider. Dropping either call leaves one of
      // the two fields unset.
      ExternalProviderFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      // A new adapter is constructed on every injection, so each fragment instance gets its own
      // adapter and none is shared between fragments.
      ExternalProviderFragment_MembersInjector.injectAdapter(instance, new ExternalProviderAdapter());
      return instance;
    }

    private MeasurementSettingFragment injectMeasurementSettingFragment(
        MeasurementSettingFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      MeasurementSettingFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      MeasurementSettingFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      // The unit adapter comes from a component method rather than a provider field, so its
      // lifetime follows that method.
      MeasurementSettingFragment_MembersInjector.injectUnitAdapter(instance, unitAdapter());
      return instance;
    }

    /**
     * Beyond the base members, account deletion gets the token, device, tenant list cache,
     * navigator and preference. All five are set on every injection.
     */
    private AccountDeletionFragment injectAccountDeletionFragment(
        AccountDeletionFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      AccountDeletionFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      AccountDeletionFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      AccountDeletionFragment_MembersInjector.injectAppToken(
          instance, appTokenProvider.get());
      AccountDeletionFragment_MembersInjector.injectDevice(
          instance, provideDeviceProvider.get());
      AccountDeletionFragment_MembersInjector.injectTenantListCache(
          instance, tenantListCacheProvider.get());
      return instance;
    }

    /**
     * Adapters handed to fragments get their own members through this separate method. The
     * district list adapter needs only the multi-language helper.
     */
    private DistrictListAdapter injectDistrictListAdapter(DistrictListAdapter instance) {
      DistrictListAdapter_MembersInjector.injectMultiLanguageHelper(
          instance, multiLanguageHelper());
      return instance;
    }

    private DistrictsFragment injectDistrictsFragment(DistrictsFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      // As with the external provider fragment, the factory fills both the base field and this
      // fragment's own field.
      DistrictsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DistrictsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      DistrictsFragment_MembersInjector.injectDistrictListAdapter(instance, districtListAdapter());
      return instance;
    }

    /**
     * The vehicle list adapter takes only the multi-language helper, the same member the district
     * adapter takes.
     */
    private VehicleListAdapter injectVehicleListAdapter(VehicleListAdapter instance) {
      VehicleListAdapter_MembersInjector.injectMultiLanguageHelper(
          instance, multiLanguageHelper());
      return instance;
    }

    /**
     * Same sequence as the other fragments: the four base members first, then the navigator,
     * preference and vehicle list adapter.
     */
    private com.quabedex.parentportal.studenttrip.features.vehicles.view.VehiclesListFragment
        injectVehiclesListFragment2(
            com.quabedex.parentportal.studenttrip.features.vehicles.view.VehiclesListFragment
                instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      com.quabedex.parentportal.studenttrip.features.vehicles.view.VehiclesListFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      com.quabedex.parentportal.studenttrip.features.vehicles.view.VehiclesListFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      com.quabedex.parentportal.studenttrip.features.vehicles.view.VehiclesListFragment_MembersInjector.injectVehicleListAdapter(
          instance, vehicleListAdapter());
      return instance;
    }

    /**
     * This fragment takes the most members: two adapters, tenant settings and a Realm on top of
     * the base set.
     */
    private VehicleInfoFragment injectVehicleInfoFragment(VehicleInfoFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      VehicleInfoFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      VehicleInfoFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      VehicleInfoFragment_MembersInjector.injectGeofenceAdapter(instance, geofenceAdapter());
      VehicleInfoFragment_MembersInjector.injectFollowedBusAdapter(
          instance, busMapViewPagerAdapter());
      VehicleInfoFragment_MembersInjector.injectTenantSettingUtils(
          instance, tenantSettingUtilsProvider.get());
      // A Realm instance is confined to the thread that obtained it. This fragment should use it
      // only on the thread that ran this injection.
      VehicleInfoFragment_MembersInjector.injectRealm(
          instance, provideRealmProvider.get());
      return instance;
    }

    private VehicleAlertZoneFragment injectVehicleAlertZoneFragment(
        VehicleAlertZoneFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      VehicleAlertZoneFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      // The Realm here is likewise bound to the injecting thread.
      VehicleAlertZoneFragment_MembersInjector.injectRealm(
          instance, provideRealmProvider.get());
      // The alert zone fragment and MainActivity both read connectivity from the same provider.
      VehicleAlertZoneFragment_MembersInjector.injectConnectivityProvider(
          instance, provideConnectivityProvider.get());
      return instance;
    }

    private BusNotificationSettingsFragment injectBusNotificationSettingsFragment(
        BusNotificationSettingsFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      BusNotificationSettingsFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      BusNotificationSettingsFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      BusNotificationSettingsFragment_MembersInjector.injectBusNotificationsListAdapter(
          instance, busNotificationsListAdapter());
      // The Realm here is likewise bound to the injecting thread.
      BusNotificationSettingsFragment_MembersInjector.injectRealm(
          instance, provideRealmProvider.get());
      return instance;
    }

    private VehicleSearchFragment injectVehicleSearchFragment(VehicleSearchFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      VehicleSearchFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      VehicleSearchFragment_MembersInjector.injectPreference(
          instance, providePreferenceProvider.get());
      // VehiclesListFragment also receives vehicleListAdapter(). Whether the two fragments share
      // one adapter depends on that method, not on this call.
      VehicleSearchFragment_MembersInjector.injectVehicleListAdapter(
          instance, vehicleListAdapter());
      return instance;
    }

    /**
     * Besides the base members, MoreFragment takes only the navigator and preference.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      BaseFragment_MembersInjector.injectNotificationService(
          instance, notificationServiceProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
          instance, provideMultiLanguageCacheProvider.get());
      com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
          instance, provideTenantTimeZoneCacheProvider.get());
      MoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      MoreFragment_MembersInjector.injectPreference(instance, providePreferenceProvider.get());
      return instance;
    }
  }
}
