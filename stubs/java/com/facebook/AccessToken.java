/*
 * Plain stand-in for the Facebook SDK's AccessToken, written from the app's calls: the token string
 * that LoginManager issued at sign-in. LoginManager maps it back to the signed-in account.
 */
package com.facebook;

public final class AccessToken {

    private final String token;

    /**
     * Takes only the token string, while the SDK's constructor also needs the application and user
     * ids.
     */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
