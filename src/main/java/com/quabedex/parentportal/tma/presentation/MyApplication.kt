/*
 * Starts the app in a fixed order in onCreate. It installs an RxJava error handler, injects
 * members from a lazily built Dagger component, and sets up crash reporting, the Realm database,
 * lifecycle tracking, Places and analytics. It stores the application context last. It listens to
 * an ActivityLifeCycleManager and forwards each foreground or background event to one optional
 * LifeCycleListener. The companion holds constants and a locale() helper that reads the stored
 * context.
 */
package com.quabedex.parentportal.tma.presentation

import android.content.Context
import android.util.Log
import androidx.core.os.ConfigurationCompat
import androidx.multidex.MultiDexApplication
import com.quabedex.parentportal.busfollowed.core.di.BusFollowedApplicationModule
import com.quabedex.parentportal.busfollowed.core.di.CommonModule
import com.quabedex.parentportal.busfollowed.core.di.pp.ApplicationComponent
import com.quabedex.parentportal.busfollowed.core.di.pp.ApplicationModule
import com.quabedex.parentportal.busfollowed.core.di.pp.DaggerApplicationComponent
import com.quabedex.parentportal.busfollowed.shared.MyMigration
import com.quabedex.parentportal.tma.data.managers.Session
import com.google.android.libraries.places.api.Places
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.posthog.android.PostHogAndroid
import com.posthog.android.PostHogAndroidConfig
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.FileNotFoundException
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class MyApplication : MultiDexApplication(), ActivityLifeCycleManager.Listener {
    /**
     * Built on first access with no locking, so first use must come from a single thread, which
     * onCreate does through injectMembers.
     */
    val appComponentForStudentTrip : ApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .busFollowedApplicationModule(BusFollowedApplicationModule(this))
            .commonModule(CommonModule(this))
            .build()
    }

    @Inject
    lateinit var session: Session

    /**
     * Holds one listener at a time, so a new one replaces the old. Events are dropped while it is
     * null.
     */
    private var listener: LifeCycleListener? = null

    fun component(): ApplicationComponent = appComponentForStudentTrip

    fun setLifeCycleListener(listener: LifeCycleListener) {
        this.listener = listener
    }

    override fun onBecameForeground() {
        if (listener != null) listener!!.onBecameForeground()
    }

    override fun onBecameBackground() {
        if (listener != null) listener!!.onBecameBackground()
    }

    override fun onForeground() {
        if (listener != null) listener!!.onForeground()
    }

    /**
     * Uses session, so it can be called only after onCreate has run injectMembers.
     */
    fun onActive() {
        session.onActive(Date())
    }

    /**
     * The Rx handler comes first so errors during later setup are caught. Injection comes before
     * anything that needs session. Because context is set last, locale() returns
     * Locale.getDefault() until this finishes.
     */
    override fun onCreate() {
        super.onCreate()
        initializeGlobalErrorHandlers()
        injectMembers()
        initializeCrashlytics()
        initializeRealm()
        initializeActivityLifeCycle()
        initializePlaces()
        initializePostHog()
        context = applicationContext
    }

    private fun initializePlaces() {
        if (!Places.isInitialized()) Places.initializeWithNewPlacesApiEnabled(
            this,
            "YOUR_GOOGLE_PLACES_API_KEY"
        )
    }

    private fun initializeActivityLifeCycle() {
        // The manager is not kept in a field; it is reached only through the registered callbacks.
        val lifecycleHandler = ActivityLifeCycleManager(this)
        lifecycleHandler.addListener(this)
        registerActivityLifecycleCallbacks(lifecycleHandler)
    }

    private fun injectMembers() {
        component().inject(this)
    }

    private fun initializeCrashlytics() {
        // Collection is enabled only for non-dev flavors
        val isEnabled = "nonDevLegacy".contains(com.quabedex.parentportal.tma.presentation.MyApplication.Companion.FLAVOR_NON_DEV)
        Log.d(com.quabedex.parentportal.tma.presentation.MyApplication.Companion.TAG, "initializeCrashlytics: isEnabled = $isEnabled")
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isEnabled)
    }


    private fun initializeRealm() {
        // Realm.init has to run before the configuration is built or any Realm is opened.
        Realm.init(applicationContext)
        val configuration = RealmConfiguration.Builder()
            .name(com.quabedex.parentportal.tma.presentation.MyApplication.Companion.REALM_DB_NAME)
            .schemaVersion(com.quabedex.parentportal.tma.presentation.MyApplication.Companion.REALM_SCHEMA_VERSION)
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(configuration)
        // migrateRealm throws FileNotFoundException when no database file exists yet, such as on a
        // first install. That case is only logged and startup continues.
        try {
            Realm.migrateRealm(configuration, MyMigration())
        } catch (fileNotFoundException: FileNotFoundException) {
            Log.e("migration", "e = $fileNotFoundException")
        }
    }

    /**
     * Without a global handler, RxJava throws errors that no subscriber can receive and the app
     * crashes. Here they are logged instead.
     */
    private fun initializeGlobalErrorHandlers() = RxJavaPlugins.setErrorHandler { e: Throwable? ->
        Log.e(
            com.quabedex.parentportal.tma.presentation.MyApplication.Companion.TAG,
            "Unhandled exception from RxJava.",
            e
        )
    }

    private fun initializePostHog() {
        val config = PostHogAndroidConfig(
            apiKey = com.quabedex.parentportal.tma.presentation.MyApplication.Companion.POSTHOG_API_KEY,
            host = com.quabedex.parentportal.tma.presentation.MyApplication.Companion.POSTHOG_HOST
        )
        config.debug = true
        PostHogAndroid.setup(this, config)
    }

    /**
     * Mirrors ActivityLifeCycleManager.Listener, so each event passes through unchanged.
     */
    interface LifeCycleListener {
        fun onBecameForeground()
        fun onBecameBackground()
        fun onForeground()
    }

    companion object {
        const val TAG = "ParentPortal"
        const val RELEASE_BUILD_TYPE = "release"

        const val FLAVOR_NON_DEV = "nonDev"

        const val POSTHOG_API_KEY = "YOUR_POSTHOG_API_KEY"
        const val POSTHOG_HOST = "https://us.i.posthog.com"

        const val REALM_DB_NAME = "Quabedex"
        const val REALM_SCHEMA_VERSION = 10L
        /**
         * Reading this before onCreate assigns it would throw, which is why locale() checks
         * isInitialized first.
         */
        lateinit var context: Context

        fun locale(): Locale {
            return when {
                ::context.isInitialized -> {
                    // Returns the first locale of the current configuration, such as the top entry
                    // of the user's language list. It falls back to the default when that list is
                    // empty.
                    if (ConfigurationCompat.getLocales(context.resources.configuration)
                            .isEmpty
                    ) Locale.getDefault() else ConfigurationCompat.getLocales(context.resources.configuration)
                        .get(
                            0
                        )!!
                }

                else -> Locale.getDefault()
            }
        }
    }
}
