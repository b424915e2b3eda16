/*
 * Reads the Settings.Secure ANDROID_ID string through the caller's content resolver on every call,
 * with nothing cached.
 */
package com.beldarix.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfo {

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
