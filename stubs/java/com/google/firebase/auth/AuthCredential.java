/*
 * Plain stand-in for Firebase Auth's AuthCredential, written from the app's calls: the provider
 * and the token (and secret, for Twitter) that the provider's sign-in issued.
 */
package com.google.firebase.auth;

/**
 * Concrete here and holding the token, while Firebase's class is abstract.
 */
public class AuthCredential {

    final String provider;
    final String token;
    final String secret;

    AuthCredential(String provider, String token, String secret) {
        this.provider = provider;
        this.token = token;
        this.secret = secret;
    }

    public String getProvider() {
        return provider;
    }
}
