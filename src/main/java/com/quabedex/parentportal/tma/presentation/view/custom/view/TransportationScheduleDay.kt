/*
 * A weekly day picker: one child view per weekday, each showing whether that day's schedule has
 * requests, with at most one day highlighted as active. setScheduleList stores the schedules, sets
 * each day's request flag, activates the first schedule's day and reports it to the listener.
 * Later taps on a day switch the active day and notify the listener only when a stored schedule
 * exists for that day. Set the listener before setScheduleList, or the initial day is not
 * reported; taps are ignored while no listener is set.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quabedex.parentportal.R
import com.quabedex.parentportal.databinding.ItemTransportationScheduleDayBinding
import com.quabedex.parentportal.tma.models.Schedule
import com.quabedex.parentportal.tma.models.enums.DayOfWeek

class TransportationScheduleDay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), View.OnClickListener {

    private var scheduleList: List<Schedule>? = null
    private var listener: ChooseDayListener? = null
    /**
     * Inflating with this view as parent attaches the seven day children directly to this vertical
     * LinearLayout.
     */
    private val binding = ItemTransportationScheduleDayBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Every day child routes its clicks to onClick below, which tells them apart by view id.
        onClickDayActivate()
        binding.tvMonDay.setTitle(context.getString(R.string.every_mon_short))
        binding.tvTuesDay.setTitle(context.getString(R.string.every_tue_short))
        binding.tvWedNesDay.setTitle(context.getString(R.string.every_wed_short))
        binding.tvThursDay.setTitle(context.getString(R.string.every_thur_short))
        binding.tvFriDay.setTitle(context.getString(R.string.every_fri_short))
        binding.tvSaturDay.setTitle(context.getString(R.string.every_sat_short))
        binding.tvSunDay.setTitle(context.getString(R.string.every_sun_short))
    }

    fun setChooseDayListener(listener: ChooseDayListener){
        this.listener = listener
    }

    /**
     * An empty list is ignored entirely, so the previous list and flags stay. Days absent from a
     * new list keep their old request flag. Example: [WEDNESDAY, FRIDAY] sets flags on Wednesday
     * and Friday, activates Wednesday and sends WEDNESDAY to the listener.
     */
    fun setScheduleList(scheduleList: List<Schedule>){
        if (scheduleList.isNotEmpty()) {
            this.scheduleList = scheduleList
            scheduleList.forEach { setData(it) }
            if (scheduleList.isNotEmpty()) {
                // dayOfWeek may be null; setDayActive(null) then clears every day and the listener
                // receives null.
                val day = scheduleList[0].dayOfWeek
                setDayActive(day)
                listener?.onClick(day)
            }
        }
    }

    private fun setData(schedule: Schedule) {
        // Schedules with a null day are skipped, and each schedule only touches its own day's
        // request flag.
        schedule.dayOfWeek?.let { dayOfWeek ->
            when (dayOfWeek) {
                DayOfWeek.MONDAY -> binding.tvMonDay.setHasRequest(hasRequest = schedule.hasRequests())
                DayOfWeek.TUESDAY -> binding.tvTuesDay.setHasRequest(hasRequest = schedule.hasRequests())
                DayOfWeek.WEDNESDAY -> binding.tvWedNesDay.setHasRequest(hasRequest = schedule.hasRequests())
                DayOfWeek.THURSDAY -> binding.tvThursDay.setHasRequest(hasRequest = schedule.hasRequests())
                DayOfWeek.FRIDAY -> binding.tvFriDay.setHasRequest(hasRequest = schedule.hasRequests())
                DayOfWeek.SATURDAY -> binding.tvSaturDay.setHasRequest(hasRequest = schedule.hasRequests())
                DayOfWeek.SUNDAY -> binding.tvSunDay.setHasRequest(hasRequest = schedule.hasRequests())
                else -> {
                }
            }
        }
    }

    /**
     * Each day is compared independently, so at most one day is active and null deactivates all
     * seven.
     */
    private fun setDayActive(day: DayOfWeek?){
        binding.tvMonDay.setIsActivate(day == DayOfWeek.MONDAY)
        binding.tvTuesDay.setIsActivate(day == DayOfWeek.TUESDAY)
        binding.tvWedNesDay.setIsActivate(day == DayOfWeek.WEDNESDAY)
        binding.tvThursDay.setIsActivate(day == DayOfWeek.THURSDAY)
        binding.tvFriDay.setIsActivate(day == DayOfWeek.FRIDAY)
        binding.tvSaturDay.setIsActivate(day == DayOfWeek.SATURDAY)
        binding.tvSunDay.setIsActivate(day == DayOfWeek.SUNDAY)
    }

    /**
     * Returns false until a non-empty list has been stored.
     */
    private fun hasSchedule(dayOfWeek: DayOfWeek): Boolean {
        this.scheduleList?.let { scheduleList ->
            if (scheduleList.isNotEmpty()) {
                return scheduleList.any { it.dayOfWeek == dayOfWeek }
            }
        }
        return false
    }

    private fun handleDayPressed(dayOfWeek: DayOfWeek) {
        if (hasSchedule(dayOfWeek)) {
            setDayActive(dayOfWeek)
            // Only reached through onClick, which already checked that the listener is set.
            listener!!.onClick(dayOfWeek)
        }
    }

    /**
     * Clicks from views with other ids fall through without effect.
     */
    override fun onClick(view: View) {
        listener?.let {
            when (view.id) {
                R.id.tvMonDay -> handleDayPressed(DayOfWeek.MONDAY)
                R.id.tvTuesDay -> handleDayPressed(DayOfWeek.TUESDAY)
                R.id.tvWedNesDay -> handleDayPressed(DayOfWeek.WEDNESDAY)
                R.id.tvThursDay -> handleDayPressed(DayOfWeek.THURSDAY)
                R.id.tvFriDay -> handleDayPressed(DayOfWeek.FRIDAY)
                R.id.tvSaturDay -> handleDayPressed(DayOfWeek.SATURDAY)
                R.id.tvSunDay -> handleDayPressed(DayOfWeek.SUNDAY)
            }
        }
    }

    private fun onClickDayActivate() {
        binding.tvMonDay.setOnClickListener(this)
        binding.tvTuesDay.setOnClickListener(this)
        binding.tvWedNesDay.setOnClickListener(this)
        binding.tvThursDay.setOnClickListener(this)
        binding.tvFriDay.setOnClickListener(this)
        binding.tvSaturDay.setOnClickListener(this)
        binding.tvSunDay.setOnClickListener(this)
    }

    interface ChooseDayListener{
        /**
         * day can be null when the first schedule has no day of week.
         */
        fun onClick(day: DayOfWeek?)
    }

}
