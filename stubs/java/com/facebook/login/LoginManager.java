/*
 * Plain stand-in for the Facebook SDK's LoginManager, written from the app's calls. It is also the
 * one place where a run or a test says who signs in with Facebook:
 *   setAccount(id, name, email, photoUrl)  sign-ins succeed as that account;
 *   setError(message)                      sign-ins fail with a FacebookException;
 *   clearAccount()                         neither: sign-ins are cancelled, as the real SDK
 *                                          reports a user who backs out of the login screen.
 * The state is static, so a test clears it when done. Each successful sign-in issues a new token;
 * getAccount(token) maps it back to the account, for the Graph "me" request and Firebase Auth.
 */
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();
    private static final Map<String, JSONObject> issuedTokens = new HashMap<>();
    private static JSONObject account;
    private static String error;
    private static int tokenCount;

    public static LoginManager getInstance() {
        return instance;
    }

    public static synchronized void setAccount(String id, String name, String email, String photoUrl) {
        Map<String, String> me = new HashMap<>();
        me.put("id", id);
        me.put("name", name);
        if (email != null) me.put("email", email);
        if (photoUrl != null) me.put("picture", photoUrl);
        account = new JSONObject(me);
        error = null;
    }

    public static synchronized void setError(String message) {
        account = null;
        error = message;
    }

    public static synchronized void clearAccount() {
        account = null;
        error = null;
    }

    /** The account a token issued here belongs to ("id", "name", "email", "picture"), or null. */
    public static synchronized JSONObject getAccount(String token) {
        return issuedTokens.get(token);
    }

    /**
     * Signs in as the account set, fails with the error set, or cancels when neither is set. The
     * outcome reaches the callback later, on the main looper.
     */
    public void logIn(final FacebookCallback<LoginResult> callback) {
        // Takes the callback directly and opens no login screen, while the SDK's logIn takes an
        // activity and permissions and answers through a callback registered on a CallbackManager.
        final AccessToken token;
        final String failure;
        synchronized (LoginManager.class) {
            failure = error;
            if (account != null) {
                token = new AccessToken("fb-token-" + (++tokenCount));
                issuedTokens.put(token.getToken(), account);
            } else {
                token = null;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token != null) {
                    callback.onSuccess(new LoginResult(token));
                } else if (failure != null) {
                    callback.onError(new FacebookException(failure));
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    /** The stand-in keeps no current session, so there is nothing to forget. */
    public void logOut() {
    }
}
