/*
 * Stores, finds and deletes student profile pictures as "<name>.png" files in a "profile" folder
 * under the app's external files directory, and clears Glide's image caches. Each method rebuilds
 * the folder through profileFolder; saving goes through copyFile, which streams bytes over file
 * channels. Save methods report failure as an empty path rather than throwing, except the
 * Observable copy, which signals errors through onError.
 */
package com.quabedex.parentportal.tma.data.managers

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.tma.domain.managers.FileManager

import io.reactivex.Observable

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

import javax.inject.Inject

class FileManagerImpl
@Inject constructor(
        internal var context: Context) : FileManager {

    /**
     * Retrieves the location used to store profile pictures
     * @return folder if find successfully, null otherwise
     */
    private val profileFolder: File?
        get() {
            // Recomputed on every access; passing null asks for the app's top-level external files
            // directory.
            val folderPath = File(context.getExternalFilesDir(null), "profile")
            if (!folderPath.exists()) {
                // attempt to create the folder if not already created
                if (!folderPath.mkdirs()) {
                    return null
                }
            }
            return folderPath
        }

    override fun clearImageCache() {
        Glide.get(context).clearMemory()
        Glide.get(context).clearDiskCache()
    }

    override fun getStudentProfilePath(fileName: String): String {
        val imagePath = File(profileFolder, "$fileName.png")
        if (imagePath.exists()) {
            return imagePath.absolutePath
        }
        // An empty string means no saved picture exists, e.g. name "s12" checks profile/s12.png.
        return ""
    }

    override fun getStudentProfilePathObservable(studentId: String): Observable<String> {
        return Observable.just(getStudentProfilePath(studentId))
    }

    override fun saveStudentProfile_2(fileName: String, file: File): Observable<String> {
        if (!file.exists()) {
            // A missing source yields an empty path at once, with no copy.
            return Observable.just("")
        }

        // The copy runs only at subscription, not when this method returns, and emits the absolute
        // path once before completing.
        return Observable.create { e ->
            val profileFile = File(profileFolder, "$fileName.png")
            try {
                copyFile(file, profileFile)
                e.onNext(profileFile.absolutePath)
                e.onComplete()
            } catch (e1: IOException) {
                e1.printStackTrace()
                e.onError(e1)
            }
        }
    }

    override fun saveStudentProfile(fileName: String, filePath: String): Observable<String> {
        if (TextUtils.isEmpty(filePath)) return Observable.just("")

        return saveStudentProfile_2(fileName, File(filePath))
    }

    // Synchronous variant: returns the saved path, or String.empty() when tempFile is null,
    // missing, or the copy throws.
    override fun saveStudentProfile(saveFileName: String, tempFile: File?): String {
        if (tempFile != null) {
            if (tempFile.exists()) {
                val savePath = File(profileFolder, "$saveFileName.png")
                try {
                    copyFile(tempFile, savePath)
                    return savePath.absolutePath
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        return String.empty()
    }

    override fun deleteStudentProfile(fileName: String) {
        val imagePath = File(profileFolder, "$fileName.png")
        if (imagePath.exists()) {
            imagePath.delete()
        }
    }

    /**
     * Simple function to copy a file to another location on the disk
     * @param source source file
     * @param dest destination file
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun copyFile(source: File, dest: File) {
        // Missing parent folders are created first, because FileOutputStream cannot open a file in
        // a directory that does not exist.
        if (dest.parentFile?.exists() == false)
            dest.parentFile?.mkdirs()

        if (!dest.exists()) {
            dest.createNewFile()
        }

        var sourceChannel: FileChannel? = null
        var destChannel: FileChannel? = null

        try {
            sourceChannel = FileInputStream(source).channel
            // Opening FileOutputStream truncates an existing destination, so a replaced picture is
            // fully overwritten.
            destChannel = FileOutputStream(dest).channel

            destChannel!!.transferFrom(sourceChannel, 0, sourceChannel!!
                    .size())
        } finally {
            // Both channels are closed even when the copy throws; a channel stays null if its
            // stream failed to open.
            if (sourceChannel != null) {
                sourceChannel.close()
            }
            if (destChannel != null) {
                destChannel.close()
            }
        }

    }
}
