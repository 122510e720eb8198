// Stand-in for Firebase Crashlytics (own code): reports go to the device log, nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Collection being off only changes the log text, and the exception is still logged;
     * Crashlytics itself stops collecting reports when collection is off.
     */
    public void recordException(Throwable throwable) {
        Log.w(TAG, "Recorded exception (collection " + (collectionEnabled ? "on" : "off") + ")", throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
