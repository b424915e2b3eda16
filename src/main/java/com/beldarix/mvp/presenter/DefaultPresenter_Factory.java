/*
 * Creates DefaultPresenter instances for Dagger. Each get() makes a new presenter and runs the
 * stored members injector on it before returning it, so its injected fields are set.
 */
package com.beldarix.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DefaultPresenter_Factory implements Factory<DefaultPresenter> {
  private final MembersInjector<DefaultPresenter> defaultPresenterMembersInjector;

  public DefaultPresenter_Factory(MembersInjector<DefaultPresenter> defaultPresenterMembersInjector) {
    // Checked only when JVM assertions are enabled. Otherwise a null injector fails on the first
    // get().
    assert defaultPresenterMembersInjector != null;
    this.defaultPresenterMembersInjector = defaultPresenterMembersInjector;
  }

  @Override
  public DefaultPresenter get() {
    return MembersInjectors.injectMembers(defaultPresenterMembersInjector, new DefaultPresenter());
  }

  public static Factory<DefaultPresenter> create(MembersInjector<DefaultPresenter> defaultPresenterMembersInjector) {
    return new DefaultPresenter_Factory(defaultPresenterMembersInjector);
  }
}
