/*
 * Holds a clock time as hour and minute, formatted with an optional am or pm suffix.
 */
package com.quabedex.parentportal.tma.models

class TimeHourMinute @JvmOverloads constructor(var hour: Int, var minute: Int, val typeTime: Type = Type.DEFAULT) : Cloneable {

    override fun toString(): String {
        return if (typeTime == Type.DEFAULT) {
            // For example, hour 9 and minute 5 give "9:05", or "9:05 am" for AM.
            String.format("%d:%02d", hour, minute)
        } else {
            String.format("%d:%02d %s", hour, minute, if (typeTime == Type.AM) "am" else "pm")
        }
    }

    fun addMinute(minute: Int) {
        // No carry into hours, so adding 45 to 30 leaves minute at 75.
        this.minute += minute
    }

    fun addHour(hour: Int) {
        this.hour += hour
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    enum class Type {
        AM, PM, DEFAULT
    }
}
