/*
 * Plain stand-in for Firebase messaging's FirebaseMessagingService, written from the app's calls.
 * The host creates the service (it is declared in the manifest); a run or test then hands it a
 * message through onMessageReceived, as the push service would.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
