/*
 * Hosts ExternalProviderFragment, which lists the providers. Callers start it from callingIntent
 * and read the chosen provider from the result extras under KEY_EXTRA_IDENTIFY_PROVIDER.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class ExternalProviderActivity : BaseActivity() {
    companion object {
        const val KEY_EXTRA_IDENTIFY_PROVIDER = "key_extra_identify_provider"

        const val OPEN_EXTERNAL_PROVIDER_REQUEST_CODE = 200

        val TAG = ExternalProviderActivity::class.java.name

        fun callingIntent(context: Context) = Intent(context, ExternalProviderActivity::class.java)
    }

    override fun fragment(): ExternalProviderFragment = ExternalProviderFragment()
}
