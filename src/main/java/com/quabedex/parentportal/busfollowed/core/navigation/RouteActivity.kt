/*
 * Injection draws on the application's student-trip component before the navigator opens the
 * splash screen.
 */
package com.quabedex.parentportal.busfollowed.core.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quabedex.parentportal.busfollowed.core.di.pp.ApplicationComponent
import com.quabedex.parentportal.tma.presentation.MyApplication
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Entry screen that injects its dependencies and forwards to the splash screen.
 */
class RouteActivity : AppCompatActivity() {

    @Inject
    internal lateinit var navigator: Navigator

    /**
     * Unsynchronized lazy, read only in onCreate on the main thread; the cast fails unless the
     * application is a MyApplication.
     */
    private val appComponent: ApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        ((application) as MyApplication).appComponentForStudentTrip
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills navigator, which is read just below.
        appComponent.inject(this)

        navigator.showSplash(this)
    }
}
