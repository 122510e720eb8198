/*
 * Lets the user choose imperial or metric units and saves the choice through MeasurementViewModel.
 * onCreate injects dependencies, subscribes to the view model's success and failure streams, and
 * seeds listUnitViewData from the unit stored in Preference. onViewCreated then sets labels from
 * the language cache and binds that list to UnitAdapter. Tapping a row rebuilds the list so only
 * that row is selected, and Save shows the progress bar and sends the selected unit with the
 * current language. Success hides the progress bar and goes back, while failure hides it and shows
 * a no-network warning.
 */
package com.quabedex.parentportal.studenttrip.features.measurement

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentSettingMeasurementListBinding
import com.quabedex.parentportal.studenttrip.features.measurement.adapter.UnitAdapter
import com.quabedex.parentportal.studenttrip.features.measurement.adapter.UnitType
import com.quabedex.parentportal.studenttrip.features.measurement.adapter.UnitViewData
import com.quabedex.parentportal.studenttrip.features.measurement.viewmodel.MeasurementViewModel

import javax.inject.Inject

class MeasurementSettingFragment :
    BaseFragment<FragmentSettingMeasurementListBinding>(FragmentSettingMeasurementListBinding::inflate) {

    private lateinit var measurementViewModel: MeasurementViewModel

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var unitAdapter: UnitAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because getUnitList reads preference at the end of
        // onCreate.
        appComponent.inject(this)
        measurementViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(MeasurementViewModel::class.java).apply {
                observe(
                    updateAccountSettingsSuccess,
                    ::handleUpdateAccountSettingSuccess
                )

                observeFailure(
                    failure,
                    ::handleFailure
                )
            }

        // Filled in onCreate, which runs once per fragment instance, so a recreated view does not
        // append the two units a second time.
        listUnitViewData.addAll(getUnitList())
    }

    /**
     * Although declared below onCreate, this initializer runs at construction, so the list exists
     * by the time onCreate adds to it.
     */
    private val listUnitViewData: MutableList<UnitViewData> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_unit_list")
    }

    private fun setTextForLayout() {
        binding.measurementTitle.text = getTextFromLanguageCache("general_units")
        binding.saveSettingMeasurementAction.text = getTextFromLanguageCache("general_save")
    }

    private fun initializeView() {
        binding.settingMeasurementBack.setSafeOnClickListener { backToActivity() }
        binding.saveSettingMeasurementAction.setSafeOnClickListener { updateMeasurementSetting() }
        // The adapter receives the same list object that the click listener later rewrites and
        // that updateMeasurementSetting reads.
        unitAdapter.collection = listUnitViewData

        binding.settingMeasurementList.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.settingMeasurementList.adapter = unitAdapter

        clickUnitItem()
    }

    private fun updateMeasurementSetting() {
        showProgress()
        // If the stored unit matched neither string, no row is selected and selectedUnit is null,
        // so the request falls through to IMPERIAL.
        val selectedUnit = listUnitViewData.firstOrNull { it.selected }?.type

        val unitTypeRequest: String = if (selectedUnit == UnitType.Metric) {
            "METRIC"
        } else {
            "IMPERIAL"
        }

        // The progress bar stays visible until one of the two observed handlers runs.
        measurementViewModel.updateAccountSetting(unitTypeRequest, preference.currentLanguage)
    }

    private fun clickUnitItem() {
        // For example, tapping Metric on [Imperial(selected), Metric] yields [Imperial(false),
        // Metric(true)] in the same order. The list is cleared and refilled rather than replaced,
        // so every holder of the reference sees the change.
        unitAdapter.clickListener = { unit ->
            val newList: List<UnitViewData> = listUnitViewData.map {
                it.copy(selected = unit.type == it.type)
            }
            listUnitViewData.clear()
            listUnitViewData.addAll(newList)
            unitAdapter.collection = listUnitViewData
        }
    }

    /**
     * Imperial comes first and Metric second, and each one is marked selected only when the stored
     * string equals the same value that updateMeasurementSetting sends.
     */
    private fun getUnitList(): List<UnitViewData> {
        return listOf(
            imperialUnit.copy(selected = preference.currentUnit == "IMPERIAL"),
            metricUnit.copy(selected = preference.currentUnit == "METRIC")
        )
    }

    /**
     * Any emitted value, whether true, false or null, hides the progress bar and closes the
     * screen.
     */
    fun handleUpdateAccountSettingSuccess(success: Boolean?) {
        hideProgress()
        backToActivity()
    }

    /**
     * Every failure type leads to the same network-unavailable warning.
     */
    fun handleFailure(failure: Failure?) {
        hideProgress()
        showWarningNoNetworkConnection(
            getTextFromLanguageCache("error_network_not_available"),
            getTextFromLanguageCache("general_ok")
        )
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }


    /**
     * These serve as templates, and getUnitList only uses copies of them.
     */
    companion object {
        val metricUnit = UnitViewData(UnitType.Metric, selected = false)
        val imperialUnit = UnitViewData(UnitType.Imperial, selected = false)
    }
}
