/*
 * Dagger Factory for the activity's root View. get() takes the current activity from
 * appCompatActivityProvider and has BaseActivityModule.provideRootView look up the MainUI view in
 * it. The static proxy performs the same lookup on a given activity.
 */
package com.beldarix.di.module;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideRootViewFactory
    implements Factory<View> {
  private final BaseActivityModule module;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  public BaseActivityModule_ProvideRootViewFactory(
      BaseActivityModule module, Provider<AppCompatActivity> appCompatActivityProvider) {
    assert module != null;
    this.module = module;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public View get() {
    // findViewById returns null when the layout has no MainUI view or the layout is not set yet.
    // Here that null becomes a NullPointerException, whereas the proxy would return it.
    return Preconditions.checkNotNull(
        module.provideRootView(appCompatActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(
      BaseActivityModule module, Provider<AppCompatActivity> appCompatActivityProvider) {
    return new BaseActivityModule_ProvideRootViewFactory(module, appCompatActivityProvider);
  }

  /** Proxies {@link BaseActivityModule#provideRootView(AppCompatActivity)} */
  public static View proxyProvideRootView(
      BaseActivityModule instance, AppCompatActivity appCompatActivity) {
    return instance.provideRootView(appCompatActivity);
  }
}
