/*
 * Writes the six injected fields of a BaseAdapter_WithHeaderAndFooter from stored
 * dependency-injection providers. The constructor or the static create factory captures the
 * providers once. Every injectMembers call then fetches one value from each provider and assigns
 * it to the matching public field of the adapter. The adapter is built first and receives these
 * values afterwards, so its injected fields read null between construction and injection.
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

public final class BaseAdapter_WithHeaderAndFooter_MembersInjector<O, L, R, H, F extends RecyclerView.ViewHolder>
        implements MembersInjector<BaseAdapter_WithHeaderAndFooter<O, L, R, H, F>> {
    /**
     * Final provider references, set once in the constructor. Two separate Typeface providers let
     * the normal and bold faces be bound independently.
     */
    private final Provider<AppCompatActivity> appCompatActivityProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;

    private final Provider<CustomSharedPrefrencesEditor> editorProvider;

    private final Provider<Typeface> typefaceProvider;

    private final Provider<Typeface> typeface_boldProvider;

    public BaseAdapter_WithHeaderAndFooter_MembersInjector(
            Provider<AppCompatActivity> appCompatActivityProvider,
            Provider<Context> contextProvider,
            Provider<CustomSharedPrefrences> sharedPreferencesProvider,
            Provider<CustomSharedPrefrencesEditor> editorProvider,
            Provider<Typeface> typefaceProvider,
            Provider<Typeface> typeface_boldProvider) {
        // Each assert checks for a null provider only when assertions are enabled. With assertions
        // off, a null slips through and fails as a NullPointerException during injectMembers.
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
     * Generic factory equivalent to calling the constructor. The five type parameters are erased
     * and exist only for compile-time checking.
     */
    public static <O, L, R, H, F extends RecyclerView.ViewHolder>
    MembersInjector<BaseAdapter_WithHeaderAndFooter<O, L, R, H, F>> create(
            Provider<AppCompatActivity> appCompatActivityProvider,
            Provider<Context> contextProvider,
            Provider<CustomSharedPrefrences> sharedPreferencesProvider,
            Provider<CustomSharedPrefrencesEditor> editorProvider,
            Provider<Typeface> typefaceProvider,
            Provider<Typeface> typeface_boldProvider) {
        return new BaseAdapter_WithHeaderAndFooter_MembersInjector<O, L, R, H, F>(
                appCompatActivityProvider,
                contextProvider,
                sharedPreferencesProvider,
                editorProvider,
                typefaceProvider,
                typeface_boldProvider);
    }


    @Override
    public void injectMembers(BaseAdapter_WithHeaderAndFooter<O, L, R, H, F> instance) {
        // Fails fast with a clear message on a null adapter, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are queried in this order, once per call. A second injection into the same
        // adapter overwrites every field with fresh provider results.
        instance.appCompatActivity = appCompatActivityProvider.get();
        instance.context = contextProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.editor = editorProvider.get();
        instance.typeface = typefaceProvider.get();
        instance.typeface_bold = typeface_boldProvider.get();
    }

}
