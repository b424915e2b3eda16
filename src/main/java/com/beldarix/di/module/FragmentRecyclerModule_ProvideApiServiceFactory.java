/*
 * Dagger Factory for ConferencesApiService. get() takes a Retrofit from retrofitProvider and
 * passes it to FragmentRecyclerModule.provideApiService, which builds the service with
 * retrofit.create; a null result throws NullPointerException. The proxy makes the same call with a
 * given Retrofit and no check.
 */
package com.beldarix.di.module;

import com.beldarix.api.ConferencesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FragmentRecyclerModule_ProvideApiServiceFactory
    implements Factory<ConferencesApiService> {
  private final FragmentRecyclerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FragmentRecyclerModule_ProvideApiServiceFactory(
      FragmentRecyclerModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConferencesApiService get() {
    // The factory keeps no instance, so each call asks retrofitProvider again and creates a new
    // service.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferencesApiService> create(
      FragmentRecyclerModule module, Provider<Retrofit> retrofitProvider) {
    return new FragmentRecyclerModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link FragmentRecyclerModule#provideApiService(Retrofit)} */
  public static ConferencesApiService proxyProvideApiService(
      FragmentRecyclerModule instance, Retrofit retrofit) {
    return instance.provideApiService(retrofit);
  }
}
