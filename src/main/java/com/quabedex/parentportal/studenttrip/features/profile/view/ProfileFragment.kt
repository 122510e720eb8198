/*
 * Screen that lets the user edit the first name, last name, date of birth and gender of the stored
 * profile and send the changes to ProfileViewModel. onCreate injects dependencies, subscribes to
 * the view model's success and failure streams, and reads the profile through a Realm instance
 * that stays open until onDestroy. onViewCreated then fills the labels and the gender list before
 * initializeView binds the profile and the listeners, so that order matters. The mDay, mMonth and
 * mYear fields are shared by the stored date of birth, the date field's click handler and
 * onDateSet. Submitting validates the input, shows a progress overlay and sends
 * ProfileUserUpdateParams; the result shows a dialog that returns to the activity, a toast or a
 * connection error, and success also posts a sticky ProfileUpdateEvent.
 */
package com.quabedex.parentportal.studenttrip.features.profile.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentEditPersonalInfoForBusFollowedBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.profile.eventbus.ProfileUpdateEvent
import com.quabedex.parentportal.studenttrip.features.profile.failure.ProfileFailure
import com.quabedex.parentportal.studenttrip.features.profile.service.ProfileUserUpdateParams
import com.quabedex.parentportal.studenttrip.features.profile.viewmodel.ProfileViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The fragment is its own DatePickerDialog listener, so the dialog built in calendarSetting
 * reports the picked date back to onDateSet.
 */
