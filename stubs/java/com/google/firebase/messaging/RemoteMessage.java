/*
 * Plain stand-in for Firebase messaging's RemoteMessage, written from the app's calls. A run or
 * test builds one from a Bundle, as the push service delivers it: "from" is the sender, and every
 * other String entry is the data map, except the service's own keys ("google.*", "gcm.*",
 * "message_type", "collapse_key").
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        from = bundle.getString("from");
        for (String key : bundle.keySet()) {
            String value = bundle.getString(key);
            if (value != null && !key.equals("from") && !key.startsWith("google.")
                    && !key.startsWith("gcm.") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, value);
            }
        }
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
