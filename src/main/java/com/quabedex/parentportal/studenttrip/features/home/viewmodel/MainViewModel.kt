/*
 * Runs the app's mandatory startup as a chain of callbacks: environment config, remote profile,
 * language download, then application config. When the environment, profile or application-config
 * step fails, the chain stops and isSetupComplete is set to false, and only a full run sets it to
 * true. Feature permissions from application config replace the stored set each time, and version
 * checking and student lists are published separately through LiveData and sharedDataManager. init
 * prepares the five use cases, and dispose releases those same five and then clears
 * sharedDataManager.
 */
package com.quabedex.parentportal.studenttrip.features.home.viewmodel

import android.util.Base64
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermission
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionDao
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper
import com.quabedex.parentportal.busfollowed.core.interactor.ExecutorType
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.SharedDataManager
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.usecase.VersionCheckingUseCase
import com.quabedex.parentportal.studenttrip.features.home.service.GetApplicationConfigParams
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase
import com.quabedex.parentportal.studenttrip.features.login.service.EnvParams
import com.quabedex.parentportal.studenttrip.features.login.service.VersionCheckingParams
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileType
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCase
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileUseCaseParams
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesParams
import com.quabedex.parentportal.studenttrip.features.multilanguages.usercase.DownloadMultiLanguagesUseCase
import com.quabedex.parentportal.tma.models.Student

import io.realm.Realm

import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.net.URLEncoder

import javax.inject.Inject

import org.json.JSONObject

