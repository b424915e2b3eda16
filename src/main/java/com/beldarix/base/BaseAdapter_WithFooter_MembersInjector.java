/*
 * Fills the six injected fields of a BaseAdapter_WithFooter from dependency-injection providers.
 * The providers are passed in once, through the constructor or the static create factory, and kept
 * for the injector's lifetime. Each later injectMembers call pulls one value from every provider
 * and writes it straight into the adapter's public fields. The adapter must already exist, so
 * these fields are null until injection runs after construction.
 */
package com.beldarix.base;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAdapter_WithFooter_MembersInjector<O, L, R, F extends RecyclerView.ViewHolder>
        implements MembersInjector<BaseAdapter_WithFooter<O, L, R, F>> {
    /**
     * Set once in the constructor and never reassigned. The two Typeface providers are separate,
     * so the normal and bold faces come from different bindings.
     */
    private final Provider<AppCompatActivity> appCompatActivityProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;

    private final Provider<CustomSharedPrefrencesEditor> editorProvider;

    private final Provider<Typeface> typefaceProvider;

    private final Provider<Typeface> typeface_boldProvider;

    public BaseAdapter_WithFooter_MembersInjector(
            Provider<AppCompatActivity> appCompatActivityProvider,
            Provider<Context> contextProvider,
            Provider<CustomSharedPrefrences> sharedPreferencesProvider,
            Provider<CustomSharedPrefrencesEditor> editorProvider,
            Provider<Typeface> typefaceProvider,
            Provider<Typeface> typeface_boldProvider) {
        // These asserts reject a null provider only when the JVM runs with assertions enabled.
        // Otherwise the null is stored, and it fails later with a NullPointerException inside
        // injectMembers.
        assert appCompatActivityProvider != null;
        this.appCompatActivityProvider = appCompatActivityProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        assert editorProvider != null;
        this.editorProvider = editorProvider;
        assert typefaceProvider != null;
        this.typefaceProvider = typefaceProvider;
        assert typeface_boldProvider != null;
        this.typeface_boldProvider = typeface_boldProvider;
    }

    /**
     * Static factory that mirrors the constructor. The four type parameters are inferred at the
     * call site and play no part at run time.
     */
    public static <O, L, R, F extends RecyclerView.ViewHolder>
    MembersInjector<BaseAdapter_WithFooter<O, L, R, F>> create(
            Provider<AppCompatActivity> appCompatActivityProvider,
            Provider<Context> contextProvider,
            Provider<CustomSharedPrefrences> sharedPreferencesProvider,
            Provider<CustomSharedPrefrencesEditor> editorProvider,
            Provider<Typeface> typefaceProvider,
            Provider<Typeface> typeface_boldProvider) {
        return new BaseAdapter_WithFooter_MembersInjector<O, L, R, F>(
                appCompatActivityProvider,
                contextProvider,
                sharedPreferencesProvider,
                editorProvider,
                typefaceProvider,
                typeface_boldProvider);
    }


    @Override
    public void injectMembers(BaseAdapter_WithFooter<O, L, R, F> instance) {
        // A null target is refused at the start with an explicit message, before any provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked in this fixed order, once per call. Injecting the same adapter
        // twice queries every provider again and overwrites the values written the first time.
        instance.appCompatActivity = appCompatActivityProvider.get();
        instance.context = contextProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.editor = editorProvider.get();
        instance.typeface = typefaceProvider.get();
        instance.typeface_bold = typeface_boldProvider.get();
    }

}
