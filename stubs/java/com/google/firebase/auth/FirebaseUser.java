/*
 * Plain stand-in for Firebase Auth's FirebaseUser, written from the app's calls: the user built
 * from the provider account a credential's token belongs to. Accounts from Facebook and Twitter
 * have no phone number, so getPhoneNumber() is null, as with the real service.
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String uid;
    private final String displayName;
    private final String email;
    private final String photoUrl;

    FirebaseUser(String uid, String displayName, String email, String photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    public String getPhoneNumber() {
        return null;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // The token is built from the uid and is not a signed JWT like the ones the service
        // issues.
        return Tasks.forResult(new GetTokenResult("id-token-" + uid));
    }
}
