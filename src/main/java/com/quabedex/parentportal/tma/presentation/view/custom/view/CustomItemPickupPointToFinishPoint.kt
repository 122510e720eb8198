/*
 * Shows a trip's pickup and finish point as a two-part row, each with a time and an address. Text
 * can come from XML attributes when the view is inflated, or later from Stop objects through
 * setStartStop and setEndStop, which overwrite the same time and address views. The label views
 * are set only through setPickupLabel and setDropoffLabel. The binding is inflated in init before
 * initView runs, so every later setter can rely on it.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.changeTimezoneOfDate
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.CustomPickupPointToFinishPointBinding
import com.quabedex.parentportal.tma.models.Stop
import io.realm.Realm

class CustomItemPickupPointToFinishPoint @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Holds the inflated layout, already attached to this view; it is public, so callers can reach
     * its child views directly.
     */
    var binding: CustomPickupPointToFinishPointBinding

    init {
        binding = CustomPickupPointToFinishPointBinding
            .inflate(LayoutInflater.from(context), this, true)
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // Without attributes, as when the view is built from code with null attrs, it keeps the
        // LinearLayout defaults: no layout params, orientation, padding or background are set
        // here.
        attrs ?: return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomItemPickUpPointToFinishPoint)
        val timePickupPoint = typedArray.getString(R.styleable.CustomItemPickUpPointToFinishPoint_time_pickup_point)
        val timeFinishPoint = typedArray.getString(R.styleable.CustomItemPickUpPointToFinishPoint_time_finish_point)
        val addressPickupPoint = typedArray.getString(R.styleable.CustomItemPickUpPointToFinishPoint_address_pickup_point)
        val addressFinishPoint = typedArray.getString(R.styleable.CustomItemPickUpPointToFinishPoint_address_finish_point)
        val backgroundDrawable = typedArray.getDrawable(R.styleable.CustomItemPickUpPointToFinishPoint_background)
        // Falls back to the white color resource when the background_color attribute is absent.
        val backgroundColor = typedArray.getColor(R.styleable.CustomItemPickUpPointToFinishPoint_background_color, ContextCompat.getColor(context,R.color.white))
        // Recycled only after every attribute has been read, because the array must not be used
        // after recycling.
        typedArray.recycle()
        binding.pickUpTime.text = timePickupPoint
        binding.dropOffTime.text = timeFinishPoint
        binding.tvAddressPickupPoint.text = addressPickupPoint
        binding.tvAddressFinishPoint.text = addressFinishPoint

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        // These padding values are raw pixels, not density-independent units.
        setPadding(20, 10, 0, 10)
        setBackgroundColor(backgroundColor)
        // Runs after setBackgroundColor, so a supplied drawable replaces the plain color; without
        // one, the color stays.
        checkBackground(backgroundDrawable)
    }

    private fun checkBackground(backgroundDrawable: Drawable?) {
        backgroundDrawable ?: return
        background = backgroundDrawable
    }

    fun setStartStop(realm: Realm, tenantSettingUtils: TenantSettingUtils, tenantId: String?, stop: Stop, tenantTimeZone: String) {

        // A non-empty tenantTimeZone converts the stop time into that zone before formatting;
        // otherwise the time is formatted as stored. A null dateTime yields a null startTime,
        // which is still passed on.
        val startTime = if (tenantTimeZone.isNotEmpty()) {
            stop.dateTime?.changeTimezoneOfDate(tenantTimeZone)?.toHourMinuteFormatString(context)
        } else stop.dateTime?.toHourMinuteFormatString(context)

        // The true flag marks this as the pickup side. The resulting text arrives through the
        // callback, and only that callback writes pickUpTime.
        tenantSettingUtils.renderPickUpOrDropOffText(realm, tenantId ?: "", startTime, true) {
            binding.pickUpTime.text = it
        }
        // Prefers the address description and falls back to the raw address when the description
        // is null or empty.
        binding.tvAddressPickupPoint.text = if (stop.addressDescription.isNullOrEmpty()) stop.address else stop.addressDescription
    }

    fun setEndStop(realm: Realm, tenantSettingUtils: TenantSettingUtils, tenantId: String?, stop: Stop, tenantTimeZone: String) {
        val endTime = if (tenantTimeZone.isNotEmpty()) {
            stop.dateTime?.changeTimezoneOfDate(tenantTimeZone)?.toHourMinuteFormatString(context)
        } else stop.dateTime?.toHourMinuteFormatString(context)

        // Follows the same flow as setStartStop, with false marking the drop-off side and the
        // callback writing dropOffTime.
        tenantSettingUtils.renderPickUpOrDropOffText(realm, tenantId ?: "", endTime, false) {
            binding.dropOffTime.text = it
        }
        binding.tvAddressFinishPoint.text = if (stop.addressDescription.isNullOrEmpty()) stop.address else stop.addressDescription
    }

    fun setPickupLabel(label: String) {
        binding.pickUp.text = label
    }

    fun setDropoffLabel(label: String) {
        binding.dropOff.text = label
    }
}
