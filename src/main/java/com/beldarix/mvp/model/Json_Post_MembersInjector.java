package com.beldarix.mvp.model;

import android.content.Context;

import com.beldarix.util.CustomSharedPrefrences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Json_Post_MembersInjector implements MembersInjector<Json_Post> {
  private final Provider<Context> contextProvider;

  private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;

  public Json_Post_MembersInjector(
      Provider<Context> contextProvider,
      Provider<CustomSharedPrefrences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<Json_Post> create(
      Provider<Context> contextProvider,
      Provider<CustomSharedPrefrences> sharedPreferencesProvider) {
    return new Json_Post_MembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Json_Post instance) {
    // Fails fast on a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call may return a new or a shared instance, depending on how the provider is
    // scoped.
    instance.context = contextProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectContext(Json_Post instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectSharedPreferences(
      Json_Post instance, Provider<CustomSharedPrefrences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
