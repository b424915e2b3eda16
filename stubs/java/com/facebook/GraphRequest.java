/*
 * Plain stand-in for the Facebook SDK's GraphRequest, written from the app's calls: only the "me"
 * request. It answers with the account the token was issued for (LoginManager.setAccount): id,
 * name, email and picture (the photo URL). Like the real SDK, executeAsync() delivers the answer
 * later, on the main looper.
 */
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * Makes no network call and returns nothing. An unknown token gives a null object and a
     * response with no error, while the SDK's response reports an error.
     */
    public void executeAsync() {
        final JSONObject me = LoginManager.getAccount(accessToken.getToken());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }
}
