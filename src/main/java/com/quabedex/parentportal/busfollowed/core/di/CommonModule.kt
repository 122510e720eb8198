/*
 * Supplies shared objects to the Dagger graph: preferences, the default Realm, device and file
 * helpers, the language and time-zone caches, a connectivity provider and JWT utilities. Every
 * provider is @Singleton, so within one component instance each object is created on first request
 * and reused afterwards. Two components built with this module therefore hold two separate sets.
 * The module keeps the MyApplication passed to its constructor, so it must be created by hand and
 * handed to the component builder.
 */
package com.quabedex.parentportal.busfollowed.core.di

import android.content.Context
import android.net.ConnectivityManager

import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.DeviceImpl
import com.quabedex.parentportal.busfollowed.shared.JwtUtils
import com.quabedex.parentportal.busfollowed.shared.JwtUtilsImpl
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.busfollowed.shared.VersionCode
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProviderImpl
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.tma.data.managers.FileManagerImpl
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.presentation.MyApplication

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Singleton

@Module
internal class CommonModule(private val application: MyApplication) {

    @Provides
    @Singleton
    fun providePreference(): Preference {
        // The version is written while the singleton is created, so every consumer receives a
        // Preference with version already set.
        return PreferenceImpl(application).also {
            it.version = VersionCode.getCurrentVersion(it.context)
        }
    }

    @Provides
    @Singleton
    fun provideRealm(): Realm {
        // One Realm instance is shared by everything injected from this component. Realm must be
        // initialised before the first request, and Realm instances are confined to the thread
        // that opened them.
        return Realm.getDefaultInstance()
    }

    @Provides
    @Singleton
    fun provideDevice(): Device {
        return DeviceImpl(application)
    }

    @Provides
    @Singleton
    fun provideFileManager(): FileManager {
        return FileManagerImpl(application)
    }

    @Provides
    @Singleton
    fun provideTenantTimeZoneCache(): TenantTimeZoneCache {
        return TenantTimeZoneCache()
    }

    /**
     * As a singleton, the same cache reaches every MultiLanguageHelper built from this component,
     * so text stored through one helper is visible to all.
     */
    @Provides
    @Singleton
    fun provideMultiLanguageCache(): MultiLanguageCache {
        return MultiLanguageCache()
    }

    /**
     * Unlike the other providers, this one reads Context from the graph rather than the stored
     * application. A Context binding must therefore resolve in any component that includes this
     * module.
     */
    @Provides
    @Singleton
    fun provideConnectivityProvider(context: Context): ConnectivityProvider =
        ConnectivityProviderImpl(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    @Provides
    @Singleton
    fun provideJwtUtils(): JwtUtils {
        return JwtUtilsImpl()
    }
}
