/*
 * Dagger module that builds per-activity objects around the one AppCompatActivity given at
 * construction. provideAppCompatActivity exposes that activity. The root view, Twitter login
 * button and Twitter config are each derived from it, and the error-code handler combines the
 * activity, the named root view and three other injected helpers. findViewById finds nothing
 * before the activity's content view is set, so the view bindings only yield views when requested
 * after that.
 */
package com.beldarix.di.module;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.beldarix.R;
import com.beldarix.di.scope.PerActivity;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.ErrorCodesHandler;
import com.beldarix.util.Toasts;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class BaseActivityModule {

    private AppCompatActivity appCompatActivity;

    public BaseActivityModule(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    @PerActivity
    @Provides
    AppCompatActivity provideAppCompatActivity(){
        return this.appCompatActivity;
    }

    /**
     * Bound under the name rootView so that provideErrorCodesHandler asks for this exact View.
     * findViewById returns null when no view has the MainUI id.
     */
    @PerActivity
    @Provides
    @Named("rootView")
    View provideRootView(AppCompatActivity appCompatActivity){
        return appCompatActivity.findViewById(R.id.MainUI);
    }

    @PerActivity
    @Provides
    ErrorCodesHandler provideErrorCodesHandler(AppCompatActivity activity, @Named("rootView") View rootView,
                                               Toasts toasts, CustomSharedPrefrences sharedPrefrences,
                                               CustomSharedPrefrencesEditor editor){
        return new ErrorCodesHandler(activity, rootView, toasts, sharedPrefrences, editor);
    }

    @PerActivity
    @Provides
    CallbackManager provideCallbackManager(){
        // Makes a new CallbackManager on each call; the @PerActivity scope keeps one per activity
        // component.
        return CallbackManager.Factory.create();
    }

    @PerActivity
    @Provides
    TwitterLoginButton provideTwitterButton(AppCompatActivity activity){
        // This throws ClassCastException if the view with this id is not a TwitterLoginButton.
        // If there is no such view, the result is null.
        return activity.findViewById(R.id.button_twitter_login);
    }

    @PerActivity
    @Provides
    FirebaseAuth provideFirebaseAuth(){
        // Returns the process-wide default FirebaseAuth, so every activity shares the same
        // instance despite the @PerActivity scope.
        return FirebaseAuth.getInstance();
    }

    @PerActivity
    @Provides
    TwitterConfig provideTwitterConfig(AppCompatActivity activity){
        // Builds a config with debug-level logging and with auth credentials read from the
        // activity's string resources.
        return new TwitterConfig.Builder(activity)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(activity.getString(R.string.twitter_consumer_key),
                        activity.getString(R.string.twitter_consumer_secret)))
                .build();
    }
}
