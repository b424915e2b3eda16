/*
 * Declares the application-wide Dagger graph, built from ApplicationModule under singleton scope.
 * It exposes the HTTP client, fonts, JSON, preferences and notification objects so that dependent
 * components can reuse them. BaseApplication is its only member-injection target.
 */
package com.beldarix.di.components;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.beldarix.application.BaseApplication;
import com.beldarix.di.module.ApplicationModule;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    void inject(BaseApplication application);

    Context provideContext();

    Retrofit provideRetrofit();

    // Both Typeface methods share one type, so these qualifier names are all that tells their
    // bindings apart, and dependents must ask with the same names.
    @Named("bold")
    Typeface provideTypeFaceBold();

    @Named("normal")
    Typeface provideTypeFaceNormal();

    Gson provideGson();

    CustomSharedPrefrences provideSharedPreferences();

    CustomSharedPrefrencesEditor provideEditor();

    NotificationCompat.Builder provideNotificationBuilder();

    NotificationManager provideNotificationManager();

}
