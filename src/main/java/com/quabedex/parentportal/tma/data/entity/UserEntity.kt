/*
 * Stores one user's profile in Realm as nullable string fields keyed by id, while phone numbers
 * and addresses live only on the in-memory object.
 */
package com.quabedex.parentportal.tma.data.entity

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class UserEntity : RealmObject() {

    @PrimaryKey
    var id: String? = null
    var tenantId: String? = null

    var displayName: String? = null
    var givenName: String? = null
    var middleName: String? = null
    var nickname: String? = null
    var familyName: String? = null
    var honorificPrefix: String? = null
    var honorificSuffix: String? = null
    var gender: String? = null
    var dateOfBirth: String? = null
    var ethnicity: String? = null
    var email: String? = null
    
    @Ignore
    var phoneNumbers: List<PhoneEntity>? = null

    @Ignore
    var addresses: List<UserAddressEntity>? = null
}
