/*
 * Plain stand-in for Twitter Kit's TwitterCore, written from the app's calls. It is also the one
 * place where a run or a test says who signs in with Twitter:
 *   setAccount(id, name, email, photoUrl)  sign-ins succeed as that account;
 *   clearAccount()                         sign-ins fail with a TwitterException, as the
 *                                          real kit reports a sign-in that did not complete.
 * The state is static, so a test clears it when done. Each successful sign-in issues a new token
 * and secret and makes that session the active one; getAccount(token) maps the token back to the
 * account, for verifyCredentials and Firebase Auth.
 */
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.models.User;

import java.util.HashMap;
import java.util.Map;

public class TwitterCore {

    private static final TwitterCore instance = new TwitterCore();
    private static final Map<String, User> issuedTokens = new HashMap<>();
    private static User account;
    private static int tokenCount;

    /**
     * Lives only in memory for this process; the kit's session manager persists the active session
     * across launches.
     */
    private TwitterSession activeSession;

    public static TwitterCore getInstance() {
        if (!Twitter.isInitialized()) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return instance;
    }

    public static synchronized void setAccount(long id, String name, String email, String photoUrl) {
        account = new User(id, name, email, photoUrl);
    }

    public static synchronized void clearAccount() {
        account = null;
    }

    /** The account a token issued here belongs to, or null. */
    public static synchronized User getAccount(String token) {
        return issuedTokens.get(token);
    }

    /**
     * Signs in as the account set, or fails when none is set. The outcome reaches the callback
     * later, on the main looper.
     */
    public void logIn(final Callback<TwitterSession> callback) {
        final TwitterSession session;
        synchronized (TwitterCore.class) {
            if (account != null) {
                tokenCount++;
                session = new TwitterSession(new TwitterAuthToken("tw-token-" + tokenCount, "tw-secret-" + tokenCount));
                issuedTokens.put(session.getAuthToken().token, account);
            } else {
                session = null;
            }
        }
        if (session != null) {
            activeSession = session;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    callback.success(new Result<>(session));
                } else {
                    callback.failure(new TwitterException("Authorize failed."));
                }
            }
        });
    }

    /** A client for the active session (the last sign-in). */
    public TwitterApiClient getApiClient() {
        // A new client on every call, holding a null session before the first successful sign-in;
        // the kit caches one client per session.
        return new TwitterApiClient(activeSession);
    }
}
