/*
 * Hosts ProfileFragment as the screen content and builds the Intent that opens this screen.
 */
package com.quabedex.parentportal.studenttrip.features.profile.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class ProfileActivity : BaseActivity() {

    override fun fragment(): ProfileFragment = ProfileFragment()

    companion object {
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            // NEW_TASK lets the Intent be started from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
