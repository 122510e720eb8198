// Stand-in for Firebase Analytics (own code): events and user data go to the device log, nothing
// is sent.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Logging event: name=" + name + ", params=" + params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i(TAG, "Current screen: " + screenName + ", class="
                + (screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName()));
    }

    /**
     * The id is neither kept nor logged, so unlike Firebase it is never attached to later events.
     */
    public void setUserId(String id) {
        Log.i(TAG, "User id set");
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "User property: " + name + "=" + value);
    }
}
