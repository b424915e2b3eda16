/*
 * Assigns every injected field of a Fragment_Player from thirteen stored providers. Ten are for
 * fields BaseFragment declares, and three are for the player's presenter, notification builder and
 * notification manager. The constructor and create only store providers, and all lookups happen in
 * injectMembers, which rejects null and then calls each provider in turn. Three static helpers
 * each set one player field from a provider the caller supplies. Fragment_Player uses the builder
 * and manager in init, play, pause and onDestroy, so those calls need injection to have run first.
 */
package com.beldarix.ui.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.beldarix.base.BaseFragment_MembersInjector;
import com.beldarix.mvp.presenter.UserFunctionsPresenter;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.Toasts;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills Fragment_Player's injected fields, including the inherited BaseFragment ones: the base providers,
 * then the user functions presenter, the notification builder and the notification manager.
 */
public final class Fragment_Player_MembersInjector implements MembersInjector<Fragment_Player> {
  private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;

  private final Provider<CustomSharedPrefrencesEditor> editorProvider;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Toasts> toasts_HelperProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<FirebaseAuth> mAuthProvider;

  private final Provider<TwitterLoginButton> mLoginButtonProvider;

  /**
   * This and typeface_boldProvider have the same type, so only argument position tells them apart.
   * Swapping them swaps the regular and bold faces without any error.
   */
  private final Provider<Typeface> typefaceProvider;

  private final Provider<Typeface> typeface_boldProvider;

  private final Provider<UserFunctionsPresenter> userFunctionsPresenterProvider;

  private final Provider<NotificationCompat.Builder> notificationBuilderProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public Fragment_Player_MembersInjector(
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<Context> contextProvider,
      Provider<Toasts> toasts_HelperProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<FirebaseAuth> mAuthProvider,
      Provider<TwitterLoginButton> mLoginButtonProvider,
      Provider<Typeface> typefaceProvider,
      Provider<Typeface> typeface_boldProvider,
      Provider<UserFunctionsPresenter> userFunctionsPresenterProvider,
      Provider<NotificationCompat.Builder> notificationBuilderProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // These asserts take effect only when assertions are enabled. Otherwise a null provider shows
    // up first when injectMembers calls its get().
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert editorProvider != null;
    this.editorProvider = editorProvider;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert toasts_HelperProvider != null;
    this.toasts_HelperProvider = toasts_HelperProvider;
    assert mCallbackManagerProvider != null;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    assert mAuthProvider != null;
    this.mAuthProvider = mAuthProvider;
    assert mLoginButtonProvider != null;
    this.mLoginButtonProvider = mLoginButtonProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
    assert typeface_boldProvider != null;
    this.typeface_boldProvider = typeface_boldProvider;
    assert userFunctionsPresenterProvider != null;
    this.userFunctionsPresenterProvider = userFunctionsPresenterProvider;
    assert notificationBuilderProvider != null;
    this.notificationBuilderProvider = notificationBuilderProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<Fragment_Player> create(
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<Context> contextProvider,
      Provider<Toasts> toasts_HelperProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<FirebaseAuth> mAuthProvider,
      Provider<TwitterLoginButton> mLoginButtonProvider,
      Provider<Typeface> typefaceProvider,
      Provider<Typeface> typeface_boldProvider,
      Provider<UserFunctionsPresenter> userFunctionsPresenterProvider,
      Provider<NotificationCompat.Builder> notificationBuilderProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // Only forwards to the constructor, with the arguments in the same order.
    return new Fragment_Player_MembersInjector(
        sharedPreferencesProvider,
        editorProvider,
        appCompatActivityProvider,
        contextProvider,
        toasts_HelperProvider,
        mCallbackManagerProvider,
        mAuthProvider,
        mLoginButtonProvider,
        typefaceProvider,
        typeface_boldProvider,
        userFunctionsPresenterProvider,
        notificationBuilderProvider,
        notificationManagerProvider);
  }

  @Override
  public void injectMembers(Fragment_Player instance) {
    // Checked before any provider is called, so a null instance triggers no get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared object or a new one is decided by each provider's binding,
    // not here.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.editor = editorProvider.get();
    instance.appCompatActivity = appCompatActivityProvider.get();
    instance.context = contextProvider.get();
    instance.Toasts_Helper = toasts_HelperProvider.get();
    // The provider itself is passed, not a value, so BaseFragment_MembersInjector decides when
    // get() is called.
    BaseFragment_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider);
    instance.mAuth = mAuthProvider.get();
    instance.mLoginButton = mLoginButtonProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.typeface_bold = typeface_boldProvider.get();
    // The three player fields are assigned last. A provider that throws here leaves the base
    // fields above already set.
    instance.userFunctionsPresenter = userFunctionsPresenterProvider.get();
    instance.notificationBuilder = notificationBuilderProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }

  /**
   * Like the two helpers below, this reads its provider once and has no null check on instance. A
   * null instance throws NullPointerException after get() has run.
   */
  public static void injectUserFunctionsPresenter(
      Fragment_Player instance, Provider<UserFunctionsPresenter> userFunctionsPresenterProvider) {
    instance.userFunctionsPresenter = userFunctionsPresenterProvider.get();
  }

  /**
   * Replaces only the builder. A notification already posted keeps the content it was built with.
   */
  public static void injectNotificationBuilder(
      Fragment_Player instance, Provider<NotificationCompat.Builder> notificationBuilderProvider) {
    instance.notificationBuilder = notificationBuilderProvider.get();
  }

  /**
   * Replaces only the manager. A notification posted through the old manager under NOTIFICATION_ID
   * is not cancelled by this.
   */
  public static void injectNotificationManager(
      Fragment_Player instance, Provider<NotificationManager> notificationManagerProvider) {
    instance.notificationManager = notificationManagerProvider.get();
  }
}
