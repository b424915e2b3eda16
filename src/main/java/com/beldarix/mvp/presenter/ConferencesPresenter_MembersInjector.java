/*
 * Fills the injected fields of a ConferencesPresenter from five providers. The view goes through
 * BasePresenter's injector, then the toast helper, context, activity and conferences API service
 * are assigned. A fresh value is requested from each provider on every injectMembers call. Sharing
 * between presenters therefore depends on the providers' scopes.
 */
package com.beldarix.mvp.presenter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.beldarix.api.ConferencesApiService;
import com.beldarix.base.BasePresenter_MembersInjector;
import com.beldarix.mvp.view.RecyclerLoaderView;
import com.beldarix.util.Toasts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferencesPresenter_MembersInjector implements MembersInjector<ConferencesPresenter> {
  private final Provider<RecyclerLoaderView> viewProvider;
  private final Provider<Toasts> toasts_HelperProvider;
  private final Provider<Context> contextProvider;
  private final Provider<AppCompatActivity> appCompatActivityProvider;
  private final Provider<ConferencesApiService> conferencesApiServiceProvider;

  public ConferencesPresenter_MembersInjector(Provider<RecyclerLoaderView> viewProvider,
      Provider<Toasts> toasts_HelperProvider,
      Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<ConferencesApiService> conferencesApiServiceProvider) {
    // Asserts only run with JVM assertions enabled, so null providers are not always rejected
    // here.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert toasts_HelperProvider != null;
    this.toasts_HelperProvider = toasts_HelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
    assert conferencesApiServiceProvider != null;
    this.conferencesApiServiceProvider = conferencesApiServiceProvider;
  }

  @Override
  public void injectMembers(ConferencesPresenter instance) {
    // Null targets are rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set through the base presenter's injector, which handles the fields
    // BasePresenter declares.
    BasePresenter_MembersInjector.injectView(instance, viewProvider);
    instance.Toasts_Helper = this.toasts_HelperProvider.get();
    instance.context = this.contextProvider.get();
    instance.appCompatActivity = this.appCompatActivityProvider.get();
    // Must be set before getData runs, since both the list request and the FCM upload go through
    // this service.
    instance.conferencesApiService = this.conferencesApiServiceProvider.get();
  }

  public static MembersInjector<ConferencesPresenter> create(Provider<RecyclerLoaderView> viewProvider,
      Provider<Toasts> toasts_HelperProvider,
      Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<ConferencesApiService> conferencesApiServiceProvider) {
    return new ConferencesPresenter_MembersInjector(
        viewProvider, toasts_HelperProvider, contextProvider, appCompatActivityProvider, conferencesApiServiceProvider);
  }

  /**
   * Sets only the conferences service and leaves the other injected fields untouched.
   */
  public static void injectConferencesApiService(
      ConferencesPresenter instance, Provider<ConferencesApiService> conferencesApiServiceProvider) {
    instance.conferencesApiService = conferencesApiServiceProvider.get();
  }
}
