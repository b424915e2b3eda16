/*
 * Sets every injected field of a Fragment_Filter, both those declared in BaseFragment and the
 * presenter declared in Fragment_Filter. create and the constructor only store providers, and
 * nothing is resolved until injectMembers runs. injectMembers assigns each provider's result in a
 * fixed order, except the callback manager, which it hands to BaseFragment_MembersInjector.
 * injectPresenter serves callers that want only the presenter set, from a provider they supply.
 */
package com.beldarix.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.beldarix.base.BaseFragment_MembersInjector;
import com.beldarix.mvp.presenter.ConferencesPresenter;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.Toasts;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills Fragment_Filter's injected fields, including the inherited BaseFragment ones. Each
 * injectMembers call reads every provider once.
 */
public final class Fragment_Filter_MembersInjector implements MembersInjector<Fragment_Filter> {
  /**
   * Each provider field is final and set once in the constructor, so one injector always fills
   * fragments from the same bindings.
   */
  private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;

  private final Provider<CustomSharedPrefrencesEditor> editorProvider;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Toasts> toasts_HelperProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<FirebaseAuth> mAuthProvider;

  private final Provider<TwitterLoginButton> mLoginButtonProvider;

  /**
   * This and typeface_boldProvider share a type, so only their argument position tells them apart.
   * Swapping the two arguments would swap the regular and bold faces without any error.
   */
  private final Provider<Typeface> typefaceProvider;

  private final Provider<Typeface> typeface_boldProvider;

  private final Provider<ConferencesPresenter> presenterProvider;

  public Fragment_Filter_MembersInjector(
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
      Provider<ConferencesPresenter> presenterProvider) {
    // These checks run only with assertions enabled. Without them a null provider goes unnoticed
    // until its get() is called.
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
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<Fragment_Filter> create(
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
      Provider<ConferencesPresenter> presenterProvider) {
    return new Fragment_Filter_MembersInjector(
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
        presenterProvider);
  }

  @Override
  public void injectMembers(Fragment_Filter instance) {
    // Null is rejected before any provider is read, so no field is half injected.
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
    // The callback manager goes through BaseFragment's injector helper and is given the provider,
    // not a value.
    BaseFragment_MembersInjector.injectMCallbackManager(instance, mCallbackManagerProvider);
    // If any provider throws, the fields assigned before it stay set and the later ones keep their
    // old values.
    instance.mAuth = mAuthProvider.get();
    instance.mLoginButton = mLoginButtonProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.typeface_bold = typeface_boldProvider.get();
    // Assigned last. It replaces the presenter created by the field initializer in
    // Fragment_Filter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject this one field.
   */
  public static void injectPresenter(
      Fragment_Filter instance, Provider<ConferencesPresenter> presenterProvider) {
    // Unlike injectMembers, this has no null check. A null instance throws NullPointerException on
    // the assignment, after get() has already run.
    instance.presenter = presenterProvider.get();
  }
}
