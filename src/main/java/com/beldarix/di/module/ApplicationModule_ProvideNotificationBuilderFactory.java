/*
 * Feeds ApplicationModule.provideNotificationBuilder into Dagger. get() pulls a Context from its
 * provider and lets the module build the ongoing notification with its stop action and, on Android
 * O or later, its channel ID; a null result throws NullPointerException. create wraps the module
 * and provider; proxyProvideNotificationBuilder passes a caller's Context straight through.
 */
package com.beldarix.di.module;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideNotificationBuilderFactory(ApplicationModule module, Provider<Context> contextProvider) {
        // Because the static block sets $assertionsOff to true, both null checks here are inert.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && contextProvider == null) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
            }
        }
    }

    @Override
    public NotificationCompat.Builder get() {
        // Each call makes the module decode the large icon and obtain the PendingIntent again; no
        // builder is kept in this class.
        return Preconditions.checkNotNull(this.module.provideNotificationBuilder(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationCompat.Builder> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideNotificationBuilderFactory(module, contextProvider);
    }

    public static NotificationCompat.Builder proxyProvideNotificationBuilder(ApplicationModule instance, Context context) {
        return instance.provideNotificationBuilder(context);
    }
}
