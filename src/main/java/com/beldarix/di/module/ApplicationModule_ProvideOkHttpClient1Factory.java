/*
 * Supplies the client bound as @Named("ok-1"): get() fetches the logging interceptor from its
 * provider and passes it to ApplicationModule.provideOkHttpClient1, which builds a client with
 * 20-second connect and read timeouts. This is the client the Retrofit binding takes. A null
 * result raises NullPointerException; proxyProvideOkHttpClient1 takes an interceptor directly and
 * performs no check.
 */
package com.beldarix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOkHttpClient1Factory implements Factory<OkHttpClient> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;
    private final Provider<HttpLoggingInterceptor> interceptorProvider;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideOkHttpClient1Factory(ApplicationModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
        // The static block's $assertionsOff = true makes these guards unable to throw, so null
        // arguments are stored.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && interceptorProvider == null) {
                throw new AssertionError();
            } else {
                this.interceptorProvider = interceptorProvider;
            }
        }
    }

    @Override
    public OkHttpClient get() {
        // Each call builds a new OkHttpClient with its own connection pool and dispatcher; this
        // class does not reuse one.
        return Preconditions.checkNotNull(this.module.provideOkHttpClient1(this.interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(ApplicationModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
        return new ApplicationModule_ProvideOkHttpClient1Factory(module, interceptorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient1(ApplicationModule instance, HttpLoggingInterceptor interceptor) {
        return instance.provideOkHttpClient1(interceptor);
    }
}
