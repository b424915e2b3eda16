/*
 * Creates the Dagger application component in onCreate and publishes it through BaseActivity's
 * static setter. Android runs Application.onCreate before any activity is created, so the
 * component is ready when the first activity builds its own.
 */
package com.beldarix.application;

import android.app.Application;

import com.beldarix.base.BaseActivity;
import com.beldarix.di.components.ApplicationComponent;
import com.beldarix.di.components.DaggerApplicationComponent;
import com.beldarix.di.module.ApplicationModule;

/**
 * Builds the app-wide component once, when the process starts, and hands it to BaseActivity, whose
 * per-activity components depend on it.
 */
public class BaseApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Fills this application's own @Inject fields from the new component.
        applicationComponent.inject(this);
        // BaseActivity.onCreate reads this static value to build each activity component, so it
        // has to be set here first.
        BaseActivity.setApplicationComponent(applicationComponent);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
