package com.quabedex.parentportal.studenttrip.features.login.service

import android.util.Log
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import io.realm.Realm

class ProfileDao {

    companion object {

        /** TAG constant */
        private const val TAG = "ProfileDao"

        /**
         * Insert or update profile record
         *
         * @param mRealm [Realm]
         * @param profile [Profile]
         */
        fun insertOrUpdateProfile(mRealm: Realm, profile: Profile) {
            // Any failure is logged and swallowed, so callers cannot tell whether the write was
            // stored.
            try {
                // executeTransaction commits when the block finishes and cancels it if the block
                // throws.
                mRealm.executeTransaction {
                    mRealm.insertOrUpdate(profile)
                }
            } catch (exceptions: Exception) {
                Log.e(TAG, exceptions.message ?: "")
            }
        }

        /**
         * Get current profile
         *
         * @param mRealm [Realm]
         * @return [Profile]?
         */
        fun getProfile(mRealm: Realm): Profile? {
            // Returns whichever Profile is found first, with no sort order, or null when none is
            // stored.
            return mRealm.where(Profile::class.java)
                .findFirst()
        }

        /**
         * Get profile by [email]
         *
         * @param mRealm [Realm]
         * @param email [String]
         * @return [Profile]?
         */
        fun getProfile(
            mRealm: Realm,
            email: String
        ): Profile? {
            // Exact match on the "email" field; null when no stored profile matches.
            return mRealm.where(Profile::class.java)
                .equalTo("email", email)
                .findFirst()
        }

        /**
         * Delete profile data
         *
         * @param mRealm [Realm]
         */
        fun deleteProfile(mRealm: Realm) {
            try {
                mRealm.executeTransaction {
                    // Clears every stored Profile, not just the current one.
                    val profile = mRealm.where(Profile::class.java)
                        .findAll()
                    if (profile != null && !profile.isEmpty()) {
                        profile.deleteAllFromRealm()
                    }
                }
            } catch (exceptions: Exception) {
                Log.e(TAG, exceptions.message ?: "")
            }
        }
    }
}
