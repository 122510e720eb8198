/*
 * Opens the settings screen: callingIntent builds a launch intent that works from any Context, and
 * fragment() supplies a new SettingFragment to BaseActivity.
 */
package com.quabedex.parentportal.studenttrip.features.settings.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class SettingsActivity : BaseActivity() {
    companion object{
        fun callingIntent(context : Context) : Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun fragment(): SettingFragment = SettingFragment()
}
