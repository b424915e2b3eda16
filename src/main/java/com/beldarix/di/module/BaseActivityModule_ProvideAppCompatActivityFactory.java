/*
 * Dagger Factory that hands out the activity stored in BaseActivityModule. get() calls
 * provideAppCompatActivity and throws NullPointerException if the module was built with a null
 * activity. The static proxy returns the stored value unchecked.
 */
package com.beldarix.di.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideAppCompatActivityFactory
    implements Factory<AppCompatActivity> {
  private final BaseActivityModule module;

  /**
   * The module is the only input: no Provider is needed because the activity comes from module
   * state.
   */
  public BaseActivityModule_ProvideAppCompatActivityFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNull(
        module.provideAppCompatActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCompatActivity> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideAppCompatActivityFactory(module);
  }

  /** Proxies {@link BaseActivityModule#provideAppCompatActivity()}. */
  public static AppCompatActivity proxyProvideAppCompatActivity(BaseActivityModule instance) {
    return instance.provideAppCompatActivity();
  }
}
