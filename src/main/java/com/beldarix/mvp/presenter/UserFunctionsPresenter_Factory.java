/*
 * Supplies UserFunctionsPresenter instances to dagger. Each get makes a new presenter and runs the
 * stored members injector on it before returning it, so callers always receive a fresh presenter
 * with its fields filled.
 */
package com.beldarix.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserFunctionsPresenter_Factory implements Factory<UserFunctionsPresenter> {
  private final MembersInjector<UserFunctionsPresenter> userFunctionsPresenterMembersInjector;

  public UserFunctionsPresenter_Factory(
      MembersInjector<UserFunctionsPresenter> userFunctionsPresenterMembersInjector) {
    assert userFunctionsPresenterMembersInjector != null;
    this.userFunctionsPresenterMembersInjector = userFunctionsPresenterMembersInjector;
  }

  @Override
  public UserFunctionsPresenter get() {
    // The presenter's constructor is empty, so all its fields come from the injector.
    return MembersInjectors.injectMembers(
        userFunctionsPresenterMembersInjector, new UserFunctionsPresenter());
  }

  public static Factory<UserFunctionsPresenter> create(
      MembersInjector<UserFunctionsPresenter> userFunctionsPresenterMembersInjector) {
    return new UserFunctionsPresenter_Factory(userFunctionsPresenterMembersInjector);
  }
}
