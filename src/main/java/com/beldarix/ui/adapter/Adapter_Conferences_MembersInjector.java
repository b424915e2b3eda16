/*
 * Dagger members injector that fills an Adapter_Conferences instance's activity, context, shared
 * preferences, preference editor, regular typeface and bold typeface fields from six providers.
 * create or the constructor stores the providers. injectMembers then takes one value from each
 * provider and writes it straight into the matching field.
 */
package com.beldarix.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;

import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Adapter_Conferences_MembersInjector implements MembersInjector<Adapter_Conferences> {
  private final Provider<AppCompatActivity> appCompatActivityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;
  private final Provider<CustomSharedPrefrencesEditor> editorProvider;
  /**
   * The two Typeface providers share a type, so they are told apart only by their position in the
   * constructor and in create.
   */
  private final Provider<Typeface> typefaceProvider;
  private final Provider<Typeface> typeface_boldProvider;

  public Adapter_Conferences_MembersInjector(
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<Context> contextProvider,
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<Typeface> typefaceProvider,
      Provider<Typeface> typeface_boldProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectMembers calls it.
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
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<Adapter_Conferences> create(
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<Context> contextProvider,
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<Typeface> typefaceProvider,
      Provider<Typeface> typeface_boldProvider) {
    return new Adapter_Conferences_MembersInjector(appCompatActivityProvider, contextProvider, sharedPreferencesProvider, editorProvider, typefaceProvider, typeface_boldProvider);
  }

  @Override
  public void injectMembers(Adapter_Conferences instance) {
    // A null instance fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether the same object comes back depends on how each
    // provider is bound.
    instance.appCompatActivity = appCompatActivityProvider.get();
    instance.context = contextProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.editor = editorProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.typeface_bold = typeface_boldProvider.get();
  }
}
