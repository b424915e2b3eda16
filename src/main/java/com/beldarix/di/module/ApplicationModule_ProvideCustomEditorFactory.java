/*
 * Supplies CustomSharedPrefrencesEditor: get() pulls a Gson from one provider and a
 * SharedPreferences.Editor from another, passes both to ApplicationModule.provideCustomEditor, and
 * throws NullPointerException if the result is null. The providers themselves are stored, not
 * their values, so each get() asks them again. proxyProvideCustomEditor skips the providers and
 * the null check.
 */
package com.beldarix.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCustomEditorFactory implements Factory<CustomSharedPrefrencesEditor> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferences.Editor> editorProvider;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideCustomEditorFactory(ApplicationModule module, Provider<Gson> gsonProvider, Provider<SharedPreferences.Editor> editorProvider) {
        // $assertionsOff is fixed at true by the static block, so none of these nested checks can
        // throw and each argument is stored as given.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && gsonProvider == null) {
                throw new AssertionError();
            } else {
                this.gsonProvider = gsonProvider;
                if (!$assertionsOff && editorProvider == null) {
                    throw new AssertionError();
                } else {
                    this.editorProvider = editorProvider;
                }
            }
        }
    }

    @Override
    public CustomSharedPrefrencesEditor get() {
        // Arguments are evaluated left to right, so the Gson is obtained before the editor;
        // nothing is cached in this class.
        return Preconditions.checkNotNull(this.module.provideCustomEditor(this.gsonProvider.get(), this.editorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomSharedPrefrencesEditor> create(ApplicationModule module, Provider<Gson> gsonProvider, Provider<SharedPreferences.Editor> editorProvider) {
        return new ApplicationModule_ProvideCustomEditorFactory(module, gsonProvider, editorProvider);
    }

    public static CustomSharedPrefrencesEditor proxyProvideCustomEditor(ApplicationModule instance, Gson gson, SharedPreferences.Editor editor) {
        return instance.provideCustomEditor(gson, editor);
    }
}
