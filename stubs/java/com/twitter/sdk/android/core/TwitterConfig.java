/*
 * Plain stand-in for Twitter Kit's TwitterConfig, written from the app's calls. Handed to
 * Twitter.initialize.
 */
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {

    final Context context;
    final DefaultLogger logger;
    final TwitterAuthConfig twitterAuthConfig;

    private TwitterConfig(Context context, DefaultLogger logger, TwitterAuthConfig twitterAuthConfig) {
        this.context = context;
        this.logger = logger;
        this.twitterAuthConfig = twitterAuthConfig;
    }

    public static class Builder {

        private final Context context;
        private DefaultLogger logger;
        private TwitterAuthConfig twitterAuthConfig;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Takes only a DefaultLogger and accepts null, where the kit takes any Logger and throws
         * IllegalArgumentException on null.
         */
        public Builder logger(DefaultLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig twitterAuthConfig) {
            this.twitterAuthConfig = twitterAuthConfig;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context, logger, twitterAuthConfig);
        }
    }
}
