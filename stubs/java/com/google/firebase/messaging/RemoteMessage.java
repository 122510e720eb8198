// Stand-in for Firebase Cloud Messaging (own code): a message as the delivering intent's extras
// carry it. "from" is the sender; every other string extra is a data pair.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        from = bundle.getString("from");
        Map<String, String> pairs = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!"from".equals(key) && value instanceof String) {
                pairs.put(key, (String) value);
            }
        }
        data = Collections.unmodifiableMap(pairs);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
