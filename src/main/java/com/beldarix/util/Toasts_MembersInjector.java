/*
 * Fills the appCompatActivity and rootView fields of a Toasts from two providers, either both at
 * once in injectMembers or one at a time through the static methods. Each call asks the provider
 * anew.
 */
package com.beldarix.util;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Toasts_MembersInjector implements MembersInjector<Toasts> {
  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<View> rootViewProvider;

  public Toasts_MembersInjector(
      Provider<AppCompatActivity> appCompatActivityProvider, Provider<View> rootViewProvider) {
    // These checks run only when assertions are enabled.
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  public static MembersInjector<Toasts> create(
      Provider<AppCompatActivity> appCompatActivityProvider, Provider<View> rootViewProvider) {
    return new Toasts_MembersInjector(appCompatActivityProvider, rootViewProvider);
  }

  @Override
  public void injectMembers(Toasts instance) {
    // A null Toasts is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appCompatActivity = appCompatActivityProvider.get();
    instance.rootView = rootViewProvider.get();
  }

  /**
   * The static setters skip the null check, so a null instance fails with a plain
   * NullPointerException.
   */
  public static void injectAppCompatActivity(
      Toasts instance, Provider<AppCompatActivity> appCompatActivityProvider) {
    instance.appCompatActivity = appCompatActivityProvider.get();
  }

  /**
   * Each call takes a new get(), so the view it sets depends on the provider's scope.
   */
  public static void injectRootView(Toasts instance, Provider<View> rootViewProvider) {
    instance.rootView = rootViewProvider.get();
  }
}
