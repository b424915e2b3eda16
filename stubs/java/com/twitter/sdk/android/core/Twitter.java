/*
 * Plain stand-in for Twitter Kit's Twitter entry point, written from the app's calls. As with the
 * real kit, TwitterCore.getInstance() fails until initialize has been called.
 */
package com.twitter.sdk.android.core;

public class Twitter {

    private static TwitterConfig config;

    /**
     * Only stores the config; unlike Twitter Kit, there is no initialize(Context) overload.
     */
    public static synchronized void initialize(TwitterConfig config) {
        Twitter.config = config;
    }

    static synchronized boolean isInitialized() {
        return config != null;
    }
}
