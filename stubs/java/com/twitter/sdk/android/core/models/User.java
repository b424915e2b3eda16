/*
 * Plain stand-in for Twitter Kit's User model, written from the app's calls.
 */
package com.twitter.sdk.android.core.models;

/**
 * Only a few of the kit model's fields; screenName, for one, is missing.
 */
public class User {

    public final long id;
    public final String idStr;
    public final String name;
    public final String email;
    public final String profileImageUrl;

    public User(long id, String name, String email, String profileImageUrl) {
        this.id = id;
        this.idStr = String.valueOf(id);
        this.name = name;
        this.email = email;
        this.profileImageUrl = profileImageUrl;
    }

    public long getId() {
        return id;
    }
}
