/*
 * Builds a UserFunctionsApiService for Dagger from a Retrofit taken from retrofitProvider, which
 * is passed to FragmentRecyclerModule.provideUserFunctionsApiService. Every get() pulls a Retrofit
 * and calls the module anew, so whether callers share one service depends on the provider and the
 * module. The static proxy takes a ready Retrofit and skips the null check.
 */
package com.beldarix.di.module;

import com.beldarix.api.UserFunctionsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FragmentRecyclerModule_ProvideUserFunctionsApiServiceFactory implements Factory<UserFunctionsApiService> {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final FragmentRecyclerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FragmentRecyclerModule_ProvideUserFunctionsApiServiceFactory(
      FragmentRecyclerModule module, Provider<Retrofit> retrofitProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && retrofitProvider == null) {
      throw new AssertionError();
    }
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserFunctionsApiService get() {
    // The Retrofit is fetched from the provider at call time, not in the constructor, so that
    // dependency is resolved only when a service is requested.
    return Preconditions.<UserFunctionsApiService>checkNotNull(
        module.provideUserFunctionsApiService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserFunctionsApiService> create(
      FragmentRecyclerModule module, Provider<Retrofit> retrofitProvider) {
    return new FragmentRecyclerModule_ProvideUserFunctionsApiServiceFactory(module, retrofitProvider);
  }

  public static UserFunctionsApiService proxyProvideUserFunctionsApiService(
      FragmentRecyclerModule module, Retrofit retrofit) {
    return module.provideUserFunctionsApiService(retrofit);
  }
}
