/*
 * Fills a Dialog_attend's injected fields from four providers: the shared preferences, its editor,
 * the host activity and the presenter. injectMembers pulls one value from each provider on every
 * call, so whether instances are shared depends on the providers; injectPresenter sets only the
 * presenter.
 */
package com.beldarix.dialogs;

import android.support.v7.app.AppCompatActivity;

import com.beldarix.mvp.presenter.AutorizationPresenter;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dialog_attend_MembersInjector implements MembersInjector<Dialog_attend> {
  /**
   * Fixed to true in the static block, so the constructor's null checks never throw and null
   * providers are stored as given; such a provider fails only when injectMembers calls get on it.
   */
  private static final boolean assertionsOff;
  private final Provider<CustomSharedPrefrences> sharedPreferencesProvider;
  private final Provider<CustomSharedPrefrencesEditor> editorProvider;
  private final Provider<AppCompatActivity> appCompatActivityProvider;
  private final Provider<AutorizationPresenter> presenterProvider;

  static {
    assertionsOff = true;
  }

  public Dialog_attend_MembersInjector(
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<AutorizationPresenter> presenterProvider) {
    if (!assertionsOff && sharedPreferencesProvider == null) throw new AssertionError();
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    if (!assertionsOff && editorProvider == null) throw new AssertionError();
    this.editorProvider = editorProvider;
    if (!assertionsOff && appCompatActivityProvider == null) throw new AssertionError();
    this.appCompatActivityProvider = appCompatActivityProvider;
    if (!assertionsOff && presenterProvider == null) throw new AssertionError();
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<Dialog_attend> create(
      Provider<CustomSharedPrefrences> sharedPreferencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<AutorizationPresenter> presenterProvider) {
    return new Dialog_attend_MembersInjector(
        sharedPreferencesProvider, editorProvider, appCompatActivityProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Dialog_attend instance) {
    // A null instance is rejected before any provider is consulted, so no get call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.editor = editorProvider.get();
    instance.appCompatActivity = appCompatActivityProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(Dialog_attend instance, Provider<AutorizationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
