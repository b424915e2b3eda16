/*
 * Dagger members injector for Adapter_Images. It keeps six providers, one for each injectable
 * field: activity, context, shared preferences, editor and two typefaces. On each injectMembers
 * call it copies a fresh get() result from each provider into the adapter's fields. It neither
 * checks nor transforms the values it writes.
 */
package com.beldarix.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;

import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Adapter_Images_MembersInjector implements MembersInjector<Adapter_Images> {
  private final Provider<AppCompatActivity> appCompatActivityProvider;
  private final Provider<Context> contextProvider;
  private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;
  private final Provider<CustomSharedPrefrencesEditor> editorProvider;
  private final Provider<Typeface> typefaceProvider;
  /**
   * Regular and bold typefaces use providers of one type, so swapping these constructor arguments
   * would swap the fonts without any error.
   */
  private final Provider<Typeface> typeface_boldProvider;

  public Adapter_Images_MembersInjector(
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<Context> contextProvider,
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<Typeface> typefaceProvider,
      Provider<Typeface> typeface_boldProvider) {  
    // Asserts take effect only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException inside injectMembers.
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
   * Static factory that only forwards its six providers, in order, to the constructor.
   */
  public static MembersInjector<Adapter_Images> create(
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<Context> contextProvider,
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<Typeface> typefaceProvider,
      Provider<Typeface> typeface_boldProvider) {
    return new Adapter_Images_MembersInjector(appCompatActivityProvider, contextProvider, sharedPreferencesProvider, editorProvider, typefaceProvider, typeface_boldProvider);
  }

  @Override
  public void injectMembers(Adapter_Images instance) {
    // Rejects a null target at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in declaration order, and each provider is consulted once per call.
    instance.appCompatActivity = appCompatActivityProvider.get();
    instance.context = contextProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.editor = editorProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.typeface_bold = typeface_boldProvider.get();
  }
}
