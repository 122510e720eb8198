/*
 * Lets the user delete their account by confirming with a password, then signs them out on this
 * device. A click on the delete button checks the password field, shows the loading overlay and
 * calls SettingViewModel.deleteAccount. The result comes back through the deleteAccountEntity
 * observer into handleDeleteAccount, and failures come back through handleFailure. An empty
 * service code starts logout, which cancels notifications, either unsubscribes through the view
 * model or wipes stored credentials at once, logs out of SSO if needed, and opens the login
 * screen. Observers are registered in onCreate, so they exist before onViewCreated wires the
 * button.
 */
package com.quabedex.parentportal.studenttrip.features.settings.view

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.FragmentAccountDeletionBinding
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.settings.entity.DeleteAccountEntity
import com.quabedex.parentportal.studenttrip.features.settings.failure.SubscriptionFailure
import com.quabedex.parentportal.studenttrip.features.settings.viewmodel.SettingViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper

import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm

import javax.inject.Inject

class AccountDeletionFragment : BaseFragment<FragmentAccountDeletionBinding>(FragmentAccountDeletionBinding::inflate) {

    @Inject
    lateinit var appToken: AppToken

    @Inject
    lateinit var device: Device

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var tenantListCache: TenantListCache

    private lateinit var settingViewModel: SettingViewModel
    private val mCompositeDisposable = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the view model is fetched and before the handlers read
        // injected fields such as preference or device.
        appComponent.inject(this)
        // The view model is scoped to this fragment: deleteAccountEntity feeds handleDeleteAccount
        // and failure feeds handleFailure.
        settingViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel::class.java).apply {
            observe(deleteAccountEntity, ::handleDeleteAccount)
            observeFailure(failure, ::handleFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
    }

    /**
     * All visible text comes from the language cache by key. tvInvalidCredentials starts with the
     * invalid-password text, but it is reused for other messages.
     */
    private fun setTextForLayout() {
        binding.deleteAccountTitle.setText(getTextFromLanguageCache("delete_account_settings"))
        binding.tvDescription.setText(getTextFromLanguageCache("delete_account_description"))
        binding.tvConfirmation.setText(getTextFromLanguageCache("delete_account_confirm_label"))
        binding.tvInvalidCredentials.setText(getTextFromLanguageCache("message_password_not_valid"))
        binding.btnDeleteAccount.setText(getTextFromLanguageCache("delete_account_button"))
        binding.edtPassword.setHint(getTextFromLanguageCache("delete_account_placeholder_pw"))
    }

    override fun onDestroy() {
        settingViewModel.dispose()
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    private fun initializeView() {
        binding.btnDeleteAccount.setOnClickListener {
            // An empty field shows the required-password message in the same error label. It then
            // returns without sending a request or showing the overlay.
            if (binding.edtPassword.text.isEmpty()) {
                binding.tvInvalidCredentials.setText(getTextFromLanguageCache("message_required_password"))
                binding.tvInvalidCredentials.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // Hides any earlier error before the new attempt. The overlay shown here is hidden
            // again by handleDeleteAccount or handleFailure.
            binding.tvInvalidCredentials.visibility = View.GONE
            showProgress()
            settingViewModel.deleteAccount(binding.edtPassword.text.toString())
        }
        binding.linearAccountDeletionBack.setOnClickListener {
            // backToActivity is called only while the fragment is attached to an activity.
            activity?.let { backToActivity() }
        }
    }

    /**
     * Hides the overlay for every result, and a null entity does nothing else. The service code
     * picks the outcome: for example, "400" shows the invalid-password label under the field and
     * "500" shows a server-error dialog.
     */
    private fun handleDeleteAccount(deleteAccountEntity: DeleteAccountEntity?) {
        hideProgress()
        deleteAccountEntity?.let {
            when (it.serviceCode) {
                "400" -> {
                    binding.tvInvalidCredentials.setText(getTextFromLanguageCache("message_password_not_valid"))
                    binding.tvInvalidCredentials.visibility = View.VISIBLE
                }
                "500" -> {
                    activity?.let { activity -> DialogHelper.showAlertDialog(activity, getTextFromLanguageCache("error_server_error"), getTextFromLanguageCache("general_ok")) }
                }
                // An empty service code is the only case that signs the user out. Any other
                // unlisted code, such as "404", falls through to the network-unavailable dialog.
                String.empty() -> {
                    logout()
                }
                else -> {
                    activity?.let { activity -> DialogHelper.showAlertDialog(activity, getTextFromLanguageCache("error_network_not_available"), getTextFromLanguageCache("general_ok")) }
                }
            }
        }
    }

    private fun logout() {
        // Does nothing if the fragment is detached. If a successful subscription is on record,
        // local data is not wiped here; unSubscription runs instead, and any failure it posts
        // reaches handleFailure, which calls cleanCache. Otherwise the data is wiped at once.
        activity?.let {
            val notificationManager: NotificationManager = it.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            val isSubscriptionSuccess = preference.isSubscriptionSuccess
            if (isSubscriptionSuccess) {
                settingViewModel.unSubscription(it)
            } else {
                cleanCache()
            }
            if (preference.isSSOSignIn) {
                settingViewModel.logOutSSO()
            }
            navigateToLogin()
            preference.isLoggedIn = false
        }
    }

    private fun cleanCache() {
        hideProgress()
        cleanCredentials()
    }

    /**
     * Resets the signed-in state kept on the device: device accounts, profile id, email, login and
     * subscription flags, access token, selected tab, settings, feature permissions and the cached
     * tenant list.
     */
    private fun cleanCredentials() {
        device.clearAccounts()
        preference.profileId = String.empty()
        preference.isLoggedIn = false
        preference.email = String.empty()
        // A Realm instance is opened only to delete the stored profile and is closed right after,
        // so it is not leaked.
        val realm = Realm.getDefaultInstance()
        ProfileDao.deleteProfile(realm)
        realm.close()
        preference.isSubscriptionSuccess = false
        preference.isSubscriptionRequesting = false
        appToken.accessToken = String.empty()
        preference.tabIsSelected = String.empty()
        preference.clearSetting()
        FeaturePermissionHelper.clear()
        tenantListCache.putStudentTenantList(listOf())
    }

    /**
     * Finishing the hosting activity after opening login keeps Back from returning to the deletion
     * screen.
     */
    override fun navigateToLogin() {
        activity?.let {
            navigator.showLogin(it)
            it.finish()
        }
    }

    /**
     * Handles any failure the view model posts, from deleteAccount as well as unSubscription.
     * After logging, the overlay is hidden and local credentials are cleared whatever the failure
     * type, so a failed delete request also ends the local session.
     */
    private fun handleFailure(failure: Failure?) {
        hideProgress()
        when (failure) {
            is SubscriptionFailure.UnSubscriptionFailed -> Log.d("UnSubscriptionFailed", "UnSubscriptionFailed")
            else -> Log.d("UnSubscriptionFailed", "UnSubscriptionFailed")
        }
        cleanCache()
    }

    private fun showProgress() {
        // linearLoading is the loading overlay shown around the delete request.
        binding.linearLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.linearLoading.visibility = View.GONE
    }

}
