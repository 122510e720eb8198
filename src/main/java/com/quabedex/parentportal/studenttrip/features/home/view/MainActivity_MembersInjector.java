/*
 * Sets a MainActivity's dependencies on an already built instance for Dagger's MembersInjector
 * interface. create keeps six providers, and injectMembers pulls one value from each in turn. The
 * first is preference, written through BaseActivity_MembersInjector. The other five go into
 * MainActivity's own fields through the static setters below.
 */
package com.quabedex.parentportal.studenttrip.features.home.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper;
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity_MembersInjector;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider;
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Only this provider's value goes to the base class. The remaining five target fields declared
   * on MainActivity itself.
   */
  private final Provider<Preference> preferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MultiLanguageHelper> multiLanguageHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Private, so instances come only from create. No null checks are made here, and a null provider
   * surfaces as a NullPointerException inside injectMembers.
   */
  private MainActivity_MembersInjector(Provider<Preference> preferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.multiLanguageHelperProvider = multiLanguageHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set before the subclass fields. Each step only assigns a field, so
    // the order shows inheritance, not a data dependency between the values.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMultiLanguageHelper(instance, multiLanguageHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
  }

  /**
   * The parameter order must match the constructor's. All six provider types differ, so a
   * misordered argument list fails to compile rather than miswiring.
   */
  public static MembersInjector<MainActivity> create(Provider<Preference> preferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MultiLanguageHelper> multiLanguageHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ConnectivityProvider> connectivityProvider) {
    return new MainActivity_MembersInjector(preferenceProvider, viewModelFactoryProvider, navigatorProvider, multiLanguageHelperProvider, analyticsProvider, connectivityProvider);
  }

  /**
   * Each setter writes the field directly, so MainActivity must keep these fields visible to this
   * package. Other code may call a setter to replace a single dependency.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMultiLanguageHelper(MainActivity instance,
      MultiLanguageHelper multiLanguageHelper) {
    instance.multiLanguageHelper = multiLanguageHelper;
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectConnectivityProvider(MainActivity instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }
}
