/*
 * Fills the dependency fields of a TransportationRequestDetailsFragment after it exists, taking
 * one value from each of seven providers per injectMembers call. The first four values go through
 * the injectors of two base-fragment types, one in the tma presentation package and one in the
 * busfollowed platform package. The last three go through this class's own static setters. create
 * fixes the provider order once, and injectMembers then reads the providers in that order each
 * time it is called.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationConversationAdapter;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransportationRequestDetailsFragment_MembersInjector implements MembersInjector<TransportationRequestDetailsFragment> {
  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Both this and fragmentViewModelFactoryProvider carry ViewModelProvider.Factory, so only their
   * position in create and the constructor tells them apart. Swapping those two arguments still
   * compiles but hands each factory to the other assignment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultiLanguageCache> multiLanguageCacheProvider;

  private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;

  private final Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TransportationConversationAdapter> transportationConversationAdapterProvider;

  /**
   * Private, so instances come only from create. It only keeps the providers and calls none of
   * them, so nothing is resolved until injectMembers.
   */
  private TransportationRequestDetailsFragment_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TransportationConversationAdapter> transportationConversationAdapterProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiLanguageCacheProvider = multiLanguageCacheProvider;
    this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.transportationConversationAdapterProvider = transportationConversationAdapterProvider;
  }

  @Override
  public void injectMembers(TransportationRequestDetailsFragment instance) {
    // Base-class values are set before the fragment's own, so the three setters at the end run on
    // an instance whose inherited fields are already filled. Each get() is called once per
    // injection; whether it returns a shared or a fresh object depends on the provider passed to
    // create.
    BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
    // These three base fields go through the busfollowed platform injector, written with its full
    // name because the imported BaseFragment_MembersInjector is the one from the tma package.
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(instance, multiLanguageCacheProvider.get());
    com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(instance, tenantTimeZoneCacheProvider.get());
    // This is a separate assignment from the base-class call three lines up, made with the value
    // of the second Factory provider through this class's own setter.
    injectViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTransportationConversationAdapter(instance, transportationConversationAdapterProvider.get());
  }

  public static MembersInjector<TransportationRequestDetailsFragment> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultiLanguageCache> multiLanguageCacheProvider,
      Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
      Provider<ViewModelProvider.Factory> fragmentViewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TransportationConversationAdapter> transportationConversationAdapterProvider) {
    return new TransportationRequestDetailsFragment_MembersInjector(notificationServiceProvider, viewModelFactoryProvider, multiLanguageCacheProvider, tenantTimeZoneCacheProvider, fragmentViewModelFactoryProvider, navigatorProvider, transportationConversationAdapterProvider);
  }

  /**
   * Assigns the field directly, so the fragment's viewModelFactory must be visible from this
   * package; a null argument is stored as is.
   */
  public static void injectViewModelFactory(TransportationRequestDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(TransportationRequestDetailsFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTransportationConversationAdapter(
      TransportationRequestDetailsFragment instance,
      TransportationConversationAdapter transportationConversationAdapter) {
    instance.transportationConversationAdapter = transportationConversationAdapter;
  }
}
