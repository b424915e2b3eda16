/*
 * Supplies the bold Typeface by passing a Context from contextProvider to
 * ApplicationModule.provideTypefaceBold and refusing a null result. create builds the factory from
 * the module and the provider. proxyProvideTypefaceBold calls the module method with a Context the
 * caller supplies and returns whatever it gives, null included.
 */
package com.beldarix.di.module;

import android.content.Context;
import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTypefaceBoldFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTypefaceBoldFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Typeface get() {
    // The Context is drawn from contextProvider on each call. The factory keeps no Typeface, so
    // each get() goes back to provideTypefaceBold.
    return Preconditions.checkNotNull(
        module.provideTypefaceBold(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Typeface> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTypefaceBoldFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideTypefaceBold(Context)} */
  public static Typeface proxyProvideTypefaceBold(ApplicationModule instance, Context context) {
    return instance.provideTypefaceBold(context);
  }
}
