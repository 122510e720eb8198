/*
 * Runs a sign-up screen: it checks the email, password, confirm-password, last-name and first-name
 * fields, sends a RegistrationParams request through RegistrationViewModel, and handles the
 * outcome. Labels and error messages come from the language cache. If the cache is empty and a
 * language is set, the view model loads the language file, and its LiveData then calls
 * setTextForLayout. The progress view is shown before the request and hidden by both the success
 * and failure handlers. A success sets isRequestSuccess, which makes any later back action finish
 * the activity with RESULT_OK and a need_clear_data flag instead of calling backToActivity.
 */
package com.quabedex.parentportal.studenttrip.features.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.ActivityRegistrationForBusFollowedBinding
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.registration.failure.RegistrationFailure
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationParams
import com.quabedex.parentportal.studenttrip.features.registration.viewmodel.RegistrationViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import java.util.Locale
import javax.inject.Inject

class RegistrationFragment: BaseFragment<ActivityRegistrationForBusFollowedBinding>(ActivityRegistrationForBusFollowedBinding::inflate) {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var registrationViewModel: RegistrationViewModel

    /**
     * Both flags start true and flip on each click of their eye button; setTextForLayout passes
     * their current values back to the fields, so the chosen mode survives a text reload.
     */
    private var isShow = true
    private var isShowRe = true

