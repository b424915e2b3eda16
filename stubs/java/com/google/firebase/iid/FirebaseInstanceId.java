/*
 * Plain stand-in for Firebase's FirebaseInstanceId, written from the app's calls. The push token
 * is the one a run or test set with setToken; null while none is set, as before the real service
 * has issued one. The state is static, so a test clears it (setToken(null)) when done.
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private static String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public static synchronized void setToken(String token) {
        FirebaseInstanceId.token = token;
    }

    public synchronized String getToken() {
        return token;
    }
}
