/*
 * Plain stand-in for Firebase Auth's AuthResult, written from the app's calls.
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
