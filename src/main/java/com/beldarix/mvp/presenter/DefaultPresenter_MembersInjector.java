/*
 * Fills the injectable fields of a DefaultPresenter from six providers. The view goes through the
 * base presenter injector, while the toasts helper, context, activity, authorization API service
 * and data helper are assigned straight from their providers. The constructor and the static
 * create both take the providers once and keep them for every later injectMembers call. The two
 * static inject methods each set a single field from a given provider and leave the others alone.
 */
package com.beldarix.mvp.presenter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.beldarix.api.AuthorizationApiService;
import com.beldarix.base.BasePresenter_MembersInjector;
import com.beldarix.db.provider.Default_DataHelper;
import com.beldarix.mvp.view.RecyclerLoaderView;
import com.beldarix.util.Toasts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultPresenter_MembersInjector implements MembersInjector<DefaultPresenter> {
  /**
   * Passed on to BasePresenter_MembersInjector rather than read here.
   */
  private final Provider<RecyclerLoaderView> viewProvider;
  private final  Provider<Toasts> toastsHelperProvider;
  private final Provider<Context> contextProvider;
  private final Provider<AppCompatActivity> appCompatActivityProvider;
  private final Provider<AuthorizationApiService> authApiServiceProvider;
  private final Provider<Default_DataHelper> defaultDataHelperProvider;

  public DefaultPresenter_MembersInjector(Provider<RecyclerLoaderView> viewProvider,
      Provider<Toasts> toastsHelperProvider,
      Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<AuthorizationApiService> authApiServiceProvider,
      Provider<Default_DataHelper> defaultDataHelperProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null provider is kept and
    // fails only when its get is called during injection.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert toastsHelperProvider != null;
    this.toastsHelperProvider = toastsHelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
    assert authApiServiceProvider != null;
    this.authApiServiceProvider = authApiServiceProvider;
    assert defaultDataHelperProvider != null;
    this.defaultDataHelperProvider = defaultDataHelperProvider;
  }

  public static MembersInjector<DefaultPresenter> create(
      Provider<RecyclerLoaderView> viewProvider,
      Provider<Toasts> toastsHelperProvider,
      Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<AuthorizationApiService> authApiServiceProvider, Provider<Default_DataHelper> defaultDataHelperProvider) {
    return new DefaultPresenter_MembersInjector(viewProvider, toastsHelperProvider, contextProvider, appCompatActivityProvider, authApiServiceProvider, defaultDataHelperProvider);
  }

  @Override
  public void injectMembers(DefaultPresenter instance) {
    // A null presenter fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view goes through the base class injector first, so view is set by the same code path
    // used for every BasePresenter.
    BasePresenter_MembersInjector.injectView(instance, viewProvider);
    // Each provider's get is called once per injection, in this order, so whether presenters share
    // an object depends on what the provider returns.
    instance.Toasts_Helper = toastsHelperProvider.get();
    instance.context = contextProvider.get();
    instance.appCompatActivity = appCompatActivityProvider.get();
    instance.authApiService = authApiServiceProvider.get();
    instance.defaultDataHelper = defaultDataHelperProvider.get();
  }

  /**
   * Sets only authApiService and reads the provider once; the instance must not be null.
   */
  public static void injectAuthApiService(DefaultPresenter instance, Provider<AuthorizationApiService> authApiServiceProvider) {
    instance.authApiService = authApiServiceProvider.get();
  }

  public static void injectDefaultDataHelper(DefaultPresenter instance, Provider<Default_DataHelper> defaultDataHelperProvider) {
    instance.defaultDataHelper = defaultDataHelperProvider.get();
  }
}
