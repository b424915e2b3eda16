/*
 * Plain stand-in for Firebase's FirebaseInstanceIdService, written from the app's calls. The host
 * creates the service (it is declared in the manifest); a run or test then calls onTokenRefresh,
 * as the push service would after FirebaseInstanceId.setToken.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
