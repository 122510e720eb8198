/*
 * Shows the "more" screen, with rows leading to settings and the district list, and an update
 * badge that is hidden until it is asked for. Injection in onCreate supplies the navigator before
 * the view exists. onViewCreated then fills the labels from the language cache, attaches the two
 * click handlers and reports the screen to analytics.
 */
package com.quabedex.parentportal.studenttrip.features.more

import android.os.Bundle
import android.view.View
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentMoreBinding
import javax.inject.Inject

class MoreFragment : BaseFragment<FragmentMoreBinding>(FragmentMoreBinding::inflate) {

    companion object {
        fun newInstance(): MoreFragment {
            return MoreFragment()
        } }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated, so the lateinit navigator is already set by the
        // time any click handler can read it.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()

        // Logs a fixed screen name each time a view is created, so coming back to this screen logs
        // it again.
        Analytics.setCurrentScreen(activity, "screen_more")

    }
    // Load the layout texts from the language cache
    private fun setTextForLayout() {
        binding.tvTitle.text = getTextFromLanguageCache("navigation_more")
        binding.tvSettings.text = getTextFromLanguageCache("settings_title")
        binding.tvDistrict.text = getTextFromLanguageCache("main_tabs_district_list")
    }
    // Initialize views
    private fun initializeView() {
        binding.settings.setSafeOnClickListener {
            // If the fragment has been detached when the click arrives, context is null and the
            // tap does nothing.
            context?.let { navigator.showSettings(it) }
        }
        binding.district.setSafeOnClickListener {
            context?.let { navigator.showDistricts(it) }
        }
    }

    /**
     * Meant to be called from outside the fragment. Any exception thrown while reading binding or
     * setting visibility is printed and swallowed, so callers never see it and the badge stays as
     * it was.
     */
    fun showDisplayBadgeUpgrade(){
        try {
            binding.checkForUpdateBadge.visibility=View.VISIBLE;
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
