/*
 * Plain stand-in for Firebase Auth's GetTokenResult, written from the app's calls: the ID token of
 * a signed-in user.
 */
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
