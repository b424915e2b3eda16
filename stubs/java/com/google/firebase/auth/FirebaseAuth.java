/*
 * Plain stand-in for Firebase Auth, written from the app's calls. signInWithCredential checks the
 * credential's token with the provider stand-in that issued it (com.facebook.login.LoginManager,
 * com.twitter.sdk.android.core.TwitterCore) and signs in a user built from that account; a token
 * the provider does not know fails the task. The uid is "<provider>:<provider's account id>".
 * Listeners added with addOnCompleteListener(Activity, ...) run on the main thread, as
 * play-services-tasks runs them.
 */
package com.google.firebase.auth;

import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.models.User;

import org.json.JSONObject;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /**
     * Checks the token locally and returns a task that has already completed, while the service
     * verifies the credential over the network and completes later.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final FirebaseUser user = userFor(credential);
        if (user == null) {
            return Tasks.forException(new Exception("The supplied auth credential is malformed or has expired."));
        }
        currentUser = user;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    private static FirebaseUser userFor(AuthCredential credential) {
        if (FacebookAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            JSONObject me = LoginManager.getAccount(credential.token);
            if (me == null) return null;
            return new FirebaseUser(credential.provider + ":" + me.optString("id"), me.optString("name", null),
                    me.optString("email", null), me.optString("picture", null));
        }
        if (TwitterAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            User user = TwitterCore.getAccount(credential.token);
            if (user == null) return null;
            return new FirebaseUser(credential.provider + ":" + user.idStr, user.name, user.email,
                    user.profileImageUrl);
        }
        return null;
    }
}
