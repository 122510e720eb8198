/*
 * Takes the default Realm instance at construction. Realm instances are bound to the thread that
 * opened them, so this helper must be used on that thread. Each method just begins and commits a
 * transaction, and getAll returns null.
 */
package com.quabedex.parentportal.tma.data.entity.student

import io.realm.Realm
import io.realm.RealmResults

class StudentEntityHelper {

    private val realm = Realm.getDefaultInstance()

    fun getAll(): RealmResults<StudentEntity>? {
        realm.beginTransaction()
        realm.commitTransaction()
        return null
    }

    fun insert(studentEntity: StudentEntity) {
        realm.beginTransaction()
        realm.commitTransaction()
    }

    fun deleteStudent(studentEntity: StudentEntity) {
        realm.beginTransaction()
        realm.commitTransaction()
    }

    fun updateStudent(studentEntity: StudentEntity) {
        realm.beginTransaction()
        realm.commitTransaction()
    }
}
