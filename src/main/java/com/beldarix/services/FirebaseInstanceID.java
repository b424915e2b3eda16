/*
 * When Firebase reports a new registration token, fetches it and, if it is not null, stores it
 * under both FCMToken and FCMToken_STORE in the default shared preferences. A null token leaves
 * both stored values as they were. The superclass handler always runs last.
 */
package com.beldarix.services;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseInstanceID extends FirebaseInstanceIdService {

    private final String TAG = "FirebaseInstanceID ";

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshToken = FirebaseInstanceId.getInstance().getToken();

        Log.i(TAG, "refreshToken received");

        if (refreshToken != null){

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            SharedPreferences.Editor editor = preferences.edit();

            editor.putString("FCMToken", refreshToken);
            editor.putString("FCMToken_STORE", refreshToken);

            editor.apply();
        }

        super.onTokenRefresh();
    }
}
