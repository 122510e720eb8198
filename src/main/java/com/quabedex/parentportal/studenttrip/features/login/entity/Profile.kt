/*
 * Stores a person profile in Realm. Every field is a mutable String that defaults to the empty
 * extension value. The class is open and all constructor parameters have defaults because Realm
 * subclasses model classes and needs a no-argument constructor.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm keeps id unique among stored Profile objects, so two profiles with the same id cannot both
 * be inserted.
 */
open class Profile(
    @PrimaryKey
    var id: String = String.empty(),
    var familyName: String = String.empty(),
    var givenName: String = String.empty(),
    var middleName: String = String.empty(),
    var displayName: String = String.empty(),
    var nickname: String = String.empty(),
    var gender: String = String.empty(),
    var dateOfBirth: String = String.empty(),
    var email: String = String.empty(),
    var ethnicity: String = String.empty(),
    var honorificPrefix: String = String.empty(),
    var honorificSuffix: String = String.empty(),
    var tenantId: String = String.empty(),
) : RealmObject() {

    companion object {
        /**
         * Equivalent to Profile() because each argument matches its default. Each call returns a
         * new unmanaged instance.
         */
        fun empty() = Profile(
            id = String.empty(),
            familyName = String.empty(),
            givenName = String.empty(),
            middleName = String.empty(),
            displayName = String.empty(),
            nickname = String.empty(),
            gender = String.empty(),
            dateOfBirth = String.empty(),
            email = String.empty(),
            ethnicity = String.empty(),
            honorificPrefix = String.empty(),
            honorificSuffix = String.empty(),
            tenantId = String.empty()
        )
    }

    /**
     * Puts each field on its own line as "name = value", with no newline after tenantId.
     */
    override fun toString(): String {
        return "" +
                "id = $id\n" +
                "familyName = $familyName\n" +
                "givenName = $givenName\n" +
                "middleName = $middleName\n" +
                "displayName = $displayName\n" +
                "nickname = $nickname\n" +
                "gender = $gender\n" +
                "dateOfBirth = $dateOfBirth\n" +
                "email = $email\n" +
                "ethnicity = $ethnicity\n" +
                "honorificPrefix = $honorificPrefix\n" +
                "honorificSuffix = $honorificSuffix\n" +
                "tenantId = $tenantId"
    }
}
