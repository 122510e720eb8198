package com.quabedex.parentportal.tma.domain.managers

import io.reactivex.Observable
import java.io.File

/**
 * API used to manage the files management system tasks.
 */
interface FileManager {

    /**
     * Get stored student profile picture file path from internal storage
     *
     * @param fileName profile picture file name
     * @return file path of stored profile picture file
     */
    fun getStudentProfilePath(fileName: String): String

    /**
     * Get a stored student profile picture file path from internal storage by Observable.
     *
     * @param studentId id of student
     * @return file path of stored profile picture file by [Observable]
     */
    fun getStudentProfilePathObservable(studentId: String): Observable<String>

    /**
     * Save student profile picture file to internal storage
     *
     * @param saveFileName name of the stored file
     * @param tempFile file to save
     * @return file path of stored profile picture file
     */
    fun saveStudentProfile(saveFileName: String, tempFile: File?): String?

    /**
     * Save student profile picture file to internal storage
     *
     * @param fileName name of the stored file
     * @param filePath path of the file to save
     * @return [Observable] emit when has event
     */
    fun saveStudentProfile(fileName: String, filePath: String): Observable<String>

    /**
     * Save a picked student profile picture file to internal storage
     *
     * @param fileName name of the stored file
     * @param file picked file
     * @return file stored path
     */
    fun saveStudentProfile_2(fileName: String, file: File): Observable<String>

    /**
     * Remove student profile picture file from internal storage
     *
     * @param fileName profile picture file name
     */
    fun deleteStudentProfile(fileName: String)

    /**
     * Clear image cache storage folder (where saved of not readable images from SVG form to PNG form
     *
     */
    fun clearImageCache()
}
