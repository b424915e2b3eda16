/*
 * Plain stand-in for Twitter Kit's Callback, written from the app's calls.
 */
package com.twitter.sdk.android.core;

/**
 * Unlike Twitter Kit's, this implements no Retrofit Callback.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
