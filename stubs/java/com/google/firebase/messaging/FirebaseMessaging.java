// Stand-in for Firebase Cloud Messaging (own code): the registration token is made on the device
// (a random UUID) and kept in the app's preferences until deleteToken. The app's preferences are
// found through the process's current application.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseMessaging {

    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;

    private FirebaseMessaging(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static FirebaseMessaging getInstance() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application in this process", e);
        }
        return new FirebaseMessaging(application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
    }

    public Task<String> getToken() {
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    public Task<Void> deleteToken() {
        preferences.edit().remove(KEY_TOKEN).apply();
        return Tasks.forResult(null);
    }
}
