/*
 * A Dagger MembersInjector for Fragment_Login. It holds one Provider per injected field, and
 * injectMembers pulls a value from each provider and writes it into the given fragment. The
 * constructor and create take the providers in the same fixed order, so callers must pass them by
 * position; the two Typeface providers share a type and are told apart only by that position.
 * Fields declared in the base fragment are filled first, then gson and the presenter declared in
 * Fragment_Login itself.
 */
package com.beldarix.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.beldarix.base.BaseFragment_MembersInjector;
import com.beldarix.mvp.presenter.AutorizationPresenter;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.Toasts;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fragment_Login_MembersInjector implements MembersInjector<Fragment_Login> {
  private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;
  private final Provider<CustomSharedPrefrencesEditor> editorProvider;
  private final Provider<AppCompatActivity> appCompatActivityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Toasts> toasts_HelperProvider;
  private final Provider<CallbackManager> mCallbackManagerProvider;
  private final Provider<FirebaseAuth> mAuthProvider;
  private final Provider<TwitterLoginButton> mLoginButtonProvider;
  private final Provider<Typeface> typefaceProvider;
  /**
   * Has the same type as typefaceProvider. Swapping the two arguments would still compile and
   * would silently swap the regular and bold fonts.
   */
  private final Provider<Typeface> typeface_boldProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<AutorizationPresenter> autorizationPresenterProvider;

  public Fragment_Login_MembersInjector(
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
      Provider<Gson> gsonProvider,
      Provider<AutorizationPresenter> autorizationPresenterProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, when get() is called.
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
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert autorizationPresenterProvider != null;
    this.autorizationPresenterProvider = autorizationPresenterProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<Fragment_Login> create(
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
      Provider<Gson> gsonProvider,
      Provider<AutorizationPresenter> autorizationPresenterProvider) {
    return new Fragment_Login_MembersInjector(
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
        gsonProvider,
        autorizationPresenterProvider);
  }

  @Override
  public void injectMembers(Fragment_Login instance) {
    // Rejects a null fragment up front instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so whether fragments share an instance
    // depends on that provider's scope.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.editor = editorProvider.get();
    instance.appCompatActivity = appCompatActivityProvider.get();
    instance.context = contextProvider.get();
    instance.Toasts_Helper = toasts_HelperProvider.get();
    // The callback manager is set through the base fragment's injector helper, which receives the
    // provider itself, rather than by direct assignment.
    BaseFragment_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider);
    instance.mAuth = mAuthProvider.get();
    instance.mLoginButton = mLoginButtonProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.typeface_bold = typeface_boldProvider.get();
    instance.gson = gsonProvider.get();
    // Runs last and overwrites the AutorizationPresenter created by the field initializer in
    // Fragment_Login.
    injectAutorizationPresenter(instance, autorizationPresenterProvider);
  }

  /**
   * Static, so the presenter alone can be injected into an existing fragment. There is no null
   * check on the instance here.
   */
  public static void injectAutorizationPresenter(
      Fragment_Login instance, Provider<AutorizationPresenter> autorizationPresenterProvider) {
    instance.autorizationPresenter = autorizationPresenterProvider.get();
  }
}
