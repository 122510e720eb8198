/*
 * Keeps app-wide LiveData for today's trips, all students and approved students in one injected
 * singleton, so every screen holding this instance observes the same lists. Both methods assign
 * value directly, so they must run on the main thread.
 */
package com.quabedex.parentportal.studenttrip

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedDataManager @Inject constructor() {

    var todayTrips = MutableLiveData<List<TransportationRequest>>()
    var allStudentList =  MutableLiveData<List<Student>>()
    var approvedStudentList =  MutableLiveData<List<Student>>()

    fun updateTodayTrip(todayTrip: List<TransportationRequest>?) {
        Log.d("GLOBAL", "todayTrip: ${todayTrip?.size}")
        // A null list is passed on to observers as is, while clear sets empty lists.
        this.todayTrips.value = todayTrip
    }

    fun clear(){
        todayTrips.value = emptyList()
        allStudentList.value = emptyList()
        approvedStudentList.value = emptyList()
    }
}