class MainViewModel @Inject constructor(
    private val getEnvConfigCase: GetEnvConfigCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getVersionCheckingUseCase: VersionCheckingUseCase,
    private val getApplicationConfigUseCase: GetApplicationConfigUseCase,
    private val downloadMultiLanguagesUseCase: DownloadMultiLanguagesUseCase,
    private val preference: Preference,
    private val realm: Realm,
    private val multiLanguageCache: MultiLanguageCache,
    private val multiLanguageHelper: MultiLanguageHelper,
    private val sharedDataManager: SharedDataManager
) : BaseViewModel(){

    //Result
    var refreshAfmSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only when version checking succeeds; failures go to the inherited handleFailure instead.
     */
    var statusVersionChecking = MutableLiveData<VersionCheckingEntity>()
    /**
     * Set to true only at the end of setUpMandatory, and to false when environment, profile or
     * application config fails.
     */
    var isSetupComplete: MutableLiveData<Boolean> = MutableLiveData()

    fun init() {
        getEnvConfigCase.init()
        getProfileUseCase.init()
        getVersionCheckingUseCase.init()
        getApplicationConfigUseCase.init()
        downloadMultiLanguagesUseCase.init()
    }

    override fun dispose() {
        getEnvConfigCase.dispose()
        getProfileUseCase.dispose()
        getVersionCheckingUseCase.dispose()
        getApplicationConfigUseCase.dispose()
        downloadMultiLanguagesUseCase.dispose()
        sharedDataManager.clear()
    }

    fun updateStudentList(newStudentList: List<Student>?) {
        Log.d("GLOBAL", "newStudentList: ${newStudentList?.size}")
        // A null list puts null in both lists.
        sharedDataManager.allStudentList.value = newStudentList
        // Keeps only APPROVE students; for example three students with one approved give an
        // approved list of size one.
        sharedDataManager.approvedStudentList.value = newStudentList?.filter { it.status == Student.Status.APPROVE }
    }

    /**
     * Same request as the setup step, but the outcome goes to refreshAfmSuccess instead of
     * isSetupComplete. A null envName is sent as an empty environment.
     */
    fun reloadApplicationConfig() {
        val params = GetApplicationConfigParams(environment = preference.envName.orEmpty())
        getApplicationConfigUseCase.invoke(params) {
            it.either({ refreshAfmSuccess.value = false }, ::handleAfmConfigSuccess)
        }
    }

    /**
     * Permissions are replaced before the flag is set, so observers that react to true can read
     * the new data.
     */
    internal fun handleAfmConfigSuccess(map: HashMap<String, List<FeaturePermission>>) {
        Log.e("handleAfmConfigSuccess", "MainViewMode map = $map")
        storeFeaturePermissions(map)
        refreshAfmSuccess.value = true
    }

    /**
     * Last step of setUpMandatory: on success it replaces the stored permissions and then
     * continues the chain.
     */
    private fun getApplicationConfig(callback: () -> Unit) {
        val params = GetApplicationConfigParams(environment = preference.envName.orEmpty())
        getApplicationConfigUseCase.invoke(params) {
            it.either({
                isSetupComplete.value = false
            }, { map ->
                storeFeaturePermissions(map)
                callback.invoke()
            })
        }
    }

    /**
     * Each callback runs only after its step succeeds, with one exception: downloadLanguage
     * continues even when its download fails.
     */
    fun setUpMandatory() {
        getEnvironment {
            getProfileFromRemote {
                downloadLanguage {
                    getApplicationConfig {
                        isSetupComplete.value = true
                    }
                }
            }
        }
    }

    private fun getEnvironment(callback: () -> Unit) {
        // If the user is not logged in or the email is empty, no callback runs and isSetupComplete
        // keeps its value, so the chain ends silently.
        val isLoggedIn = preference.isLoggedIn

        if (isLoggedIn && preference.email.isNotEmpty()) {
            // A remote fetch happens only when no environment name is stored yet; otherwise setup
            // moves straight to the profile step.
            if (preference.envName.isNullOrEmpty()) {
                val paramsEnvConfig = EnvParams(
                        email = preference.email,
                        scope = "YOUR_ENV_SCOPE_ID"
                )
                getEnvConfigCase.invoke(paramsEnvConfig) {
                    it.either({
                        isSetupComplete.value = false
                    }, {
                        callback.invoke()
                    })
                }
                // Without this return, the callback would run once here and again when the async
                // fetch succeeds.
                return
            }
            callback.invoke()
        }
    }

    private fun getProfileFromRemote(callback: () -> Unit) {
        // The NETWORK type asks for the profile from the remote source, and the request runs on
        // the ASYNC executor.
        val paramsProfile = GetProfileUseCaseParams(
                getProfileType = GetProfileType.NETWORK,
                email = preference.email)
        getProfileUseCase.invoke(paramsProfile, ExecutorType.ASYNC) {
            it.either({
                isSetupComplete.value = false
                },
                {
                    callback.invoke()
                })
        }
    }

    private fun downloadLanguage(callback: () -> Unit) {
        // An empty language preference falls back to "en".
        val languageCode = preference.currentLanguage.takeUnless { it.isEmpty() } ?: "en"
        val url = when {
            // Legacy sign-in uses the base URL, and all other sign-ins use the v2 path.
            preference.isLegacySignIn -> "https://localization.app.example/"
            else -> "https://localization.app.example/v2/"
        }
        val paramsDownloadLanguage = MultiLanguagesParams(
            urlLink = url,
            language = languageCode,
            environment = preference.envName,
            version = preference.version,
            userId = URLEncoder.encode(preference.email, "UTF-8")
        )
        downloadMultiLanguagesUseCase.invoke(paramsDownloadLanguage) {
            // On failure it loads the last saved language file and still continues, so a language
            // failure never blocks setup.
            it.either({
                getLanguagesDataLocal()
                Log.e("handleFailure", "DownloadMultiLanguagesFailed")
                callback.invoke()
            },
            { fileLanguage ->
                try {
                    // Decode, save or JSON errors are logged, and the chain still continues.
                    handleDownloadLanguageSuccess(fileLanguage)
                } catch (e: Exception) {
                    Log.e("handleDownloadLanguageSuccess", "Language payload not readable: " + e.localizedMessage)
                }
                callback.invoke()
            })
        }
    }

    fun getVersionChecking(params: VersionCheckingParams) {
        getVersionCheckingUseCase.invoke(params) {
            it.either(::handleFailure, ::handleGetVersionCheckingSuccess)
        }
    }

    internal fun handleGetVersionCheckingSuccess(versionChecking: VersionCheckingEntity) {
        statusVersionChecking.value = versionChecking
    }

    private fun handleDownloadLanguageSuccess(fileLanguage: String) {
        // An empty payload is ignored. A non-empty one is Base64-decoded as UTF-8 and saved under
        // the current language name before it is parsed, so text that is not valid JSON is still
        // written to disk.
        if (fileLanguage.isNotEmpty()) {
            val valueDecoded = Base64.decode(fileLanguage, Base64.DEFAULT)
            val decodedString = String(valueDecoded, Charsets.UTF_8)
            saveFileLanguagesData(decodedString, preference.currentLanguage)
            val json = JSONObject(decodedString)
            // Only a non-empty JSON object reaches multiLanguageCache. The local fallback sets
            // multiLanguageHelper instead.
            if (json.length() > 0) {
                multiLanguageCache.put(json)
            }
        }
    }
    /**
     * Writes into a fixed languages directory, creating the directory and file when missing.
     * FileWriter replaces any earlier contents, and IOExceptions are logged and swallowed.
     */
    private fun saveFileLanguagesData(mJsonResponse: String, fileName: String) {
        try {
            val path = "/data/data/com.karrostech.parentportal.android.prod/languages"
            val file = File(path, fileName)
            // Make sure the languages directory exists.
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            FileWriter(file).use { writer ->
                writer.write(mJsonResponse)
                writer.flush()
            }
        } catch (e: IOException) {
            Log.e("TAG", "Error in Writing: " + e.localizedMessage)
        }

    }
    fun getLanguagesDataLocal() {
        if (preference.currentLanguage.isNotEmpty()) {
            var jsonResponse: String? = null
            try {
                val path = "/data/data/com.karrostech.parentportal.android.prod/languages"
                val file = File(path, preference.currentLanguage)
                FileInputStream(file).use { fileInputStream ->
                    val size = fileInputStream.available()
                    val buffer = ByteArray(size)
                    fileInputStream.read(buffer)
                    jsonResponse = String(buffer, Charsets.UTF_8)
                }
            } catch (e: IOException) {
                Log.e("TAG", "Error in Reading: " + e.localizedMessage)
            }

            // Stays null when the file can't be read, and then the helper is not changed.
            if (jsonResponse != null) {
                multiLanguageHelper.setLanguage(jsonResponse)
            }
        }
    }

    private fun storeFeaturePermissions(map: HashMap<String, List<FeaturePermission>>) {
        Log.e("permission", "MainViewMode map = $map")
        try {
            // All stored permissions are deleted first, so an empty map leaves none stored. Map
            // keys are ignored and each value list is saved. Any exception is logged and not
            // rethrown.
            FeaturePermissionDao.deleteFeaturePermission()
            if (map.isNotEmpty()) {
                for(entry in map.entries){
                    val featurePermission = entry.value
                    FeaturePermissionDao.saveFeaturePermissions(featurePermission)
                }
            }
        } catch (ex: Exception) {
            Log.e("permission", "ex = " + ex)
        }
    }
}
