/*
 * Fills the injectable fields of a UserFunctionsPresenter from five providers. The view is set by
 * the base presenter injector; the toasts helper, context, activity and API service are assigned
 * directly. Providers are stored once by the constructor or the static create and read again on
 * every injectMembers call. The static injectApiService sets only the API service field from a
 * given provider.
 */
package com.beldarix.mvp.presenter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.beldarix.api.UserFunctionsApiService;
import com.beldarix.base.BasePresenter_MembersInjector;
import com.beldarix.mvp.view.FunctionView;
import com.beldarix.util.Toasts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFunctionsPresenter_MembersInjector
    implements MembersInjector<UserFunctionsPresenter> {
  /**
   * Handed to BasePresenter_MembersInjector, not read directly here.
   */
  private final Provider<FunctionView> viewProvider;

  private final Provider<Toasts> toastsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<UserFunctionsApiService> apiServiceProvider;

  public UserFunctionsPresenter_MembersInjector(
      Provider<FunctionView> viewProvider,
      Provider<Toasts> toastsHelperProvider,
      Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<UserFunctionsApiService> apiServiceProvider) {
    // The asserts check the providers only when assertions are enabled; without them a null
    // provider surfaces as a NullPointerException at injection.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert toastsHelperProvider != null;
    this.toastsHelperProvider = toastsHelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UserFunctionsPresenter> create(
      Provider<FunctionView> viewProvider,
      Provider<Toasts> toastsHelperProvider,
      Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<UserFunctionsApiService> apiServiceProvider) {
    return new UserFunctionsPresenter_MembersInjector(
        viewProvider,
        toastsHelperProvider,
        contextProvider,
        appCompatActivityProvider,
        apiServiceProvider);
  }

  @Override
  public void injectMembers(UserFunctionsPresenter instance) {
    // Rejects a null presenter before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // view is set through the base class injector so BasePresenter keeps one injection path.
    BasePresenter_MembersInjector.injectView(instance, viewProvider);
    instance.Toasts_Helper = toastsHelperProvider.get();
    instance.context = contextProvider.get();
    instance.appCompatActivity = appCompatActivityProvider.get();
    // apiService must be set before any request method runs, since each one calls it straight
    // away.
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Leaves every other field as it was; the provider's get is called once.
   */
  public static void injectApiService(
      UserFunctionsPresenter instance, Provider<UserFunctionsApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
