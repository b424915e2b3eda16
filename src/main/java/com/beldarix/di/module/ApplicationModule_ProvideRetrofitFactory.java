/*
 * Supplies Retrofit by resolving three providers, an OkHttpClient, the Gson converter factory and
 * the RxJava call adapter factory, and passing them to ApplicationModule.provideRetrofit. The
 * client provider is typed as a plain OkHttpClient, but the module method's parameter carries
 * @Named("ok-1"), so that is the binding Dagger wires in. get() resolves all three on every call,
 * and a null Retrofit becomes a NullPointerException. create mirrors the constructor.
 */
package com.beldarix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<GsonConverterFactory> converterFactoryProvider;
    private final Provider<RxJavaCallAdapterFactory> adapterFactoryProvider;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider, Provider<RxJavaCallAdapterFactory> adapterFactoryProvider) {
        // $assertionsOff is fixed at true, so each nested check falls through and all four
        // arguments are stored even when null.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && clientProvider == null) {
                throw new AssertionError();
            } else {
                this.clientProvider = clientProvider;
                if (!$assertionsOff && converterFactoryProvider == null) {
                    throw new AssertionError();
                } else {
                    this.converterFactoryProvider = converterFactoryProvider;
                    if (!$assertionsOff && adapterFactoryProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.adapterFactoryProvider = adapterFactoryProvider;
                    }
                }
            }
        }
    }

    @Override
    public Retrofit get() {
        // Providers are called left to right: client, then converter factory, then adapter
        // factory, before the module builds the Retrofit.
        return Preconditions.checkNotNull(this.module.provideRetrofit(this.clientProvider.get(), this.converterFactoryProvider.get(), this.adapterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApplicationModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider, Provider<RxJavaCallAdapterFactory> adapterFactoryProvider) {
        return new ApplicationModule_ProvideRetrofitFactory(module, clientProvider, converterFactoryProvider, adapterFactoryProvider);
    }

    public static Retrofit proxyProvideRetrofit(ApplicationModule instance, OkHttpClient client, GsonConverterFactory converterFactory, RxJavaCallAdapterFactory adapterFactory) {
        // Unlike get(), no qualifier or null check applies here: whatever OkHttpClient is passed
        // in is used as given.
        return instance.provideRetrofit(client, converterFactory, adapterFactory);
    }
}