class ProfileFragment : BaseFragment<FragmentEditPersonalInfoForBusFollowedBinding>(FragmentEditPersonalInfoForBusFollowedBinding::inflate),
        DatePickerDialog.OnDateSetListener {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Supplies the sign-in flags: isSSOSignIn locks the form, and isKeycloakSignIn is passed on in
     * the update params.
     */
    @Inject
    lateinit var preference: Preference

    /**
     * Read from Realm in onCreate. When it is null the fields stay empty, the date field gets no
     * click listener, and pressing update sends nothing even after validation passes.
     */
    private var profile: Profile? = null
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var realm: Realm

    /**
     * Holds the selected date of birth. All three at 0 means no date is known yet, and
     * calendarSetting then uses today. mMonth is 1-based, unlike Calendar.
     */
    private var mDay: Int = 0
    private var mYear: Int = 0
    private var mMonth: Int = 0

    /**
     * Order matters: index 0 is the select prompt, 1 is male and 2 is female. initializeView and
     * the update handler map spinner positions by these indexes.
     */
    private val spinnerGenderData = mutableListOf<String>()

    /**
     * The picker passes a 0-based month. For example, 2010, 2, 5 stores mMonth 3 and shows
     * "03/05/2010".
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()

        this.mDay = dayOfMonth
        this.mYear = year
        this.mMonth = monthOfYear + 1

        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.add(Calendar.MONTH, 0)
        // Uses the same MM/dd/yyyy pattern that initializeView tries first when parsing the stored
        // date, so a picked date parses again on the next load.
        val sdf = SimpleDateFormat("MM/dd/yyyy")
        binding.profileDobTv.setText(sdf.format(calendar.time))

        // Picking a date clears the required-date warning.
        binding.profileRequiresDobTv.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        // Observers are registered here, before any view exists, so later results reach
        // renderUpdateProfileSuccess and handleFailure.
        profileViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        with(profileViewModel) {
            observe(updateProfileSuccess, ::renderUpdateProfileSuccess)
            observeFailure(failure, ::handleFailure)
        }

        // The Realm opened here stays open until onDestroy closes it, and the profile is read
        // through it.
        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setTextForLayout must run first because it fills spinnerGenderData, which initializeView
        // gives to the spinner adapter.
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_profile")
    }

    /**
     * Replaces labels, hints and error messages with text from the language cache, and rebuilds
     * the gender list.
     */
    private fun setTextForLayout() {
        binding.profileFirstNameEdt.setArrayError(arrayOf(getTextFromLanguageCache("required_first_name")))
        binding.profileLastNameEdt.setArrayError(arrayOf(getTextFromLanguageCache("required_last_name")))

        val maleText = getTextFromLanguageCache("general_male")
        val femaleText = getTextFromLanguageCache("general_female")
        val selectGender = getTextFromLanguageCache("select_gender")

        binding.updateProfileTitle.text = getTextFromLanguageCache("edit_profile_title")

        binding.updateFirstNameTitle.text = getTextFromLanguageCache("edit_profile_first_name")
        binding.profileFirstNameEdt.edtInput?.hint = getTextFromLanguageCache("edit_profile_first_name")

        binding.updateLastNameTitle.text = getTextFromLanguageCache("edit_profile_last_name")
        binding.profileLastNameEdt.edtInput?.hint = getTextFromLanguageCache("edit_profile_last_name")

        binding.updateDobTitle.text = getTextFromLanguageCache("edit_profile_dob")
        binding.profileRequiresDobTv.text = getTextFromLanguageCache("message_required_dob")
        binding.profileDobTv.hint = getTextFromLanguageCache("edit_profile_hint_dob")

        binding.updateProfileGender.text = getTextFromLanguageCache("edit_profile_gender")
        binding.profileRequiresGenderTv.text = getTextFromLanguageCache("message_required_gender")

        binding.profileUpdateButton.text = getTextFromLanguageCache("edit_profile_button_profile_update")

        // The list is cleared before refilling so that a recreated view does not get duplicate
        // entries.
        spinnerGenderData.clear()
        spinnerGenderData.add(selectGender)
        spinnerGenderData.add(maleText)
        spinnerGenderData.add(femaleText)
    }

    // mMonth holds a 1-based month; Calendar and DatePickerDialog use 0-based months
    private fun calendarSetting() {
        // One Calendar is created per call and reused by every click on the date field.
        val calendar = Calendar.getInstance()
        binding.profileDob.setOnClickListener {
            // When no date is known, the picker starts at today's date, stored with a 1-based
            // month.
            if (mDay == 0 && mYear == 0 && mMonth == 0) {
                mYear = calendar.get(Calendar.YEAR)
                mMonth = calendar.get(Calendar.MONTH) + 1
                mDay = calendar.get(Calendar.DAY_OF_MONTH)
            }
            // Converts back to Calendar's 0-based month and reads the fields back, so the picker
            // gets matching values. For example, mMonth 3 sets month 2 and the picker opens on
            // March.
            calendar.set(mYear, mMonth - 1, mDay)
            calendar.add(Calendar.MONTH, 0)
            mMonth = calendar.get(Calendar.MONTH) + 1
            mYear = calendar.get(Calendar.YEAR)
            mDay = calendar.get(Calendar.DAY_OF_MONTH)
            // If the fragment is detached, activity is null and no dialog is shown.
            activity?.let { DatePickerDialog(it, this, mYear, mMonth - 1, mDay).show() }
        }
    }

    private fun initializeView() {
        // SSO users get a spinner item layout for the disabled state.
        val layoutSpinnerResource = if (isFeatureDisabled()) R.layout.item_spinner_disable else android.R.layout.simple_spinner_dropdown_item
        val titleAdapter = ArrayAdapter(
            binding.profileGenderSpinner.context,
            layoutSpinnerResource,
            spinnerGenderData
        )
        binding.profileGenderSpinner.adapter = titleAdapter

        profile?.let {
            // The date field's click listener is installed only when a profile exists.
            calendarSetting()

            if (it.dateOfBirth.isNotEmpty()) {
                // Stored dates are accepted as MM/dd/yyyy or yyyy-MM-dd, and if neither parses the
                // picker starts at the current date. For example, "2010-03-05" fails the first
                // pattern at the '-' and gives March 5, 2010, so mMonth is 3.
                val date = try {
                    SimpleDateFormat("MM/dd/yyyy").parse(it.dateOfBirth)
                } catch (ex: ParseException) {
                    try {
                        SimpleDateFormat("yyyy-MM-dd").parse(it.dateOfBirth)
                    } catch (exception: ParseException) {
                        Date()
                    }
                }

                date?.let { _date ->
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = _date.time

                    mMonth = calendar.get(Calendar.MONTH) + 1
                    mYear = calendar.get(Calendar.YEAR)
                    mDay = calendar.get(Calendar.DAY_OF_MONTH)
                }
            }

            binding.profileFirstNameEdt.setText(it.givenName.toString().trim())
            binding.profileLastNameEdt.setText(it.familyName.toString().trim())

            if (it.dateOfBirth.isNotEmpty()) {
                // The raw stored string is shown as it is, so a yyyy-MM-dd value keeps that format
                // until a date is picked.
                binding.profileDobTv.setText(it.dateOfBirth.toString())
            }

            val gender = it.gender
            gender?.let { genderText ->
                if (genderText.isNotEmpty()) {
                    genderText.lowercase(Locale.getDefault())
                    // The stored gender is compared, ignoring case, with both the Spanish and the
                    // default resource strings. The positions match the order of
                    // spinnerGenderData, and any other value selects the prompt at 0.
                    when {
                        genderText.equals(getString(R.string.general_male_es), true)
                                || genderText.equals(getString(R.string.general_male), true) -> {
                            binding.profileGenderSpinner.setSelection(1)
                        }
                        genderText.equals(getString(R.string.general_female_es), true)
                                || genderText.equals(getString(R.string.general_female), true) -> {
                            binding.profileGenderSpinner.setSelection(2)
                        }
                        else -> {
                            binding.profileGenderSpinner.setSelection(0)
                        }
                    }
                }
            }
        }

        // backToActivity runs only while the fragment is attached.
        binding.profileCancelButton.setOnClickListener {
            activity?.let {
                backToActivity()
            }
        }

        binding.profileGenderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View?, position: Int, id: Long) {
                val selectGenderText = getTextFromLanguageCache("select_gender")
                // Hides the gender warning once a real option is picked. Picking the prompt again
                // does not bring the warning back.
                if (spinnerGenderData.isNotEmpty() && !spinnerGenderData[position].equals(selectGenderText, ignoreCase = false)) {
                    binding.profileRequiresGenderTv.visibility = View.GONE
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {
            }
        }

        binding.profileUpdateButton.setOnClickListener {

            val firstName = binding.profileFirstNameEdt.text.trim().toString()
            val lastName = binding.profileLastNameEdt.text.trim().toString()
            // The gender value sent comes from string resources, not the language cache, so it
            // does not follow the display language.
            val gender = when (binding.profileGenderSpinner.selectedItemPosition) {
                1 -> {
                    getString(R.string.general_male)
                }
                2 -> {
                    getString(R.string.general_female)
                }
                else -> {
                    getString(R.string.select_gender)
                }
            }

            val genderErrorText = getTextFromLanguageCache("select_gender")
            // && stops at the first failing check, so the else branch runs both validations again
            // and both name fields show their errors. The gender must differ from the prompt text
            // in both the language cache and the resources.
            if (binding.profileFirstNameEdt.validate() && binding.profileLastNameEdt.validate() && gender.isNotEmpty()
                && gender != genderErrorText && gender != getString(R.string.select_gender)
            ) {

                profile?.let {
                    // Progress stays visible until renderUpdateProfileSuccess or handleFailure
                    // hides it.
                    showProfileProgress()
                    // The date comes from the displayed text: either the stored string or the
                    // picker's MM/dd/yyyy output.
                    val dateEditStudent = binding.profileDobTv.text.toString()

                    it.let { profile ->

                        val params = ProfileUserUpdateParams(
                            id = profile.id,
                            familyName = lastName,
                            givenName = firstName,
                            middleName = profile.middleName,
                            displayName = profile.displayName,
                            nickname = profile.nickname,
                            gender = gender,
                            dateOfBirth = dateEditStudent,
                            phoneNumber = null,
                            email = profile.email,
                            ethnicity = profile.ethnicity,
                            honorificPrefix = profile.honorificPrefix,
                            honorificSuffix = profile.honorificSuffix,
                            nameTenantId = profile.tenantId,
                            isKeycloakProfile = preference.isKeycloakSignIn
                        )

                        // Fields the form does not edit are copied from the stored profile. The
                        // result arrives through the observers registered in onCreate.
                        profileViewModel.updateUserProfile(params)
                    }

                }
            } else {
                binding.profileFirstNameEdt.validate()
                binding.profileLastNameEdt.validate()
                // The gender warning shows only when the prompt is selected, even if a name check
                // failed.
                if (gender == getString(R.string.select_gender)) {
                    binding.profileRequiresGenderTv.visibility = View.VISIBLE
                } else {
                    binding.profileRequiresGenderTv.visibility = View.GONE
                }
            }
        }

        renderDisabledFeature()
    }

    /**
     * SSO sign-in locks editing. This is used for the spinner layout and in renderDisabledFeature.
     */
    private fun isFeatureDisabled(): Boolean {
        return preference.isSSOSignIn
    }

    /**
     * Any non-null value shows the success dialog and posts a sticky event, which EventBus keeps
     * so that subscribers registered later still get it. A null value only hides the progress.
     */
    internal fun renderUpdateProfileSuccess(isSuccess: Boolean?) {
        hideProfileProgress()
        isSuccess?.let {
            val message = getTextFromLanguageCache("edit_profile_message_edit_successfully")
            renderUIWhenUpdate(message)
            EventBus.getDefault().postSticky(
                ProfileUpdateEvent(ProfileUpdateEvent.UPDATE_PROFILE_SUCCESSFULLY)
            )
        }
    }

    /**
     * Only an update failure leads back to the activity through the dialog. A server error shows a
     * toast and leaves the form open, and any other failure only hides the progress.
     */
    internal fun handleFailure(failure: Failure?) {
        when (failure) {
            is ProfileFailure.ProfileUpdateUseFailed -> {
                val message = getTextFromLanguageCache("edit_profile_message_edit_failed")
                renderUIWhenUpdate(message)
            }
            is Failure.ServerError -> {
                val message = getTextFromLanguageCache("error_something_went_wrong")
                Toast.makeText(
                    activity,
                    message,
                    Toast.LENGTH_LONG
                ).show()
            }
            is Failure.NetworkConnection -> {
                renderConnectionFailure()
            }
            else -> {}
        }
        // Runs for every failure type, null included.
        hideProfileProgress()
    }

    /**
     * Both the success and the update-failure messages use this dialog, and dismissing it calls
     * backToActivity.
     */
    private fun renderUIWhenUpdate(message: String) {
        val okButton = getTextFromLanguageCache("general_ok")
        this.activity?.let {
            DialogHelper.showAlertDialogWithoutTitle(
                it,
                message, okButton
            ) { dialog ->
                dialog.dismiss()
                backToActivity()
            }
        }
    }

    // Shows a notice and disables editing when signed in via SSO
    private fun renderDisabledFeature() {
        if (isFeatureDisabled()) {

            activity?.let {
                binding.profileMessage.background = it.getDrawable(R.drawable.bg_button_green_error)
                binding.profileTvMessage.setTextColor(it.getColor(R.color.login_error_message_green))
                binding.profileTvMessage.text = getTextFromLanguageCache("edit_profile_saml_message_string")
                binding.profileMessage.visibility = View.VISIBLE

                binding.profileFirstNameEdt.setInputBackground(it.getDrawable(R.drawable.bg_add_edittext_disable))
                binding.profileFirstNameEdt.edtInput?.isEnabled = false

                binding.profileLastNameEdt.setInputBackground(it.getDrawable(R.drawable.bg_add_edittext_disable))
                binding.profileLastNameEdt.edtInput?.isEnabled = false

                binding.profileGender.background = it.getDrawable(R.drawable.bg_add_edittext_disable)
                // The spinner is disabled along with its background, and the disabled update
                // button below means no request can be sent.
                binding.profileGenderSpinner.isEnabled = false

                binding.profileUpdateButton.background = it.getDrawable(R.drawable.bg_blue_button_disable_2)
                binding.profileUpdateButton.isEnabled = false
            }
        }
    }

    /**
     * Disposes the view model and closes the Realm opened in onCreate before the base class
     * teardown.
     */
    override fun onDestroy() {
        profileViewModel.dispose()
        realm.close()
        super.onDestroy()
    }

    private fun showProfileProgress() {
        binding.profileLoading.visibility = View.VISIBLE
    }

    private fun hideProfileProgress() {
        binding.profileLoading.visibility = View.GONE
    }

    companion object {
        const val TAG = "ProfileFragment"

        /**
         * Takes no arguments because the profile is loaded from Realm, not from a bundle.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
