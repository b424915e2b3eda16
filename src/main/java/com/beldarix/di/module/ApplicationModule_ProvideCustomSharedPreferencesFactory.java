/*
 * Adapts ApplicationModule.provideCustomSharedPreferences to Dagger's Factory interface. The
 * constructor stores the module plus providers for Gson and SharedPreferences. get() resolves
 * both, calls the module method, and turns a null result into a NullPointerException carrying the
 * message below. create is the constructor in static form, and proxyProvideCustomSharedPreferences
 * passes ready values straight to the module.
 */
package com.beldarix.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.beldarix.util.CustomSharedPrefrences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCustomSharedPreferencesFactory implements Factory<CustomSharedPrefrences> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideCustomSharedPreferencesFactory(ApplicationModule module, Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        // Because $assertionsOff is true, this guard is always false, so a null module or provider
        // is stored and fails only later inside get().
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && gsonProvider == null) {
                throw new AssertionError();
            } else {
                this.gsonProvider = gsonProvider;
                if (!$assertionsOff && sharedPreferencesProvider == null) {
                    throw new AssertionError();
                } else {
                    this.sharedPreferencesProvider = sharedPreferencesProvider;
                }
            }
        }
    }

    @Override
    public CustomSharedPrefrences get() {
        // Every get() reaches the module, which constructs a new CustomSharedPrefrences; this
        // class keeps no result.
        return Preconditions.checkNotNull(this.module.provideCustomSharedPreferences(this.gsonProvider.get(), this.sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomSharedPrefrences> create(ApplicationModule module, Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ApplicationModule_ProvideCustomSharedPreferencesFactory(module, gsonProvider, sharedPreferencesProvider);
    }

    public static CustomSharedPrefrences proxyProvideCustomSharedPreferences(ApplicationModule instance, Gson gson, SharedPreferences sharedPreferences) {
        return instance.provideCustomSharedPreferences(gson, sharedPreferences);
    }
}
