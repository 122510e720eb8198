/*
 * Shows a switch that mirrors whether the system allows this app's notifications, plus trip, bus
 * and scan options gated by tenant feature permissions. When the view is created and on every
 * resume, the system state is read again into checkNotificationSystemSetting, and the switch and
 * options are redrawn to match. Flipping the switch changes nothing by itself; it opens the system
 * notification page for the app, and any change made there shows up through onResume. Option taps
 * open their detail screens only while notifications are allowed and the switch is on.
 */
package com.quabedex.parentportal.busfollowed.features.notificationSetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.extension.appContext
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentNotificationSettingForBusFollowedBinding

import javax.inject.Inject

class NotificationSettingFragment :
    BaseFragment<FragmentNotificationSettingForBusFollowedBinding>(FragmentNotificationSettingForBusFollowedBinding::inflate) {

    /**
     * Last state read from the system. The switch listener compares against it to tell user
     * toggles from the code setting the switch.
     */
    private var checkNotificationSystemSetting = false

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before onViewCreated, so navigator is set before any option click
        // handler can read it.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_notification_setting")
    }

    private fun setTextForLayout() {
        binding.notificationSettingTitle.text = getTextFromLanguageCache("notify_title")
        binding.notificationSettingEnable.text = getTextFromLanguageCache("notification_settings_enable")
        binding.notificationSettingTripOption.text = getTextFromLanguageCache("navigation_setting_trip_notification")
        binding.notificationSettingScanOption.text = getTextFromLanguageCache("notification_settings_scan_notification_label")
        binding.notificationSettingBusOption.text = getTextFromLanguageCache("notification_settings_vehicle_notification")
    }

    private fun initializeView() {
        // Runs before the listener is attached, so this first setting of the switch cannot trigger
        // it.
        enableOrDisableNotification()
        // A change of the switch away from the system state opens the system notification settings of the app
        binding.notificationSettingEnable.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked == checkNotificationSystemSetting) return@setOnCheckedChangeListener
            if (buttonView.isShown && isChecked) {
                goToNotificationSettingSystem(appContext)
            } else {
                goToNotificationSettingSystem(appContext)
            }
        }
        binding.notificationBackSetting.setOnClickListener {
            // The back tap is ignored once the fragment is no longer attached to an activity.
            if (activity != null) {
                backToActivity()
            }
        }
    }

    private fun showUIScanNotification() {
        // Only the action branch shows the option and wires its click; both other branches
        // keep it invisible.
        FeaturePermissionHelper.renderAtLeastTenantPermission(
            FeatureType.SETTING_SCAN_NOTIFICATION.key,
            action =
                {
                    binding.notificationSettingScanOption.visible()
                    binding.notificationSettingScanOption.setSafeOnClickListener {
                        // Taps do nothing unless the system allows notifications and the switch
                        // agrees. For example, if the user switched it off and has not come back
                        // from system settings yet, the tap is ignored.
                        if (checkNotificationSystemSetting && binding.notificationSettingEnable.isChecked) {
                            activity?.let { navigator.showScanNotificationSettings(it) }
                        }
                    }
                },
            disabled = { binding.notificationSettingScanOption.invisible() },
            hide = { binding.notificationSettingScanOption.invisible() }
        )
    }

    private fun showUIBusNotification() {
        // Uses the same gating and visibility rules as the scan option, keyed by the bus
        // notification feature.
        FeaturePermissionHelper.renderAtLeastTenantPermission(
            FeatureType.SETTING_BUS_NOTIFICATION.key,
            action =
                {
                    binding.notificationSettingBusOption.visible()
                    binding.notificationSettingBusOption.setSafeOnClickListener {
                        if (checkNotificationSystemSetting && binding.notificationSettingEnable.isChecked)
                            activity?.let { navigator.showBusNotificationSettings(it) }
                    }
                },
            disabled = { binding.notificationSettingBusOption.invisible() },
            hide = { binding.notificationSettingBusOption.invisible() }
        )
    }

    private fun showUITripAlertZoneNotification() {
        // Uses the same gating and visibility rules as the scan option, keyed by the trip
        // notification feature.
        FeaturePermissionHelper.renderAtLeastTenantPermission(FeatureType.SETTING_TRIP_NOTIFICATION.key,
            action =
                {
                    binding.notificationSettingTripOption.visible()
                    binding.notificationSettingTripOption.setSafeOnClickListener {
                        if (checkNotificationSystemSetting && binding.notificationSettingEnable.isChecked) {
                            activity?.let { navigator.showTripNotificationSettings(it) }
                        }
                    }
                },
            disabled = { binding.notificationSettingTripOption.invisible() },
            hide = { binding.notificationSettingTripOption.invisible() }
        )
    }

    private fun enableOrDisableNotification() {
        // The state is read fresh on every call so that changes made in system settings are picked
        // up.
        checkNotificationSystemSetting = NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        // Options are rendered only when notifications are allowed; the permission helper then
        // decides whether each one is shown.
        if (checkNotificationSystemSetting) {
            showUITripAlertZoneNotification()
            showUIBusNotification()
            showUIScanNotification()

            // The field is updated before this line, so the listener sees isChecked equal to the
            // stored state and returns without opening settings.
            binding.notificationSettingEnable.isChecked = true
        } else {
            // With notifications off, every option is hidden whatever its feature permission is.
            binding.notificationSettingScanOption.invisible()
            binding.notificationSettingTripOption.invisible()
            binding.notificationSettingBusOption.invisible()
            binding.notificationSettingEnable.isChecked = false
        }
    }

    private fun goToNotificationSettingSystem(context: Context) {
        val intent = Intent()
        // This is the value of Settings.ACTION_APP_NOTIFICATION_SETTINGS; the package extra picks
        // this app's page.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the screen after returning from system settings, since the user may have
        // changed the permission there.
        enableOrDisableNotification()
    }
}
