/*
 * Plain stand-in for Twitter Kit's TwitterApiClient, written from the app's calls: the account
 * service for one session.
 */
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {

    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public AccountService getAccountService() {
        // A new service on every call; the kit caches one per client.
        return new AccountService(session);
    }
}
