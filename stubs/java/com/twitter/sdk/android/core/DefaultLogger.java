/*
 * Plain stand-in for Twitter Kit's DefaultLogger, written from the app's calls: the log level the
 * app asks for (android.util.Log levels). The stand-in logs nothing.
 */
package com.twitter.sdk.android.core;

/**
 * Unlike the kit's, this implements no Logger and has no log methods.
 */
public class DefaultLogger {

    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
