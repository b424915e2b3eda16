/*
 * Plain stand-in for Twitter Kit's TwitterLoginButton, written from the app's calls: a Button that
 * can be inflated from a layout. A click (or performClick()) runs the sign-in through
 * TwitterCore.logIn, which answers the callback on the main looper: success with a session for the
 * account set by the run or test, failure when none is set.
 */
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Keeps the plain Button look, where the kit's button styles itself with the Twitter logo and
 * sign-in text.
 */
public class TwitterLoginButton extends Button {

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        super(context);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (callback != null) {
            TwitterCore.getInstance().logIn(callback);
        }
        return true;
    }

    /** The stand-in signs in without opening an activity, so no result is ever waiting here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
