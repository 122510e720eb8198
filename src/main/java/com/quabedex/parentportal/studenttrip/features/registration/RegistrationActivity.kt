/*
 * Hosts RegistrationFragment and turns off the transition animation when the screen finishes or is
 * destroyed.
 */
package com.quabedex.parentportal.studenttrip.features.registration

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class RegistrationActivity : BaseActivity() {

  override fun fragment() = RegistrationFragment()

  override fun finish() {
    super.finish()
    // Passing 0 for both animations makes the closing transition instant.
    overridePendingTransition(0, 0)
  }

  override fun onDestroy() {
    super.onDestroy()
    overridePendingTransition(0, 0)
  }

  companion object {
    fun callingIntent(context: Context) = Intent(context, RegistrationActivity::class.java)
  }
}
