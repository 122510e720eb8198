/*
 * Host screen that displays CheckingUpdateSettingFragment; callingIntent builds the intent that
 * opens it from any context.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class CheckingUpdateSettingActivity : BaseActivity() {
    
    override fun fragment() = CheckingUpdateSettingFragment()

    companion object {
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, CheckingUpdateSettingActivity::class.java)
            // NEW_TASK allows the intent to be started from a context that is not an activity,
            // such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
