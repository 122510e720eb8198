/*
 * Hosts the measurement-unit settings screen by supplying MeasurementSettingFragment through the
 * fragment() override, and callingIntent builds the Intent that opens it.
 */
package com.quabedex.parentportal.studenttrip.features.measurement

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class MeasurementSettingActivity : BaseActivity() {

    override fun fragment(): MeasurementSettingFragment = MeasurementSettingFragment()

    companion object {
        fun callingIntent(context: Context): Intent {
            val intent =
                Intent(context, MeasurementSettingActivity::class.java)
            // NEW_TASK allows this Intent to be started from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
