/*
 * Implements ApplicationComponent by chaining ApplicationModule's factory methods into providers,
 * each wrapped in DoubleCheck so it builds its object on the first get() and returns that same
 * instance afterwards. Callers go through builder(), must pass a non-null module, and then call
 * build(). The private constructor runs initialize, which only links providers, so nothing is
 * created until something is first requested. The HTTP chain runs from the logging interceptor
 * through the OkHttp client into Retrofit, alongside the Gson converter and the RxJava call
 * adapter. Context feeds the fonts, shared preferences and notification objects, and Gson plus the
 * preferences feed the custom preference wrappers.
 */
package com.beldarix.di.components;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.beldarix.application.BaseApplication;
import com.beldarix.di.module.ApplicationModule;
import com.beldarix.di.module.ApplicationModule_ProvideContextFactory;
import com.beldarix.di.module.ApplicationModule_ProvideCustomEditorFactory;
import com.beldarix.di.module.ApplicationModule_ProvideCustomSharedPreferencesFactory;
import com.beldarix.di.module.ApplicationModule_ProvideEditorFactory;
import com.beldarix.di.module.ApplicationModule_ProvideGsonConverterFactoryFactory;
import com.beldarix.di.module.ApplicationModule_ProvideGsonFactory;
import com.beldarix.di.module.ApplicationModule_ProvideHttpLoggingInterceptorFactory;
import com.beldarix.di.module.ApplicationModule_ProvideNotificationBuilderFactory;
import com.beldarix.di.module.ApplicationModule_ProvideNotificationManagerFactory;
import com.beldarix.di.module.ApplicationModule_ProvideOkHttpClient1Factory;
import com.beldarix.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.beldarix.di.module.ApplicationModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.beldarix.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.beldarix.di.module.ApplicationModule_ProvideTypefaceBoldFactory;
import com.beldarix.di.module.ApplicationModule_ProvideTypefaceFactory;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned once in initialize and is DoubleCheck-wrapped, so each one
   * holds a single shared instance per component.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClient1Provider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJavaCallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Typeface> provideTypefaceProvider;

  private Provider<Typeface> provideTypefaceBoldProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<CustomSharedPrefrences> provideCustomSharedPreferencesProvider;

  private Provider<SharedPreferences.Editor> provideEditorProvider;

  private Provider<CustomSharedPrefrencesEditor> provideCustomEditorProvider;

  private Provider<NotificationCompat.Builder> provideNotificationBuilderProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    // Java asserts are skipped unless enabled, so build() is the check that actually rejects a
    // missing module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory captures the provider objects passed to it. A provider
   * field still null at that point would be captured as null; for example, the OkHttp factory
   * needs the interceptor provider assigned just above it.
   */
  private void initialize(final Builder builder) {

    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(ApplicationModule_ProvideHttpLoggingInterceptorFactory.create(builder.applicationModule));

    this.provideOkHttpClient1Provider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClient1Factory.create(
                builder.applicationModule, provideHttpLoggingInterceptorProvider));

    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonConverterFactoryFactory.create(builder.applicationModule));

    this.provideRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideRxJavaCallAdapterFactoryFactory.create(builder.applicationModule));

    // A first provideRetrofit() call builds the interceptor, the client, the converter and the
    // adapter as well, and all of them are cached from then on.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(
                builder.applicationModule,
                provideOkHttpClient1Provider,
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider));

    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // This unqualified-looking provider is the "normal" font; provideTypeFaceNormal reads it,
    // while provideTypeFaceBold reads the bold one.
    this.provideTypefaceProvider =
            DoubleCheck.provider(
                    ApplicationModule_ProvideTypefaceFactory.create(
                            builder.applicationModule, provideContextProvider));

    this.provideTypefaceBoldProvider =
            DoubleCheck.provider(
                    ApplicationModule_ProvideTypefaceBoldFactory.create(
                            builder.applicationModule, provideContextProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(
                builder.applicationModule, provideContextProvider));

    // Because Gson and SharedPreferences are each cached, the custom preferences and the custom
    // editor share the same Gson and the same underlying preferences file object.
    this.provideCustomSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCustomSharedPreferencesFactory.create(
                builder.applicationModule, provideGsonProvider, provideSharedPreferencesProvider));

    this.provideEditorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEditorFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));

    this.provideCustomEditorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCustomEditorFactory.create(
                builder.applicationModule, provideGsonProvider, provideEditorProvider));

    this.provideNotificationBuilderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationBuilderFactory.create(
                builder.applicationModule, provideContextProvider));

    // The manager's factory receives the notification builder provider as well as the context, so
    // it can use the same cached builder that provideNotificationBuilder returns.
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationManagerFactory.create(
                builder.applicationModule,
                provideNotificationBuilderProvider,
                provideContextProvider));
  }

  @Override
  public void inject(BaseApplication application) {
    // The no-op injector sets no fields on the application, so BaseApplication gets nothing
    // through this call.
    MembersInjectors.<BaseApplication>noOp().injectMembers(application);
  }

  @Override
  public Context provideContext() {
    // Each provision method just calls get(), so repeated calls on one component return the same
    // instance.
    return provideContextProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public Typeface provideTypeFaceBold() {
    return provideTypefaceBoldProvider.get();
  }

  @Override
  public Typeface provideTypeFaceNormal() {
    return provideTypefaceProvider.get();
  }

  @Override
  public Gson provideGson() {
    return provideGsonProvider.get();
  }

  @Override
  public CustomSharedPrefrences provideSharedPreferences() {
    // Only the custom wrappers are exposed; the raw SharedPreferences and Editor providers stay
    // internal inputs to them.
    return provideCustomSharedPreferencesProvider.get();
  }

  @Override
  public CustomSharedPrefrencesEditor provideEditor() {
    return provideCustomEditorProvider.get();
  }

  @Override
  public NotificationCompat.Builder provideNotificationBuilder() {
    return provideNotificationBuilderProvider.get();
  }

  @Override
  public NotificationManager provideNotificationManager() {
    return provideNotificationManagerProvider.get();
  }

  /**
   * The private constructor leaves builder() as the only way in, and each build() makes an
   * independent component, so these singletons exist once per built component.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // This rejects building without calling applicationModule(...) and names the missing module
      // in the message.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument fails here, so a null module is never stored, and a second call replaces
      // the first module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