    /**
     * Set only by renderRegistrationSuccess and read by backWhenRequestSuccessfully to pick the
     * exit path.
     */
    private var isRequestSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // The view model is created and observed in onCreate, so the observers are already in
        // place when onViewCreated may ask for the language file.
        registrationViewModel =  ViewModelProviders.of(this, viewModelFactory)[RegistrationViewModel::class.java]
        with(registrationViewModel) {
            observe(isRegistrationSuccess, this@RegistrationFragment::renderRegistrationSuccess)
            // The emitted value is ignored; any emission reapplies all texts from the cache.
            observe(languagesFileStr) { setTextForLayout() }
            observeFailure(failure, this@RegistrationFragment::handleFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The file is fetched only when the cache has no entries and a language is stored; in
        // every other case the texts are applied at once from whatever the cache holds.
        if (multiLanguageCache.getJSONObject().length() == 0 && preference.currentLanguage.isNotEmpty()
            ) {
            registrationViewModel.getLanguagesFile(preference.currentLanguage)
        } else {
            setTextForLayout()
        }

        with(binding) {
            registrationSubmitAction.setOnClickListener {
                // Email, password and confirm-password are checked before the combined condition.
                // Because of that, all three always show their state. The two name checks inside
                // the condition short-circuit and may be skipped.
                val isEmChecked = registrationEmail.validate()
                val isPaChecked = registrationPassword.validate()
                val errorRePassword = getTextFromLanguageCache("sign_up_error_field_re_password_failed")
                val isRePChecked = binding.registrationRePassword.confirmPassword(registrationPassword,
                    binding.registrationRePassword.text,
                    errorRePassword
                )

                hideSoftInputKeyboard()

                if (isEmChecked && isPaChecked && isRePChecked && registrationLastName.validate() && registrationFirstName.validate()) {
                    val parameters = RegistrationParams.empty()
                    // The email is lowercased with the default locale and then trimmed, and the
                    // names are trimmed. The password is sent exactly as typed, including any
                    // spaces.
                    parameters.email = binding.registrationEmail.text.lowercase(Locale.getDefault()).trim()
                    parameters.password = binding.registrationPassword.text
                    parameters.familyName = binding.registrationLastName.text.trim()
                    parameters.givenName = binding.registrationFirstName.text.trim()

                    // The progress view stays visible until renderRegistrationSuccess or
                    // handleFailure hides it.
                    showVehicleProgress()

                    registrationViewModel.requestRegistration(parameters)
                } else {
                    // Runs all five checks again so that every invalid field shows its error. This
                    // matters because the name checks in the condition above may not have run.
                    binding.registrationEmail.validate()
                    binding.registrationPassword.validate()
                    binding.registrationRePassword.confirmPassword(registrationPassword,
                        binding.registrationRePassword.text,
                        errorRePassword
                    )
                    binding.registrationLastName.validate()
                    binding.registrationFirstName.validate()
                }
            }

            // Uses the same exit logic as the system back key.
            registrationBackAction.setOnClickListener {
                backWhenRequestSuccessfully()
            }

            showPasswordSignUpButton.setOnClickListener {
                if (isShow) {
                    binding.showPasswordSignUpButton.setImageResource(R.drawable.ic_eye_open)
                    binding.registrationPassword.setShowPassword(false)
                    // After the display mode changes, the cursor is moved to the end of the
                    // current text.
                    binding.registrationPassword.edtInput!!.setSelection( binding.registrationPassword.text.length)
                } else {
                    binding.showPasswordSignUpButton.setImageResource(R.drawable.ic_eye_close)
                    binding.registrationPassword.setShowPassword(true)
                    binding.registrationPassword.edtInput!!.setSelection( binding.registrationPassword.text.length)
                }
                isShow = !isShow
            }

            showPasswordSignUpConfirmButton.setOnClickListener {
                if (isShowRe) {
                    binding.showPasswordSignUpConfirmButton.setImageResource(R.drawable.ic_eye_open)
                    binding.registrationRePassword.setShowPassword(false)
                    binding.registrationRePassword.edtInput!!.setSelection( binding.registrationRePassword.text.length)
                } else {
                    binding.showPasswordSignUpConfirmButton.setImageResource(R.drawable.ic_eye_close)
                    binding.registrationRePassword.setShowPassword(true)
                    binding.registrationRePassword.edtInput!!.setSelection( binding.registrationRePassword.text.length)
                }
                isShowRe = !isShowRe
            }
        }

        Analytics.setCurrentScreen(activity, "screen_registration")
    }

    /**
     * After a successful registration, the activity is finished with RESULT_OK and the
     * need_clear_data extra set to true. Before that, it only calls backToActivity. If the
     * fragment is detached after a success, nothing happens.
     */
    private fun backWhenRequestSuccessfully() {
        if (isRequestSuccess) {
            activity?.let {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putBoolean("need_clear_data", true)
                intent.putExtras(bundle)
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        } else {
            backToActivity()
        }
    }

    override fun onBackPressed(): Boolean {
        backWhenRequestSuccessfully()
        // The custom navigation always runs first, and the value from super is returned unchanged.
        return super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the view model's work before the fragment is torn down.
        registrationViewModel.dispose()
        super.onDestroy()
    }

    /**
     * Reads every label and validation message from the language cache. It runs either directly
     * from onViewCreated or each time the language file arrives.
     */
    private fun setTextForLayout() {
            with(binding) {
                registrationLastName.setArrayError(arrayOf(
                    getTextFromLanguageCache("required_last_name")
                ))

                registrationFirstName.setArrayError(arrayOf(
                    getTextFromLanguageCache("required_first_name")
                ))

                titleRegistration.text = getTextFromLanguageCache("sign_up_email")

                passwordRegistrationTitle.text = getTextFromLanguageCache("sign_up_password")

                confirmRegistrationTitle.text = getTextFromLanguageCache("sign_up_re_password")

                firstNameRegistrationTitle.text = getTextFromLanguageCache("sign_up_first_name")

                notificationSettingTitle.text = getTextFromLanguageCache("sign_in_sign_up_title")

                requirePasswordTitle.text = getTextFromLanguageCache("sign_up_validate_password_not_match")

                lastNameRegistrationTitle.text = getTextFromLanguageCache("sign_up_last_name")

                registrationSubmitAction.text = getTextFromLanguageCache("sign_up_button")

                // The email and password fields each receive two messages, in this order.
                registrationEmail.setArrayError(arrayOf(
                    getTextFromLanguageCache("message_required_email"),
                    getTextFromLanguageCache("error_email_invalid")

                ))

                registrationPassword.setArrayError(arrayOf(
                    getTextFromLanguageCache("message_required_password"),
                    getTextFromLanguageCache("sign_up_validate_password_not_match")
                ))
                // The inline password error text is set to the same message used by the password
                // error handling.
                binding.registrationPassword.tvShowError?.text = getTextFromLanguageCache("sign_up_validate_password_not_match")
                binding.registrationPassword.setShowPassword(isShow)
                binding.registrationRePassword.setShowPassword(isShowRe)
            }
    }

    internal fun renderRegistrationSuccess(isSuccess: Boolean?) {
        // The flag is set even when isSuccess is null, so any later back action finishes the
        // activity. Any non-null value, including false, still shows the success dialog.
        isRequestSuccess = true
        isSuccess?.let{
            var textOk = getTextFromLanguageCache("general_ok")
            // The localized message is used as a format string, with the entered email as its
            // argument.
            val message = String.format(getTextFromLanguageCache("sign_up_message_successfully"), binding.registrationEmail.text)
            activity?.let { it ->
                DialogHelper.showAlertDialogWithoutTitle(it, message, textOk){dialog ->
                    backWhenRequestSuccessfully()
                    dialog.dismiss()
                }
            }
        }
        // The progress view is hidden whether or not the dialog was shown.
        hideProgressing()
    }

    /**
     * Show / Hide progress
     */
    private fun showVehicleProgress() {
        binding.registrationLoading.visibility = View.VISIBLE
    }

    private fun hideProgressing() {
        binding.registrationLoading.visibility = View.GONE
    }

    internal fun handleFailure(failure: Failure?) {
        // Network, server and RegistrationFailed errors share the connection-failure rendering. An
        // existing email marks the email field and opens a dialog. A password error marks the
        // password field inline with no dialog. Any other failure, including null, only hides the
        // progress view.
        when (failure) {
            is AuthenFailure.UserNotAuthorized -> {
                informError(getTextFromLanguageCache("error_user_not_authorized"))
            }
            is Failure.NetworkConnection -> renderConnectionFailure()
            is RegistrationFailure.RegistrationFailed -> renderConnectionFailure()
            is RegistrationFailure.RegistrationEmailExisted -> {
                binding.registrationEmail.auThenError()
                informError(getTextFromLanguageCache("sign_up_error_email_existed"))
            }
            is RegistrationFailure.RegistrationPasswordError -> {
                binding.registrationPassword.auThenError()
                val textOk = getTextFromLanguageCache("sign_up_validate_password_not_match")
                binding.registrationPassword.showErrorStatus(textOk)
            }
            is Failure.ServerError -> renderConnectionFailure()
            else -> {}
        }
        hideProgressing()
    }

    /**
     * Opens an alert with a localized OK button; it does nothing if the fragment has no activity.
     */
    private fun informError(msg: String) {
        activity?.let { it ->
            val textOk = getTextFromLanguageCache("general_ok")
            DialogHelper.showAlertDialog(it, msg, textOk)
        }
    }
}
