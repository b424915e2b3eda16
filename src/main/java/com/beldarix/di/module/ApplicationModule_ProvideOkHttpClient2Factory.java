/*
 * Supplies the @Named("ok-2") client: get() resolves the same interceptor binding as the ok-1
 * factory and passes it to ApplicationModule.provideOkHttpClient2, which differs only in its
 * 60-second connect and read timeouts. Within ApplicationModule nothing takes this client; it goes
 * to injection points that name ok-2. A null result raises NullPointerException, and
 * proxyProvideOkHttpClient2 bypasses both the provider and the check.
 */
package com.beldarix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOkHttpClient2Factory implements Factory<OkHttpClient> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;
    private final Provider<HttpLoggingInterceptor> interceptorProvider;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideOkHttpClient2Factory(ApplicationModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
        // Both checks are disabled because $assertionsOff is true.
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
        // Example: a read stalled for 45 seconds still succeeds on this client, while the ok-1
        // client would have failed it after 20.
        return Preconditions.checkNotNull(this.module.provideOkHttpClient2(this.interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(ApplicationModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
        return new ApplicationModule_ProvideOkHttpClient2Factory(module, interceptorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient2(ApplicationModule instance, HttpLoggingInterceptor interceptor) {
        return instance.provideOkHttpClient2(interceptor);
    }
}
