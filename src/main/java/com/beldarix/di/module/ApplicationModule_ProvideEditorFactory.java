/*
 * Supplies SharedPreferences.Editor by fetching SharedPreferences from its provider and passing it
 * to ApplicationModule.provideEditor, which calls edit(). get() keeps no copy, so each call asks
 * the module again, and a null editor raises NullPointerException. proxyProvideEditor takes the
 * preferences directly and returns whatever the module returns, null included.
 */
package com.beldarix.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEditorFactory implements Factory<SharedPreferences.Editor> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideEditorFactory(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        // The static block sets $assertionsOff to true, so this check cannot throw.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && sharedPreferencesProvider == null) {
                throw new AssertionError();
            } else {
                this.sharedPreferencesProvider = sharedPreferencesProvider;
            }
        }
    }

    @Override
    public SharedPreferences.Editor get() {
        // The preferences are requested from the provider on every call rather than stored at
        // construction.
        return Preconditions.checkNotNull(this.module.provideEditor(this.sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences.Editor> create(ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ApplicationModule_ProvideEditorFactory(module, sharedPreferencesProvider);
    }

    public static SharedPreferences.Editor proxyProvideEditor(ApplicationModule instance, SharedPreferences sharedPreferences) {
        return instance.provideEditor(sharedPreferences);
    }
}
