/*
 * Plain stand-in for Twitter Kit's TwitterAuthConfig, written from the app's calls: the app's
 * consumer key and secret, which the stand-in has no server to show to.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    private final String consumerKey;
    private final String consumerSecret;

    /**
     * A null key or secret is accepted here; Twitter Kit's constructor throws
     * IllegalArgumentException for it.
     */
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
