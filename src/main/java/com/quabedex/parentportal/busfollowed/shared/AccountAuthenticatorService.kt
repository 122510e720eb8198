/*
 * A bound service through which the system reaches the AccountAuthenticator. The authenticator is
 * injected in onCreate, so it already exists when onBind returns its binder.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.quabedex.parentportal.tma.presentation.MyApplication
import javax.inject.Inject

/**
 * Hands the system the app's AccountAuthenticator.
 */
class AccountAuthenticatorService : Service() {
    @Inject
    lateinit var authenticator: AccountAuthenticator

    override fun onCreate() {
        super.onCreate()
        (application as MyApplication).appComponentForStudentTrip.inject(this)
    }

    override fun onBind(intent: Intent): IBinder? = authenticator.iBinder
}
