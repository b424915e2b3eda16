/*
 * Holds one provider per injected BaseActivity field. On injectMembers it asks each provider for a
 * value and writes it straight into the matching public field, which is why those fields cannot be
 * private. create and the constructor produce the same injector. Both check for null providers
 * only when Java assertions are enabled, and Java disables them by default. injectMembers asks the
 * providers in a fixed order, so any side effects of building the values happen in that order.
 */
package com.beldarix.base;

import android.app.NotificationManager;

import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseActivity: it copies one value from each provider into the
 * matching injected field.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks again. Whether that
   * yields a new object or a shared one depends on the provider's scope.
   */
  private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;

  private final Provider<CustomSharedPrefrencesEditor> editorProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<TwitterLoginButton> mLoginButtonProvider;

  private final Provider<TwitterConfig> twitterConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<TwitterLoginButton> mLoginButtonProvider,
      Provider<TwitterConfig> twitterConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // This is a Java assert, so the check is skipped unless assertions are enabled. A null
    // provider would then fail only later, inside injectMembers.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert editorProvider != null;
    this.editorProvider = editorProvider;
    assert mCallbackManagerProvider != null;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    assert mLoginButtonProvider != null;
    this.mLoginButtonProvider = mLoginButtonProvider;
    assert twitterConfigProvider != null;
    this.twitterConfigProvider = twitterConfigProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<TwitterLoginButton> mLoginButtonProvider,
      Provider<TwitterConfig> twitterConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new BaseActivity_MembersInjector(
        sharedPreferencesProvider,
        editorProvider,
        mCallbackManagerProvider,
        mLoginButtonProvider,
        twitterConfigProvider,
        gsonProvider,
        notificationManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Rejects a null target with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may build the object at this moment, so every value has to be buildable when
    // inject is called.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.editor = editorProvider.get();
    instance.mCallbackManager = mCallbackManagerProvider.get();
    // The button provider looks up a view, so this works only after setContentView, which
    // BaseActivity.onCreate calls before inject.
    instance.mLoginButton = mLoginButtonProvider.get();
    instance.twitterConfig = twitterConfigProvider.get();
    instance.gson = gsonProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }
}
