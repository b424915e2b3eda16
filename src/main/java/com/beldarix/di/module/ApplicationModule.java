/*
 * Binds the app-wide objects for Dagger: the Context given to the constructor, a notification
 * channel and an ongoing notification builder, two named typefaces, a logging interceptor shared
 * by two OkHttp clients with different timeouts, a Retrofit on the 20-second client, Gson, and
 * SharedPreferences with two wrappers built on it. Dagger fills each provider's parameters from
 * matching bindings, so the Context from provideContext reaches the notification, typeface and
 * preferences providers. The notification channel ID appears in two providers and must be
 * identical in both.
 */
package com.beldarix.di.module;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.beldarix.R;
import com.beldarix.reciver.ActionReceiver;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApplicationModule {

    /**
     * Returned by provideContext, and also read directly by provideHttpLoggingInterceptor, which
     * takes no Context parameter.
     */
    private Context mContext;

    public ApplicationModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager(NotificationCompat.Builder notificationBuilder, Context mContext) {
        // getSystemService can return null; the check below then skips channel creation and the
        // null is returned, which the factory's non-null check turns into a NullPointerException.
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; the ID must equal the one provideNotificationBuilder
        // sets, or its notifications target a channel that was never created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String notificationName = mContext.getString(R.string.app_name);
                NotificationChannel notificationChannel = new NotificationChannel("conference_channel", notificationName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        return notificationManager;
    }

    @Provides
    @Singleton
    NotificationCompat.Builder provideNotificationBuilder(Context context) {
        // The stop action sends a broadcast to ActionReceiver; with request code 1 and
        // FLAG_UPDATE_CURRENT, a later call with an equal intent gets the same PendingIntent back.
        Intent notificationIntent = new Intent(context, ActionReceiver.class);
        PendingIntent pendingNotificationIntent = PendingIntent.getBroadcast(context, 1, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Ongoing, so the user cannot swipe it away. Under @Singleton every injection point shares
        // this one mutable builder, so changes one caller makes are seen by the others.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.play_button)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.small_logo))
                .addAction(R.drawable.ic_action_playback_stop,
                        context.getString(R.string.frg_notification_stop),
                        pendingNotificationIntent)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setOngoing(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("conference_channel");
        }
        return builder;
    }

    @Provides
    @Named("normal")
    @Singleton
    Typeface provideTypeface(Context context) {
        // The two Typeface bindings differ only by their Named qualifier, so injection sites must
        // name "normal" or "bold"; createFromAsset throws if the font is missing from assets.
        return Typeface.createFromAsset(context.getAssets(), "fonts/normal.ttf");
    }

    @Provides
    @Named("bold")
    @Singleton
    Typeface provideTypefaceBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/bold.ttf");
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // Example: when the FLAG_DEBUGGABLE bit is set, flags & FLAG_DEBUGGABLE is nonzero and the
        // level is BODY; without it the result is 0 and the level is NONE.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies of every request and response on both clients, so only
        // a debuggable build logs them.
        interceptor.setLevel((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    @Named("ok-1")
    OkHttpClient provideOkHttpClient1(HttpLoggingInterceptor interceptor){
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    @Singleton
    @Named("ok-2")
    OkHttpClient provideOkHttpClient2(HttpLoggingInterceptor interceptor){
        // Same interceptor as ok-1 but with 60-second timeouts; the Retrofit below does not use
        // it.
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    @Singleton
    RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory(){
        return RxJavaCallAdapterFactory.create();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory() {
        // create() with no argument builds its own Gson, so settings added in provideGson do not
        // reach Retrofit's JSON conversion.
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(@Named("ok-1") OkHttpClient client, GsonConverterFactory converterFactory,
                             RxJavaCallAdapterFactory adapterFactory){
        // Retrofit requires the base URL to end in a slash; endpoint paths without a leading slash
        // resolve under it, while a leading slash replaces its path.
        return new Retrofit.Builder()
                .baseUrl("https://backend.example/en/")
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(adapterFactory)
                .client(client)
                .build();
    }

    @Provides
    @Singleton
    Gson provideGson(){
        return new Gson();
    }

    @Provides
    @Singleton
    SharedPreferences.Editor provideEditor(SharedPreferences sharedPreferences){
        // The editor's writes persist only after commit or apply.
        return sharedPreferences.edit();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    CustomSharedPrefrences provideCustomSharedPreferences(Gson gson, SharedPreferences sharedPreferences){
        return new CustomSharedPrefrences(gson, sharedPreferences);
    }

    @Provides
    @Singleton
    CustomSharedPrefrencesEditor provideCustomEditor(Gson gson , SharedPreferences.Editor editor){
        // Receives the same Gson binding as provideCustomSharedPreferences, plus the editor of the
        // same default preferences file.
        return new CustomSharedPrefrencesEditor(gson, editor);
    }
}
