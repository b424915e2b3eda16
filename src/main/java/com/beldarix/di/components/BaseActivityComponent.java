/*
 * Declares the per-activity Dagger graph, which sits on top of ApplicationComponent and adds
 * BaseActivityModule's bindings. Those bindings include the activity, its root view, toast and
 * error helpers, Firebase auth and social-login objects. Its inject methods fill fields in base
 * activities, dialogs and fragments, and in a model, a helper and an adapter.
 * BaseFragmentComponent depends on this component, so every binding a fragment needs from above
 * must be declared here.
 */
package com.beldarix.di.components;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BaseDialog;
import com.beldarix.base.BaseFragment;
import com.beldarix.di.module.BaseActivityModule;
import com.beldarix.di.scope.PerActivity;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.ui.adapter.Adapter_Conferences;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.ErrorCodesHandler;
import com.beldarix.util.Toasts;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.Component;

import javax.inject.Named;

import retrofit2.Retrofit;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {BaseActivityModule.class})
public interface BaseActivityComponent {

    void inject(BaseDialog dialog);

    void inject(BaseFragment fragment);

    void inject(Json_Post json_post);

    void inject(BaseActivity mainActivity);

    void inject(Toasts toasts);

    void inject(Adapter_Conferences adapter);

    // Activity-level bindings come from BaseActivityModule; the module has to be able to reach the
    // current activity to satisfy them.
    AppCompatActivity provideAppCompact();

    ErrorCodesHandler provideErrorCodesHandler();

    Toasts provideToasts();

    // The qualifier separates the activity's root View from any other View binding, and consumers
    // must request it by this exact name.
    @Named ("rootView")
    View provideRootView();

    // These repeat ApplicationComponent's methods on purpose, since a component dependency exposes
    // only its declared provision methods. Without them BaseFragmentComponent could not see the
    // Retrofit, font, Gson, preference or notification bindings.
    Context provideContext();

    Retrofit provideRetrofit();

    @Named("bold")
    Typeface provideTypeFaceBold();

    @Named("normal")
    Typeface provideTypeFaceNormal();

    Gson provideGson();

    CustomSharedPrefrences provideSharedPreferences();

    CustomSharedPrefrencesEditor provideEditor();

    NotificationCompat.Builder provideNotificationBuilder();

    NotificationManager provideNotificationManager();

    FirebaseAuth provideFirebaseAuth();

    TwitterLoginButton provideTwitterButton();

    CallbackManager provideCallbackManager();

}
