/*
 * Plain stand-in for Twitter Kit's Result, written from the app's calls.
 */
package com.twitter.sdk.android.core;

/**
 * No Retrofit response field, unlike the kit's Result.
 */
public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
