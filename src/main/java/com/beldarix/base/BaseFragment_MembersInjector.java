/*
 * Fills BaseFragment's ten injected fields from ten providers. create builds the injector from the
 * providers, and injectMembers calls get() on each provider and writes every value straight into
 * the matching field. injectMCallbackManager sets only that one field. The two Typeface providers
 * are told apart only by their position, so the caller must pass the "normal" one before the
 * "bold" one.
 */
package com.beldarix.base;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.Toasts;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call asks every provider again;
 * whether that yields a new object depends on the provider.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;

  private final Provider<CustomSharedPrefrencesEditor> editorProvider;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Toasts> toasts_HelperProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<FirebaseAuth> mAuthProvider;

  private final Provider<TwitterLoginButton> mLoginButtonProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<Typeface> typeface_boldProvider;

  /**
   * The assert checks run only when assertions are enabled, so otherwise a null provider shows up
   * later as a NullPointerException in injectMembers.
   */
  public BaseFragment_MembersInjector(
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<Context> contextProvider,
      Provider<Toasts> toasts_HelperProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<FirebaseAuth> mAuthProvider,
      Provider<TwitterLoginButton> mLoginButtonProvider,
      Provider<Typeface> typefaceProvider,
      Provider<Typeface> typeface_boldProvider) {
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
  }

  /**
   * Takes its arguments in the same order as the constructor and returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<Context> contextProvider,
      Provider<Toasts> toasts_HelperProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<FirebaseAuth> mAuthProvider,
      Provider<TwitterLoginButton> mLoginButtonProvider,
      Provider<Typeface> typefaceProvider,
      Provider<Typeface> typeface_boldProvider) {
    return new BaseFragment_MembersInjector(
        sharedPreferencesProvider,
        editorProvider,
        appCompatActivityProvider,
        contextProvider,
        toasts_HelperProvider,
        mCallbackManagerProvider,
        mAuthProvider,
        mLoginButtonProvider,
        typefaceProvider,
        typeface_boldProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set by direct assignment, so each field must be visible from this package.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.editor = editorProvider.get();
    instance.appCompatActivity = appCompatActivityProvider.get();
    instance.context = contextProvider.get();
    instance.Toasts_Helper = toasts_HelperProvider.get();
    instance.mCallbackManager = mCallbackManagerProvider.get();
    instance.mAuth = mAuthProvider.get();
    instance.mLoginButton = mLoginButtonProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.typeface_bold = typeface_boldProvider.get();
  }

  /**
   * This sets only mCallbackManager. That field is package-private, so this class must stay in
   * com.beldarix.base.
   */
  public static void injectMCallbackManager(
      BaseFragment instance, Provider<CallbackManager> mCallbackManagerProvider) {
    // There is no null check here, unlike injectMembers, so a null instance fails on the field
    // write.
    instance.mCallbackManager = mCallbackManagerProvider.get();
  }
}
