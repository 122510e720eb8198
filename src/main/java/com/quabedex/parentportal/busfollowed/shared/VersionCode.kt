/*
 * Reads the app's own package info to build version strings. getVersionInfo returns the version
 * name followed by the last two digits of the long version code in parentheses; for example, code
 * 12345 gives "1.2.3 (45)". If the package lookup fails, both methods print the stack trace and
 * fall back: getVersionInfo keeps its initial name and shows build 0.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.quabedex.parentportal.busfollowed.core.extension.empty

object VersionCode {
    fun getVersionInfo(context: Context): String {
        var versionName = String.empty()
        var buildNumber = 0
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            // The long code is first narrowed to Int and then reduced modulo 100, so only its last
            // two decimal digits are shown.
            buildNumber = PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(context.packageName, 0)
            ).toInt() % 100
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return "$versionName ($buildNumber)"
    }

    fun getCurrentVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            String.empty()
        }
    }
}
