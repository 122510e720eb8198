// Stand-in for Realm's Kotlin extensions (io.realm.kotlin), over the in-memory Realm stand-in.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

/** Starts a query on the stored objects of class [T]. */
inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)
