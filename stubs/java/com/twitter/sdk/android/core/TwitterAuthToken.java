/*
 * Plain stand-in for Twitter Kit's TwitterAuthToken, written from the app's calls: the token and
 * secret TwitterCore issued at sign-in.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthToken {

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
