/*
 * Fills BasePresenter's four injected fields from providers. It is generic over the view type, so
 * the view provider matches the presenter's V; injectView sets only the view field.
 */
package com.beldarix.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.beldarix.mvp.view.BaseView;
import com.beldarix.util.Toasts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends BaseView> implements MembersInjector<BasePresenter<V>> {
  private final Provider<V> viewProvider;

  private final Provider<Toasts> toasts_HelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  /**
   * The asserts take effect only when assertions are enabled; otherwise a null provider fails
   * later in injectMembers.
   */
  public BasePresenter_MembersInjector(
      Provider<V> viewProvider,
      Provider<Toasts> toasts_HelperProvider,
      Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert toasts_HelperProvider != null;
    this.toasts_HelperProvider = toasts_HelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appCompatActivityProvider != null;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  /**
   * A static factory that keeps the constructor's argument order and infers V from the view
   * provider.
   */
  public static <V extends BaseView> MembersInjector<BasePresenter<V>> create(
      Provider<V> viewProvider,
      Provider<Toasts> toasts_HelperProvider,
      Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider) {
    return new BasePresenter_MembersInjector<V>(
        viewProvider, toasts_HelperProvider, contextProvider, appCompatActivityProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // Rejects a null presenter before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call gets a fresh value from each provider and assigns it directly to the field.
    instance.view = viewProvider.get();
    instance.Toasts_Helper = toasts_HelperProvider.get();
    instance.context = contextProvider.get();
    instance.appCompatActivity = appCompatActivityProvider.get();
  }

  /**
   * This sets only the view field. That field is protected, so this class must stay in
   * com.beldarix.base to reach it.
   */
  public static <V extends BaseView> void injectView(
      BasePresenter<V> instance, Provider<V> viewProvider) {
    // There is no null check here, so a null presenter fails on this assignment.
    instance.view = viewProvider.get();
  }
}
