/*
 * Fills the three injected fields of a BaseDialog from stored providers. The constructor or the
 * static create factory captures the providers once. Each injectMembers call fetches a value from
 * each provider and writes it into the dialog's public fields. BaseDialog's constructor builds its
 * window from appCompatActivity, so that field must be injected before the constructor reaches
 * that step.
 */
package com.beldarix.base;

import android.support.v7.app.AppCompatActivity;

import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
    private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;

    private final Provider<CustomSharedPrefrencesEditor> editorProvider;

    private final Provider<AppCompatActivity> appCompatActivityProvider;

    public BaseDialog_MembersInjector(
            Provider<CustomSharedPrefrences> sharedPreferencesProvider,
            Provider<CustomSharedPrefrencesEditor> editorProvider,
            Provider<AppCompatActivity> appCompatActivityProvider) {
        // These null checks take effect only when assertions are enabled. Otherwise a null
        // provider fails later, during injectMembers.
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        assert editorProvider != null;
        this.editorProvider = editorProvider;
        assert appCompatActivityProvider != null;
        this.appCompatActivityProvider = appCompatActivityProvider;
    }

    public static MembersInjector<BaseDialog> create(
            Provider<CustomSharedPrefrences> sharedPreferencesProvider,
            Provider<CustomSharedPrefrencesEditor> editorProvider,
            Provider<AppCompatActivity> appCompatActivityProvider) {
        return new BaseDialog_MembersInjector(
                sharedPreferencesProvider, editorProvider, appCompatActivityProvider);
    }

    @Override
    public void injectMembers(BaseDialog instance) {
        // A null dialog is rejected with a clear message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are queried once per call, in this order. Injecting again overwrites all three
        // fields.
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.editor = editorProvider.get();
        instance.appCompatActivity = appCompatActivityProvider.get();
    }

}
