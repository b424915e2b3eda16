/*
 * Dagger Factory for the TwitterLoginButton. get() obtains the activity from
 * appCompatActivityProvider, lets BaseActivityModule.provideTwitterButton find the button in that
 * activity's views, then refuses a null result. The proxy runs the lookup on an activity the
 * caller supplies.
 */
package com.beldarix.di.module;

import android.support.v7.app.AppCompatActivity;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideTwitterButtonFactory
    implements Factory<TwitterLoginButton> {
  private final BaseActivityModule module;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  public BaseActivityModule_ProvideTwitterButtonFactory(
      BaseActivityModule module, Provider<AppCompatActivity> appCompatActivityProvider) {
    assert module != null;
    this.module = module;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public TwitterLoginButton get() {
    // When the activity has no button_twitter_login view, the lookup yields null and this call
    // throws NullPointerException with the message below. The proxy would return null instead.
    return Preconditions.checkNotNull(
        module.provideTwitterButton(appCompatActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TwitterLoginButton> create(
      BaseActivityModule module, Provider<AppCompatActivity> appCompatActivityProvider) {
    return new BaseActivityModule_ProvideTwitterButtonFactory(module, appCompatActivityProvider);
  }

  /** Proxies {@link BaseActivityModule#provideTwitterButton(AppCompatActivity)}. */
  public static TwitterLoginButton proxyProvideTwitterButton(
      BaseActivityModule instance, AppCompatActivity activity) {
    return instance.provideTwitterButton(activity);
  }
}
