/*
 * Dagger Factory for AuthorizationApiService. The constructor keeps the module and a Retrofit
 * provider. Each get() passes a Retrofit from that provider to
 * FragmentRecyclerModule.provideAuthorizationApiService and returns the interface implementation
 * it creates. A null result is rejected with NullPointerException; the static proxy returns
 * whatever the module gives.
 */
package com.beldarix.di.module;

import com.beldarix.api.AuthorizationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FragmentRecyclerModule_ProvideAuthorizationApiServiceFactory
    implements Factory<AuthorizationApiService> {
  private final FragmentRecyclerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FragmentRecyclerModule_ProvideAuthorizationApiServiceFactory(
      FragmentRecyclerModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationApiService get() {
    // The Retrofit instance fixes the base URL and converters the service uses, so whatever
    // retrofitProvider yields shapes every call made through the result.
    return Preconditions.checkNotNull(
        module.provideAuthorizationApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationApiService> create(
      FragmentRecyclerModule module, Provider<Retrofit> retrofitProvider) {
    return new FragmentRecyclerModule_ProvideAuthorizationApiServiceFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link FragmentRecyclerModule#provideAuthorizationApiService(Retrofit)} */
  public static AuthorizationApiService proxyProvideAuthorizationApiService(
      FragmentRecyclerModule instance, Retrofit retrofit) {
    // No null check here, unlike get().
    return instance.provideAuthorizationApiService(retrofit);
  }
}
