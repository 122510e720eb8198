/*
 * Describes when a schedule applies: weekly on a day, or on a specific date, with an optional
 * start date and value. compareTo yields only 0 or 1: 0 for matching weekly days or the same
 * calendar date, and 1 otherwise. The object travels through a Parcel, with each enum field
 * written as a presence flag followed by its name.
 */
package com.quabedex.parentportal.tma.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.ScheduleTypeEnum
import java.util.Calendar
import java.util.Date

class ScheduleType(
  var type: ScheduleTypeEnum? = null,
  var dayOfWeek: DayOfWeek? = null,
  var specificDate: Date? = null,
  var startDate: Date? = null,
  var value: String? = null
) : Parcelable, Comparable<ScheduleType> {

  override fun compareTo(other: ScheduleType): Int {
    return if (type != other.type) {
      1
    } else {
      when (type) {
        // Weekly entries match on the day alone; two entries that both have a null day give 1.
        ScheduleTypeEnum.EVERY_WEEK -> if (dayOfWeek != null && dayOfWeek == other.dayOfWeek) 0 else 1
        else -> {
          // Any type other than EVERY_WEEK, null included, compares by calendar day in the default
          // time zone and ignores time of day; for example, 09:00 and 17:30 on the same date give
          // 0.
          if (specificDate != null && other.specificDate != null) {
            val cal1 = Calendar.getInstance()
            cal1.time = specificDate ?: Date()
            val year1 = cal1[Calendar.YEAR]
            val month1 = cal1[Calendar.MONTH]
            val day1 = cal1[Calendar.DAY_OF_MONTH]
            val cal2 = Calendar.getInstance()
            cal2.time = other.specificDate ?: Date()
            val year2 = cal2[Calendar.YEAR]
            val month2 = cal2[Calendar.MONTH]
            val day2 = cal2[Calendar.DAY_OF_MONTH]
            if (year1 == year2 && month1 == month2 && day1 == day2) 0 else 1
          } else {
            1
          }
        }
      }
    }
  }


  @SuppressLint("ParcelClassLoader")
    constructor(`in`: Parcel) : this() {
        // Reads fields in exactly the order writeToParcel writes them; a flag of 0 means the enum
        // was null and no name follows.
        type = if (`in`.readInt() == 0) {
            null
        } else {
            ScheduleTypeEnum.valueOf(`in`.readString() ?: "")
        }
        dayOfWeek = if (`in`.readInt() == 0) {
            null
        } else {
            DayOfWeek.valueOf(`in`.readString() ?: "")
        }
        specificDate = `in`.readSerializable() as Date?
        startDate = `in`.readSerializable() as Date?
        value = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type?.name)
        }
        if (dayOfWeek == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(dayOfWeek?.name)
        }
        dest.writeSerializable(specificDate)
        dest.writeSerializable(startDate)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleType> {
        override fun createFromParcel(parcel: Parcel): ScheduleType {
            return ScheduleType(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleType?> {
            return arrayOfNulls(size)
        }
    }
}
