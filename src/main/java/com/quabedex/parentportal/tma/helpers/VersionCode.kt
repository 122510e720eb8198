/*
 * Reads this package's version name and code from PackageManager and formats them for display. If
 * the package lookup fails, the name falls back to empty and the code to -1.
 */
package com.quabedex.parentportal.tma.helpers

import android.content.Context
import android.content.pm.PackageManager
import com.quabedex.parentportal.busfollowed.core.extension.empty

object VersionCode {
    fun getVersionInfo(context: Context): String {
        var versionName = ""
        val versionCode = try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName ?: ""
            // Keeps the last three digits of the long version code and subtracts 700: 1742 gives
            // 742 - 700 = 42.
            packageInfo.longVersionCode.toInt() % 1000 - 700
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }
        return "$versionName ($versionCode)"
    }

    fun getCurrentVersion(context: Context): String {
        val empty = String.empty()
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName ?: ""
            versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            empty
        }
    }
}
