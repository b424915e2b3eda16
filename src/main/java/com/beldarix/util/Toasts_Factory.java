/*
 * Produces Toasts for the dependency graph by constructing one and passing it through the members
 * injector, which fills in the activity and the root view.
 */
package com.beldarix.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new Toasts and then fills its injected fields; nothing is cached here.
 */
public final class Toasts_Factory implements Factory<Toasts> {
  private final MembersInjector<Toasts> toastsMembersInjector;

  public Toasts_Factory(MembersInjector<Toasts> toastsMembersInjector) {
    // This check runs only when assertions are enabled.
    assert toastsMembersInjector != null;
    this.toastsMembersInjector = toastsMembersInjector;
  }

  @Override
  public Toasts get() {
    // MembersInjectors.injectMembers injects the new instance and returns it, so the caller never
    // receives a Toasts with its fields unset.
    return MembersInjectors.injectMembers(toastsMembersInjector, new Toasts());
  }

  public static Factory<Toasts> create(MembersInjector<Toasts> toastsMembersInjector) {
    return new Toasts_Factory(toastsMembersInjector);
  }
}
