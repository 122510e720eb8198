/*
 * Fills the nine dependency fields of a LoginActivity from Dagger providers. The static create
 * method stores one provider per dependency. injectMembers then asks each provider for a value and
 * passes it to a matching static inject method, which writes it straight into the activity's
 * field. The fields are set in a fixed order, viewModelFactory first and tenantListCache last, and
 * every provider is asked again on each injectMembers call. The activity's fields must stay
 * visible to this package, because they are assigned directly rather than through setters.
 */
package com.quabedex.parentportal.studenttrip.features.login;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.AppToken;
import com.quabedex.parentportal.busfollowed.shared.Device;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics;
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The providers are kept, not their values. Each injection therefore draws its results from them
   * at that moment, and whether get returns a shared or a new object depends on how each binding
   * is declared for Dagger.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<AppToken> appTokenProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<TenantListCache> tenantListCacheProvider;

  /**
   * The constructor is private, so create is the only way to obtain an instance. All nine
   * parameters have different types, so passing them in the wrong order fails to compile instead
   * of injecting the wrong object.
   */
  private LoginActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Device> deviceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantListCache> tenantListCacheProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.deviceProvider = deviceProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.preferenceProvider = preferenceProvider;
    this.appTokenProvider = appTokenProvider;
    this.analyticsProvider = analyticsProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.tenantListCacheProvider = tenantListCacheProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Values are fetched and assigned one at a time. If a provider's get throws, the fields set
    // before it keep their new values and the ones after it keep whatever they held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectAppToken(instance, appTokenProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    injectTenantListCache(instance, tenantListCacheProvider.get());
  }

  /**
   * create does not check its arguments. A null provider only shows up later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Device> deviceProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<Preference> preferenceProvider,
      Provider<AppToken> appTokenProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<TenantListCache> tenantListCacheProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, deviceProvider, multiLanguageCacheProvider, preferenceProvider, appTokenProvider, analyticsProvider, multiLanguageHelperProvider, tenantListCacheProvider);
  }

  /**
   * The per-field inject methods are public and static, so a single field can be set without a
   * full injector. They assign whatever they are given, null included, and overwrite any earlier
   * value.
   */
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(LoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDevice(LoginActivity instance, Device device) {
    instance.device = device;
  }

  public static void injectMultiLanguageCache(LoginActivity instance,
      MultiLanguageCache multiLanguageCache) {
    instance.multiLanguageCache = multiLanguageCache;
  }

  public static void injectPreference(LoginActivity instance, Preference preference) {
    instance.preference = preference;
  }

  public static void injectAppToken(LoginActivity instance, AppToken appToken) {
    instance.appToken = appToken;
  }

  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMultiLanguageHelper(LoginActivity instance,
      MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }

  public static void injectTenantListCache(LoginActivity instance,
      TenantListCache tenantListCache) {
    instance.tenantListCache = tenantListCache;
  }
}
