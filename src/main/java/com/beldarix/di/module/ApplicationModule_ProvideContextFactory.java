/*
 * Supplies the Context binding by calling ApplicationModule.provideContext on the stored module
 * each time get() runs, and rejects a null result with a NullPointerException. create wraps a
 * module in a new factory; proxyProvideContext calls the module method directly with no null
 * check.
 */
package com.beldarix.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
        // The static block sets $assertionsOff to true, so this condition is false and the module
        // is stored as passed, even when null.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ApplicationModule module) {
        return new ApplicationModule_ProvideContextFactory(module);
    }

    public static Context proxyProvideContext(ApplicationModule instance) {
        return instance.provideContext();
    }
}
