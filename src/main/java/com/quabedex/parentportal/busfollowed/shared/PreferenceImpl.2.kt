package com.quabedex.parentportal.busfollowed.shared

import android.content.SharedPreferences

internal class PreferenceImpl : Preference {

    companion object {

        //To set preference where my bus
        private const val KEY_NUMBER_OF_TIME_WHERE_MY_BUS_OPENED: String = "key_number_of_time_where_my_bus_opened"
        private const val KEY_WHERE_MY_BUS_PERIOD_OF_TIME: String = "key_where_my_bus_period_of_time"

        //To set preference how to student detail
        private const val KEY_NUMBER_OF_TIME_STUDENT_DETAIL_OPENED: String = "key_number_of_time_student_detail_opened"

        //To set preference transportation schedule
        private const val KEY_NUMBER_OF_TIME_TRANSPORTATION_SCHEDULE_OPENED: String = "key_number_of_time_transportation_schedule_opened"
        private const val KEY_TRANSPORTATION_SCHEDULE_PERIOD_OF_TIME: String = "key_transportation_schedule_period_of_time"
    }

    // Opens an editor, lets the operation fill it and applies the changes
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        // apply() updates the in-memory values at once, so a following get sees the change, while
        // the disk write happens in the background.
        editor.apply()
    }

    //Generic function
    private inline operator fun <reified T : Any> SharedPreferences.set(key: String, value: T) {
        edit {
            // Dispatches on the reified T inferred at the call site, not on the value's runtime
            // class; each counter here resolves to Int.
            when (T::class) {
                Boolean::class -> it.putBoolean(key, value as Boolean)
                Float::class -> it.putFloat(key, value as Float)
                Int::class -> it.putInt(key, value as Int)
                Long::class -> it.putLong(key, value as Long)
                String::class -> it.putString(key, value as String)
                else -> {
                    if (value is Set<*>) {
                        // The element type is erased, so this cast cannot be checked at runtime.
                        it.putStringSet(key, value as Set<String>)
                    }
                }
            }
        }
    }

    private inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        return when (T::class) {
            // Primitive and String reads need a non-null default, since casting null to Boolean,
            // Float, Int, Long or String throws.
            Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
            Float::class -> getFloat(key, defaultValue as Float) as T
            Int::class -> getInt(key, defaultValue as Int) as T
            Long::class -> getLong(key, defaultValue as Long) as T
            String::class -> getString(key, defaultValue as String) as T
            else -> if (defaultValue is Set<*>) getStringSet(key, defaultValue as Set<String>) as T else defaultValue
        }
    }

    /**
     * Must be assigned before any getter or setter runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    override fun setNumberOfTimesWhereMyBusOpened(value: Int) {
        sharedPreferences[KEY_NUMBER_OF_TIME_WHERE_MY_BUS_OPENED] = value
    }

    override fun getNumberOfTimesWhereMyBusOpened(): Int {
        return sharedPreferences[KEY_NUMBER_OF_TIME_WHERE_MY_BUS_OPENED, 0] ?: 0
    }

    override fun setWhereMyBusDateUsage(value: Set<String>) {
        sharedPreferences[KEY_WHERE_MY_BUS_PERIOD_OF_TIME] = value
    }

    override fun getWhereMyBusDateUsage(): Set<String> {
        // Returns an empty set when nothing was stored under this key.
        return sharedPreferences[KEY_WHERE_MY_BUS_PERIOD_OF_TIME, emptySet<String>()] ?: emptySet()
    }

    override fun setNumberOfTimesStudentDetailOpened(value: Int) {
        sharedPreferences[KEY_NUMBER_OF_TIME_STUDENT_DETAIL_OPENED] = value
    }

    override fun getNumberOfTimesStudentDetailOpened(): Int {
        return sharedPreferences[KEY_NUMBER_OF_TIME_STUDENT_DETAIL_OPENED, 0] ?: 0
    }

    override fun setNumberOfTimesTransportationScheduleOpened(value: Int) {
        sharedPreferences[KEY_NUMBER_OF_TIME_TRANSPORTATION_SCHEDULE_OPENED] = value
    }

    override fun getNumberOfTimesTransportationScheduleOpened(): Int {
        return sharedPreferences[KEY_NUMBER_OF_TIME_TRANSPORTATION_SCHEDULE_OPENED, 0] ?: 0
    }

    override fun setTransportationScheduleDateUsage(value: Set<String>) {
        sharedPreferences[KEY_TRANSPORTATION_SCHEDULE_PERIOD_OF_TIME] = value
    }

    override fun getTransportationScheduleDateUsage():Set<String>{
        return sharedPreferences[KEY_TRANSPORTATION_SCHEDULE_PERIOD_OF_TIME, emptySet<String>()] ?: emptySet()
    }

    // Removes the stored settings
    override fun clearSetting() {
        // Uses a single editor, so all listed keys are removed in one apply.
        sharedPreferences.edit { editor ->
            listOf(
                "currentUnit"
            ).forEach {
                editor.remove(it)
            }
        }
    }

}
