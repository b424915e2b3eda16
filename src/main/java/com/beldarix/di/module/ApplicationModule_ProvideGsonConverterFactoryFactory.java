/*
 * Exposes ApplicationModule.provideGsonConverterFactory as a Dagger Factory: get() calls it on the
 * stored module and throws NullPointerException on a null result. create wraps a module in a new
 * factory, and proxyProvideGsonConverterFactory calls the module method unchecked. No providers
 * are held, as the module method takes no arguments.
 */
package com.beldarix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideGsonConverterFactoryFactory(ApplicationModule module) {
        // With $assertionsOff true, a null module passes here and surfaces only when get()
        // dereferences it.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public GsonConverterFactory get() {
        return Preconditions.checkNotNull(this.module.provideGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GsonConverterFactory> create(ApplicationModule module) {
        return new ApplicationModule_ProvideGsonConverterFactoryFactory(module);
    }

    public static GsonConverterFactory proxyProvideGsonConverterFactory(ApplicationModule instance) {
        return instance.provideGsonConverterFactory();
    }
}
