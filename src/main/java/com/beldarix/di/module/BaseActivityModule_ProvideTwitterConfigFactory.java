/*
 * Dagger Factory for TwitterConfig. Each get() takes an activity from appCompatActivityProvider,
 * has BaseActivityModule.provideTwitterConfig build a config from it, then rejects null. The
 * factory caches nothing, so each get() builds a new config.
 */
package com.beldarix.di.module;

import android.support.v7.app.AppCompatActivity;

import com.twitter.sdk.android.core.TwitterConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideTwitterConfigFactory
    implements Factory<TwitterConfig> {
  private final BaseActivityModule module;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  public BaseActivityModule_ProvideTwitterConfigFactory(
      BaseActivityModule module, Provider<AppCompatActivity> appCompatActivityProvider) {
    assert module != null;
    this.module = module;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public TwitterConfig get() {
    // The module reads the consumer key and secret strings from this activity's resources, so the
    // activity the provider yields decides the credentials in the config.
    return Preconditions.checkNotNull(
        module.provideTwitterConfig(appCompatActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TwitterConfig> create(
      BaseActivityModule module, Provider<AppCompatActivity> appCompatActivityProvider) {
    return new BaseActivityModule_ProvideTwitterConfigFactory(module, appCompatActivityProvider);
  }

  /** Proxies {@link BaseActivityModule#provideTwitterConfig(AppCompatActivity)}. */
  public static TwitterConfig proxyProvideTwitterConfig(
      BaseActivityModule instance, AppCompatActivity activity) {
    // Builds a config from the given activity with no null check.
    return instance.provideTwitterConfig(activity);
  }
}
