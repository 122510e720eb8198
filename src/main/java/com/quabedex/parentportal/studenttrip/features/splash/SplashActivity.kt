/*
 * Hosts the splash screen by supplying SplashFragment to BaseActivity, and exposes an intent
 * factory and the request code that the fragment uses for its permission prompt.
 */
package com.quabedex.parentportal.studenttrip.features.splash

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class SplashActivity: BaseActivity() {

    override fun fragment(): SplashFragment = SplashFragment()

    companion object {
        const val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 121

        fun callingIntent(context: Context): Intent {
            return Intent(context,SplashActivity::class.java)
        }
    }
}
