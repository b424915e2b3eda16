/*
 * Wraps ApplicationModule.provideRxJavaCallAdapterFactory as a Dagger Factory. create builds it
 * once from the module. Each get() calls the module method again and rejects a null result. The
 * static proxy makes the same call with no null check.
 */
package com.beldarix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class ApplicationModule_ProvideRxJavaCallAdapterFactoryFactory
        implements Factory<RxJavaCallAdapterFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxJavaCallAdapterFactoryFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RxJavaCallAdapterFactory get() {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the dependent object.
    return Preconditions.checkNotNull(
        module.provideRxJavaCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJavaCallAdapterFactory> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideRxJavaCallAdapterFactory()}. */
  public static RxJavaCallAdapterFactory proxyProvideRxJavaCallAdapterFactory(
      ApplicationModule instance) {
    return instance.provideRxJavaCallAdapterFactory();
  }
}
