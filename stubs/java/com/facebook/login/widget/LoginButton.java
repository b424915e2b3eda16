/*
 * Plain stand-in for the Facebook SDK's LoginButton, written from the app's calls: a Button that
 * can be inflated from a layout. A click (or performClick()) runs the sign-in through
 * LoginManager.logIn, which answers the registered callback on the main looper: success with the
 * account set by the run or test, error when one was set, cancel when neither was.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Kept for the app's call; the stand-in grants whatever is asked. */
    public void setReadPermissions(String... permissions) {
    }

    /**
     * The manager argument is ignored and the callback is kept here, while the SDK's button
     * registers it with the manager.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (callback != null) {
            LoginManager.getInstance().logIn(callback);
        }
        return true;
    }
}
