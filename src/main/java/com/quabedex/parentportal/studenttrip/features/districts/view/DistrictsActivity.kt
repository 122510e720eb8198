/*
 * Hosts a DistrictsFragment inside the shared base activity and builds the intent that opens it.
 */
package com.quabedex.parentportal.studenttrip.features.districts.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class DistrictsActivity : BaseActivity() {

    override fun fragment(): DistrictsFragment = DistrictsFragment()

    companion object {
        // NEW_TASK lets a non-activity context, such as an application context, start this screen.
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, DistrictsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
