/*
 * Dagger Factory for the Facebook CallbackManager. Each get() calls
 * BaseActivityModule.provideCallbackManager, which creates a new manager, and rejects a null
 * result. The factory stores nothing, so repeated get() calls yield separate managers.
 */
package com.beldarix.di.module;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideCallbackManagerFactory
    implements Factory<CallbackManager> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideCallbackManagerFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return Preconditions.checkNotNull(
        module.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallbackManager> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideCallbackManagerFactory(module);
  }

  /** Proxies {@link BaseActivityModule#provideCallbackManager()}. */
  public static CallbackManager proxyProvideCallbackManager(BaseActivityModule instance) {
    return instance.provideCallbackManager();
  }
}
