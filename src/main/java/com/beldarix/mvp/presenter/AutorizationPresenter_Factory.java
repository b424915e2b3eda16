/*
 * Creates AutorizationPresenter instances for Dagger. Each get() builds a new presenter with the
 * no-arg constructor and runs the stored members injector on it before returning it. The caller
 * therefore receives a presenter whose @Inject fields are already filled.
 */
package com.beldarix.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutorizationPresenter_Factory implements Factory<AutorizationPresenter> {
    private final MembersInjector<AutorizationPresenter> autorizationPresenterMembersInjector;

    public AutorizationPresenter_Factory(MembersInjector<AutorizationPresenter> autorizationPresenterMembersInjector) {
        // The assert only runs when JVM assertions are enabled. Otherwise a null injector is
        // accepted here and fails on the first get().
        assert autorizationPresenterMembersInjector != null;
        this.autorizationPresenterMembersInjector = autorizationPresenterMembersInjector;
    }

    @Override
    public AutorizationPresenter get() {
        // MembersInjectors.injectMembers calls the injector on the new instance and returns that
        // same instance.
        return MembersInjectors.injectMembers(autorizationPresenterMembersInjector, new AutorizationPresenter());
    }

    public static Factory<AutorizationPresenter> create(MembersInjector<AutorizationPresenter> autorizationPresenterMembersInjector) {
        return new AutorizationPresenter_Factory(autorizationPresenterMembersInjector);
    }
}
