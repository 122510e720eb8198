/*
 * Shows a day title whose color and background reflect two flags, hasRequest and isActivate. Both
 * are kept in fields so that each setter can recompute the look using the other's current value.
 * The active state takes priority: it sets an orange underline background and dark orange text.
 * Deactivating clears the background and picks blue text when a request exists, gray otherwise.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.quabedex.parentportal.R
import com.quabedex.parentportal.databinding.CustomDayOfWeekBinding

class CustomDayOfWeek @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    var binding : CustomDayOfWeekBinding
    private var hasRequest = false
    private var isActivate = false

    init {
        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout.
        binding = CustomDayOfWeekBinding.inflate(LayoutInflater.from(context),this)
        orientation = VERTICAL
    }

    fun setHasRequest(hasRequest : Boolean){
        this.hasRequest = hasRequest
        // While active, the orange text must stay, so the new flag is only stored;
        // setIsActivate(false) applies it later.
        if (!isActivate){
            if (hasRequest){
                binding.titleCustomDayOfWeek.setTextColor(resources.getColor(R.color.tv_day_blue))
            }else{
                binding.titleCustomDayOfWeek.setTextColor(resources.getColor(R.color.tv_day_gray))
            }
        }
    }

    fun setIsActivate(isActivate : Boolean){
        this.isActivate = isActivate
        if (isActivate){
            background = resources.getDrawable(R.drawable.bg_orange_line_day_activate)
            binding.titleCustomDayOfWeek.setTextColor(resources.getColor(R.color.dark_orange))

        } else{
            background = null
            if (hasRequest){
                binding.titleCustomDayOfWeek.setTextColor(resources.getColor(R.color.tv_day_blue))
            }else{
                binding.titleCustomDayOfWeek.setTextColor(resources.getColor(R.color.tv_day_gray))
            }
        }
    }

    fun setTitle(title : String){
        binding.titleCustomDayOfWeek.text = title
    }



}
