/*
 * Plain stand-in for Twitter Kit's TwitterSession, written from the app's calls.
 */
package com.twitter.sdk.android.core;

/**
 * Holds only the token; the kit's session also carries the user id and user name.
 */
public class TwitterSession {

    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
