/*
 * Supplies NotificationManager through ApplicationModule.provideNotificationManager, which also
 * registers the notification channel on Android O or later. get() obtains a notification builder,
 * then a Context, from the two stored providers and passes both to the module, so fetching the
 * manager this way also runs the builder provider. A null manager, which the module returns when
 * getSystemService gives null, becomes a NullPointerException here;
 * proxyProvideNotificationManager returns it unchanged.
 */
package com.beldarix.di.module;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
    private static final boolean $assertionsOff;
    private final ApplicationModule module;
    private final Provider<NotificationCompat.Builder> notificationBuilderProvider;
    private final Provider<Context> contextProvider;

    static {
        $assertionsOff = true;
    }

    public ApplicationModule_ProvideNotificationManagerFactory(ApplicationModule module, Provider<NotificationCompat.Builder> notificationBuilderProvider, Provider<Context> contextProvider) {
        // $assertionsOff is true from the static block, so these three checks never throw and null
        // arguments are kept.
        if (!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsOff && notificationBuilderProvider == null) {
                throw new AssertionError();
            } else {
                this.notificationBuilderProvider = notificationBuilderProvider;
                if (!$assertionsOff && contextProvider == null) {
                    throw new AssertionError();
                } else {
                    this.contextProvider = contextProvider;
                }
            }
        }
    }

    @Override
    public NotificationManager get() {
        // The builder provider runs before the context provider, and the channel is created inside
        // the module call after both have returned.
        return Preconditions.checkNotNull(this.module.provideNotificationManager(this.notificationBuilderProvider.get(), this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationManager> create(ApplicationModule module, Provider<NotificationCompat.Builder> notificationBuilderProvider, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideNotificationManagerFactory(module, notificationBuilderProvider, contextProvider);
    }

    public static NotificationManager proxyProvideNotificationManager(ApplicationModule instance, NotificationCompat.Builder notificationBuilder, Context mContext) {
        return instance.provideNotificationManager(notificationBuilder, mContext);
    }
}
