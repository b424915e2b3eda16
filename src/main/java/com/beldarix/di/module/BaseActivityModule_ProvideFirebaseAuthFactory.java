/*
 * Dagger Factory for FirebaseAuth. get() calls BaseActivityModule.provideFirebaseAuth, which reads
 * FirebaseAuth.getInstance, and throws NullPointerException on a null result. The static proxy
 * makes the same call without that check.
 */
package com.beldarix.di.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideFirebaseAuthFactory
    implements Factory<FirebaseAuth> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideFirebaseAuthFactory(BaseActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAuth> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideFirebaseAuthFactory(module);
  }

  /** Proxies {@link BaseActivityModule#provideFirebaseAuth()}. */
  public static FirebaseAuth proxyProvideFirebaseAuth(BaseActivityModule instance) {
    return instance.provideFirebaseAuth();
  }
}
