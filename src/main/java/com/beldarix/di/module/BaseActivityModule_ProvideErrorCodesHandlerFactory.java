/*
 * Dagger Factory that assembles an ErrorCodesHandler from BaseActivityModule and five upstream
 * providers, one per parameter of provideErrorCodesHandler. get() pulls a value from each provider
 * in parameter order (activity, root view, toasts, shared preferences, editor), passes them to the
 * module and throws NullPointerException if it returns null. create is the static way to build the
 * factory. The proxy calls the module method with values the caller already holds.
 */
package com.beldarix.di.module;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.ErrorCodesHandler;
import com.beldarix.util.Toasts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideErrorCodesHandlerFactory
    implements Factory<ErrorCodesHandler> {
  private final BaseActivityModule module;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  /**
   * Fills the rootView parameter of provideErrorCodesHandler. The field's type carries no name, so
   * whoever passes this provider decides which View binding it holds.
   */
  private final Provider<View> viewProvider;

  private final Provider<Toasts> toastsProvider;

  private final Provider<CustomSharedPrefrences> sharedPrefrencesProvider;

  private final Provider<CustomSharedPrefrencesEditor> editorProvider;

  /**
   * Every argument is required. With assertions disabled, a null provider is noticed only when
   * get() dereferences it.
   */
  public BaseActivityModule_ProvideErrorCodesHandlerFactory(
      BaseActivityModule module,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<View> viewProvider,
      Provider<Toasts> toastsProvider,
      Provider<CustomSharedPrefrences> sharedPrefrencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider) {
    assert module != null;
    this.module = module;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert toastsProvider != null;
    this.toastsProvider = toastsProvider;
    assert sharedPrefrencesProvider != null;
    this.sharedPrefrencesProvider = sharedPrefrencesProvider;
    assert editorProvider != null;
    this.editorProvider = editorProvider;
  }

  @Override
  public ErrorCodesHandler get() {
    // Each provider's get() runs on every call, and the module method runs again each time. Any
    // unscoped upstream binding therefore contributes a new object to each handler.
    return Preconditions.checkNotNull(
        module.provideErrorCodesHandler(
            appCompatActivityProvider.get(),
            viewProvider.get(),
            toastsProvider.get(),
            sharedPrefrencesProvider.get(),
            editorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorCodesHandler> create(
      BaseActivityModule module,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<View> viewProvider,
      Provider<Toasts> toastsProvider,
      Provider<CustomSharedPrefrences> sharedPrefrencesProvider,
      Provider<CustomSharedPrefrencesEditor> editorProvider) {
    return new BaseActivityModule_ProvideErrorCodesHandlerFactory(
        module,
        appCompatActivityProvider,
        viewProvider,
        toastsProvider,
        sharedPrefrencesProvider,
        editorProvider);
  }

  /** Proxies {@link BaseActivityModule#provideErrorCodesHandler(AppCompatActivity, View, Toasts, CustomSharedPrefrences, CustomSharedPrefrencesEditor)}. */
  public static ErrorCodesHandler proxyProvideErrorCodesHandler(
      BaseActivityModule instance,
      AppCompatActivity activity,
      View rootView,
      Toasts toasts,
      CustomSharedPrefrences sharedPrefrences,
      CustomSharedPrefrencesEditor editor) {
    // Skips the null check that get() applies, so a null handler from the module is returned as
    // is.
    return instance.provideErrorCodesHandler(activity, rootView, toasts, sharedPrefrences, editor);
  }
}
