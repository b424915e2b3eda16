/*
 * Supplies the HttpLoggingInterceptor that both OkHttp client factories take a provider for, by
 * calling ApplicationModule.provideHttpLoggingInterceptor. The log level comes from the module's
 * own Context field rather than from a provider, so this factory needs only the module. create
 * wraps a module; proxyProvideHttpLoggingInterceptor calls the module method directly and skips
 * the null check.
 */
package com.beldarix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideHttpLoggingInterceptorFactory(ApplicationModule module) {
        // With $assertionsOff true, the module is stored unchecked, and a null one fails with
        // NullPointerException at get().
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Each call through the module makes a new interceptor, set to BODY only in a debuggable
        // build. A null return throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpLoggingInterceptor> create(ApplicationModule module) {
        return new ApplicationModule_ProvideHttpLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(ApplicationModule instance) {
        return instance.provideHttpLoggingInterceptor();
    }
}
