/*
 * Assigns the six injected fields of a BaseAdapter_WithHeader from dependency-injection providers.
 * The providers arrive once, through the constructor or the static create helper, and are held in
 * final fields. injectMembers then fetches one value from each and stores it into the adapter's
 * public fields. The adapter has to be constructed before it is handed to injectMembers, so those
 * fields are null until that call.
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

public final class BaseAdapter_WithHeader_MembersInjector<O, L, R, H extends RecyclerView.ViewHolder>
        implements MembersInjector<BaseAdapter_WithHeader<O, L, R, H>> {
    /**
     * Kept for the injector's lifetime and never replaced. The regular and bold Typeface providers
     * are distinct, so each face comes from its own binding.
     */
    private final Provider<AppCompatActivity> appCompatActivityProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;

    private final Provider<CustomSharedPrefrencesEditor> editorProvider;

    private final Provider<Typeface> typefaceProvider;

    private final Provider<Typeface> typeface_boldProvider;

    public BaseAdapter_WithHeader_MembersInjector(
            Provider<AppCompatActivity> appCompatActivityProvider,
            Provider<Context> contextProvider,
            Provider<CustomSharedPrefrences> sharedPreferencesProvider,
            Provider<CustomSharedPrefrencesEditor> editorProvider,
            Provider<Typeface> typefaceProvider,
            Provider<Typeface> typeface_boldProvider) {
        // Null providers are caught here only with assertions enabled. Otherwise the error appears
        // later, when injectMembers calls get on the null provider.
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
     * Convenience factory identical in effect to the constructor. The type parameters are inferred
     * by the caller and erased at run time.
     */
    public static <O, L, R, H extends RecyclerView.ViewHolder>
    MembersInjector<BaseAdapter_WithHeader<O, L, R, H>> create(
            Provider<AppCompatActivity> appCompatActivityProvider,
            Provider<Context> contextProvider,
            Provider<CustomSharedPrefrences> sharedPreferencesProvider,
            Provider<CustomSharedPrefrencesEditor> editorProvider,
            Provider<Typeface> typefaceProvider,
            Provider<Typeface> typeface_boldProvider) {
        return new BaseAdapter_WithHeader_MembersInjector<O, L, R, H>(
                appCompatActivityProvider,
                contextProvider,
                sharedPreferencesProvider,
                editorProvider,
                typefaceProvider,
                typeface_boldProvider);
    }


    @Override
    public void injectMembers(BaseAdapter_WithHeader<O, L, R, H> instance) {
        // Rejects a null adapter with an explicit message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is called once per injection, in this order. Repeating the injection
        // replaces all six fields.
        instance.appCompatActivity = appCompatActivityProvider.get();
        instance.context = contextProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
        instance.editor = editorProvider.get();
        instance.typeface = typefaceProvider.get();
        instance.typeface_bold = typeface_boldProvider.get();
    }

}
