/*
 * Supplies SharedPreferences through ApplicationModule.provideSharedPreferences, using a Context
 * provider held beside the module. Each get() first asks contextProvider for a Context, then calls
 * the module, then rejects a null result. The static proxy takes the Context directly and skips
 * both the provider and the null check.
 */
package com.beldarix.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Asserts run only when assertions are enabled. Otherwise a null provider is first noticed as
    // a NullPointerException when get() calls contextProvider.get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideSharedPreferences(Context)} */
  public static SharedPreferences proxyProvideSharedPreferences(
      ApplicationModule instance, Context context) {
    return instance.provideSharedPreferences(context);
  }
}
