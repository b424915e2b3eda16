/*
 * Holds the two static components through which the rest of the app reaches activity bindings. It
 * takes each subclass through a fixed setup: layout, component, injection, toolbar, content, then
 * listeners. The application component must already be set by BaseApplication. The activity
 * component is replaced on every onCreate, so code that reads getComponent later sees the bindings
 * of the newest activity.
 */
package com.beldarix.base;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.beldarix.di.components.ApplicationComponent;
import com.beldarix.di.components.BaseActivityComponent;
import com.beldarix.di.components.DaggerBaseActivityComponent;
import com.beldarix.di.module.BaseActivityModule;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import javax.inject.Inject;

/**
 * Base for activities: sets getLayoutResId() as content, then builds this activity's component
 * (its root view and Twitter button providers look views up, so the layout comes first), injects
 * itself and runs the template steps. bindListeners runs in onPostCreate, after the subclass has
 * bound its views in its own onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by BaseApplication.onCreate and shared by every activity.
     */
    private static ApplicationComponent applicationComponent;
    /**
     * Overwritten by each activity's onCreate and read through getComponent.
     */
    private static BaseActivityComponent component;

    @Inject
    public CustomSharedPrefrences sharedPreferences;
    @Inject
    public CustomSharedPrefrencesEditor editor;
    @Inject
    public CallbackManager mCallbackManager;
    @Inject
    public TwitterLoginButton mLoginButton;
    @Inject
    public TwitterConfig twitterConfig;
    @Inject
    public Gson gson;
    @Inject
    public NotificationManager notificationManager;

    public static void setApplicationComponent(ApplicationComponent applicationComponent) {
        BaseActivity.applicationComponent = applicationComponent;
    }

    /**
     * The component of the activity created last; fragments, dialogs, presenters and receivers
     * reach the activity's bindings through it.
     */
    public static BaseActivityComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // A new component is built on every onCreate, so a recreated activity, for example after
        // rotation, gets a component bound to the new instance.
        component = DaggerBaseActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .baseActivityModule(new BaseActivityModule(this))
                .build();
        // Fills the @Inject fields, and initContent relies on twitterConfig being set here.
        component.inject(this);
        initToolbar();
        // Subclasses receive the launching Intent directly; savedInstanceState is null on a first
        // start.
        initContent(savedInstanceState, getIntent());
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        bindListeners();
    }

    /**
     * The layout resource that onCreate passes to setContentView before anything else.
     */
    protected abstract int getLayoutResId();

    /**
     * Called after injection and before initContent, so the injected fields are already available.
     */
    protected abstract void initToolbar();

    /**
     * Hands the injected Twitter configuration to the Twitter SDK before any screen signs in.
     */
    @CallSuper
    protected void initContent(Bundle savedInstanceState, Intent intent) {
        // Runs on every activity creation, not only the first one.
        Twitter.initialize(twitterConfig);
    }

    /**
     * Called from onPostCreate, which runs after onCreate and onStart have finished.
     */
    protected abstract void bindListeners();
}
