/*
 * Plain stand-in for Twitter Kit's AccountService, written from the app's calls: verifyCredentials
 * answers with the account the session's token was issued for (TwitterCore.setAccount), or fails
 * when there is no session or the token is unknown. Like the real call, enqueue delivers the answer
 * later, on the main looper.
 */
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

public class AccountService {

    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    /**
     * The three flags are ignored, so the email comes back even when includeEmail is not true.
     */
    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new Call<>(session == null ? null : TwitterCore.getAccount(session.getAuthToken().token));
    }

    /** The pending request: its answer, or a failure when it has none. */
    public static class Call<T> {

        private final T data;

        Call(T data) {
            this.data = data;
        }

        /**
         * May be enqueued again; Retrofit's Call throws IllegalStateException on a second enqueue.
         */
        public void enqueue(final Callback<T> callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (data != null) {
                        callback.success(new Result<>(data));
                    } else {
                        callback.failure(new TwitterException("401 Unauthorized"));
                    }
                }
            });
        }
    }
}
