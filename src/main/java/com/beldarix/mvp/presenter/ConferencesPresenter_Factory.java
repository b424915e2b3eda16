/*
 * Creates ConferencesPresenter instances for Dagger. Each get() builds a new presenter with the
 * no-arg constructor and passes it through the stored members injector. It returns the presenter
 * with its @Inject fields already filled.
 */
package com.beldarix.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConferencesPresenter_Factory implements Factory<ConferencesPresenter> {
  private final MembersInjector<ConferencesPresenter> conferencesPresenterMembersInjector;
  
  public ConferencesPresenter_Factory(MembersInjector<ConferencesPresenter> conferencesPresenterMembersInjector) {  
    // Checked only when JVM assertions are enabled. Otherwise a null injector surfaces on the
    // first get().
    assert conferencesPresenterMembersInjector != null;
    this.conferencesPresenterMembersInjector = conferencesPresenterMembersInjector;
  }

  @Override
  public ConferencesPresenter get() {  
    return MembersInjectors.injectMembers(conferencesPresenterMembersInjector, new ConferencesPresenter());
  }

  public static Factory<ConferencesPresenter> create(MembersInjector<ConferencesPresenter> conferencesPresenterMembersInjector) {    
    return new ConferencesPresenter_Factory(conferencesPresenterMembersInjector);
  }
}
