/*
 * Supplies the regular Typeface. get() takes a Context from contextProvider, hands it to
 * ApplicationModule.provideTypeface and throws NullPointerException if that returns null. The
 * static proxy makes the same call with a given Context and no null check.
 */
package com.beldarix.di.module;

import android.content.Context;
import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the regular Typeface from provideTypeface. It is a separate factory from the bold
 * one, although both produce Typeface.
 */
public final class ApplicationModule_ProvideTypefaceFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTypefaceFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Typeface get() {
    return Preconditions.checkNotNull(
        module.provideTypeface(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Typeface> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTypefaceFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideTypeface(Context)} */
  public static Typeface proxyProvideTypeface(ApplicationModule instance, Context context) {
    // Unlike get(), this passes a null Typeface from the module through unchanged.
    return instance.provideTypeface(context);
  }
}
