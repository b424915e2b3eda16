/*
 * Supplies Gson: get() calls ApplicationModule.provideGson, which builds a default Gson, and
 * rejects null with a NullPointerException. proxyProvideGson returns the module's result with no
 * check.
 */
package com.beldarix.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
        // Cannot throw, because the static block fixes $assertionsOff at true.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNull(this.module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(ApplicationModule module) {
        return new ApplicationModule_ProvideGsonFactory(module);
    }

    public static Gson proxyProvideGson(ApplicationModule instance) {
        return instance.provideGson();
    }
}
