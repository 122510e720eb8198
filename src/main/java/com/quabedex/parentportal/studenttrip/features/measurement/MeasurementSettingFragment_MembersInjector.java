/*
 * Fills the injectable fields of an existing MeasurementSettingFragment from seven stored Provider
 * references. create() keeps the providers, and each injectMembers call asks every provider for
 * one value. It first writes the four values owned by base-fragment injectors, then sets
 * navigator, preference and unitAdapter through this class's own static helpers. Calling
 * injectMembers again overwrites each field with new provider results.
 */
package com.quabedex.parentportal.studenttrip.features.measurement;

import androidx.lifecycle.ViewModelProvider;

import com.quabedex.parentportal.busfollowed.core.navigation.Navigator;
import com.quabedex.parentportal.busfollowed.shared.Preference;
import com.quabedex.parentportal.studenttrip.features.measurement.adapter.UnitAdapter;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache;
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache;
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService;
import com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MeasurementSettingFragment_MembersInjector
        implements MembersInjector<MeasurementSettingFragment> {
    /**
     * The first four providers feed base-fragment injectors; only the last three fill fields
     * assigned directly in this class.
     */
    private final Provider<NotificationService> notificationServiceProvider;


    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;


    private final Provider<MultiLanguageCache> multiLanguageCacheProvider;


    private final Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider;


    private final Provider<Navigator> navigatorProvider;


    private final Provider<Preference> preferenceProvider;


    private final Provider<UnitAdapter> unitAdapterProvider;

    private MeasurementSettingFragment_MembersInjector(
            Provider<NotificationService> notificationServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MultiLanguageCache> multiLanguageCacheProvider,
            Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Preference> preferenceProvider,
            Provider<UnitAdapter> unitAdapterProvider) {
        this.notificationServiceProvider = notificationServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.multiLanguageCacheProvider = multiLanguageCacheProvider;
        this.tenantTimeZoneCacheProvider = tenantTimeZoneCacheProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferenceProvider = preferenceProvider;
        this.unitAdapterProvider = unitAdapterProvider;
    }

    /**
     * Writes the base-fragment values before the fragment's own fields, calling each provider once
     * per call. If a provider throws, the fields assigned before it remain set and the later ones
     * stay untouched.
     */
    @Override
    public void injectMembers(MeasurementSettingFragment instance) {
        BaseFragment_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
        // Two injector classes share the name BaseFragment_MembersInjector. The imported one sets
        // the notification service, while the busfollowed one is written out in full so the two do
        // not clash.
        com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectViewModelFactory(
                instance, viewModelFactoryProvider.get());
        com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectMultiLanguageCache(
                instance, multiLanguageCacheProvider.get());
        com.quabedex.parentportal.busfollowed.core.platform.BaseFragment_MembersInjector.injectTenantTimeZoneCache(
                instance, tenantTimeZoneCacheProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectPreference(instance, preferenceProvider.get());
        injectUnitAdapter(instance, unitAdapterProvider.get());
    }

    /**
     * Returns the MembersInjector interface type, so callers depend only on injectMembers and not
     * on this class.
     */
    public static MembersInjector<MeasurementSettingFragment> create(
            Provider<NotificationService> notificationServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MultiLanguageCache> multiLanguageCacheProvider,
            Provider<TenantTimeZoneCache> tenantTimeZoneCacheProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Preference> preferenceProvider,
            Provider<UnitAdapter> unitAdapterProvider) {
        return new MeasurementSettingFragment_MembersInjector(
                notificationServiceProvider,
                viewModelFactoryProvider,
                multiLanguageCacheProvider,
                tenantTimeZoneCacheProvider,
                navigatorProvider,
                preferenceProvider,
                unitAdapterProvider);
    }

    /**
     * Static and public so a single field can be set without an injector object. It writes the
     * fragment field directly, so that field must stay non-private and visible from this package.
     */
    public static void injectNavigator(MeasurementSettingFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectPreference(MeasurementSettingFragment instance, Preference preference) {
        instance.preference = preference;
    }

    public static void injectUnitAdapter(MeasurementSettingFragment instance,
            UnitAdapter unitAdapter) {
        instance.unitAdapter = unitAdapter;
    }
}
