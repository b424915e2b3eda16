/*
 * Dagger's members injector for Custom_Center_Dialog, copying the activity provider's value into
 * the dialog's activity field. injectMembers() rejects a null instance with a
 * NullPointerException, while the static injectActivity() assigns without a check.
 */
package com.beldarix.dialogs;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Custom_Center_Dialog_MembersInjector implements MembersInjector<Custom_Center_Dialog> {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final Provider<AppCompatActivity> activityProvider;

  public Custom_Center_Dialog_MembersInjector(Provider<AppCompatActivity> activityProvider) {
    // Skipped because $assertionsOff is true, so a null provider is accepted here and fails only
    // on the first injection.
    if (!$assertionsOff && activityProvider == null) {
      throw new AssertionError();
    }
    this.activityProvider = activityProvider;
  }

  @Override
  public void injectMembers(Custom_Center_Dialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  public static MembersInjector<Custom_Center_Dialog> create(
      Provider<AppCompatActivity> activityProvider) {
    return new Custom_Center_Dialog_MembersInjector(activityProvider);
  }

  public static void injectActivity(
      Custom_Center_Dialog instance, Provider<AppCompatActivity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
