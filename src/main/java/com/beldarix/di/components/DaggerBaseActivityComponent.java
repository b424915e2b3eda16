/*
 * Wires the dependencies for an activity's base classes (activity, fragment, dialog, a conferences
 * adapter, a post model and a toast helper) from two sources. BaseActivityModule bindings are
 * memoized once per component instance through DoubleCheck. ApplicationComponent objects are
 * fetched by small delegating Provider classes on every request. The Builder must receive both
 * sources before build(), which runs initialize() once to create every provider and
 * MembersInjector in dependency order. After that, the inject methods fill fields of existing
 * objects and the provide methods hand out single dependencies, all reading the same provider
 * fields.
 */
package com.beldarix.di.components;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BaseActivity_MembersInjector;
import com.beldarix.base.BaseDialog;
import com.beldarix.base.BaseDialog_MembersInjector;
import com.beldarix.base.BaseFragment;
import com.beldarix.base.BaseFragment_MembersInjector;
import com.beldarix.di.module.BaseActivityModule;
import com.beldarix.di.module.BaseActivityModule_ProvideAppCompatActivityFactory;
import com.beldarix.di.module.BaseActivityModule_ProvideCallbackManagerFactory;
import com.beldarix.di.module.BaseActivityModule_ProvideErrorCodesHandlerFactory;
import com.beldarix.di.module.BaseActivityModule_ProvideFirebaseAuthFactory;
import com.beldarix.di.module.BaseActivityModule_ProvideRootViewFactory;
import com.beldarix.di.module.BaseActivityModule_ProvideTwitterButtonFactory;
import com.beldarix.di.module.BaseActivityModule_ProvideTwitterConfigFactory;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.Json_Post_MembersInjector;
import com.beldarix.ui.adapter.Adapter_Conferences;
import com.beldarix.ui.adapter.Adapter_Conferences_MembersInjector;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.ErrorCodesHandler;
import com.beldarix.util.Toasts;
import com.beldarix.util.Toasts_Factory;
import com.beldarix.util.Toasts_MembersInjector;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each instance is one activity-level graph whose module objects are cached per instance. One
 * component always returns the same FirebaseAuth, root view or Twitter button, while another
 * component keeps its own cache.
 */
public final class DaggerBaseActivityComponent implements BaseActivityComponent {
	/**
	 * Memoized, and most other module bindings read the activity through this provider, so it is
	 * assigned first in initialize().
	 */
	private Provider<AppCompatActivity> provideAppCompatActivityProvider;

	/**
	 * Not wrapped in DoubleCheck, so nothing in this class caches the Toasts it returns; whether
	 * each get() yields a new one depends on Toasts_Factory.
	 */
	private Provider<Toasts> toastsProvider;

	/**
	 * Shared by two paths: toastsProvider uses it to fill each Toasts it creates, and
	 * inject(Toasts) uses it to fill one made elsewhere.
	 */
	private MembersInjector<Toasts> toastsMembersInjector;

	/**
	 * Read only by provideRetrofit(); no injector in this component takes it.
	 */
	private Provider<Retrofit> provideRetrofitProvider;

	private Provider<Context> provideContextProvider;

	/**
	 * Delegating providers like this one call the ApplicationComponent on every get(), so any
	 * single-instance guarantee comes from that component, not from this class.
	 */
	private Provider<CustomSharedPrefrences> provideSharedPreferencesProvider;

	private Provider<CustomSharedPrefrencesEditor> provideEditorProvider;

	private Provider<CallbackManager> provideCallbackManagerProvider;

	private Provider<FirebaseAuth> provideFirebaseAuthProvider;

	private Provider<TwitterLoginButton> provideTwitterButtonProvider;

	private Provider<TwitterConfig> provideTwitterConfigProvider;

	private MembersInjector<BaseActivity> baseActivityMembersInjector;

	private Provider<Typeface> provideTypeFaceNormalProvider;

	private Provider<Typeface> provideTypeFaceBoldProvider;

	private MembersInjector<BaseFragment> baseFragmentMembersInjector;

	private MembersInjector<Adapter_Conferences> adapterConferencesMembersInjector;

	private Provider<NotificationCompat.Builder> provideNotificationBuilderProvider;

	private Provider<NotificationManager> provideNotificationManagerProvider;

	private MembersInjector<Json_Post> jsonPostMembersInjector;

	private MembersInjector<BaseDialog> baseDialogMembersInjector;

	private Provider<ErrorCodesHandler> provideErrorCodesHandlerProvider;

	private Provider<View> provideRootViewProvider;

	private Provider<Gson> provideGsonProvider;

	/**
	 * Private, so the only way in is Builder.build(), which has already checked that both inputs
	 * are set.
	 */
	private DaggerBaseActivityComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	/**
	 * Entry point: set both the module and the application component on the returned Builder, then
	 * call build().
	 */
	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		// DoubleCheck makes the first get() call the module and returns that same activity on
		// every later call from this component.
		this.provideAppCompatActivityProvider =
				DoubleCheck.provider(
						BaseActivityModule_ProvideAppCompatActivityFactory.create(
								builder.baseActivityModule));

		// Delegates to the application component; nothing is cached here.
		this.provideRetrofitProvider =
				new com.beldarix.di.components.DaggerBaseActivityComponent
						.RetrofitProvider(builder.applicationComponent);

		this.provideContextProvider =
				new com.beldarix.di.components.DaggerBaseActivityComponent
						.ContextProvider(builder.applicationComponent);

		this.provideCallbackManagerProvider =
				DoubleCheck.provider(
						BaseActivityModule_ProvideCallbackManagerFactory.create(
								builder.baseActivityModule));

		this.provideFirebaseAuthProvider =
				DoubleCheck.provider(
						BaseActivityModule_ProvideFirebaseAuthFactory.create(
								builder.baseActivityModule));

		// The Twitter button factory receives the memoized activity provider, so the button is
		// built against the same activity the rest of the graph sees, and the button itself is
		// then cached.
		this.provideTwitterButtonProvider =
				DoubleCheck.provider(
						BaseActivityModule_ProvideTwitterButtonFactory.create(
								builder.baseActivityModule, provideAppCompatActivityProvider));

		this.provideSharedPreferencesProvider =
				new com.beldarix.di.components.DaggerBaseActivityComponent
						.SharedPreferencesProvider(builder.applicationComponent);

		this.provideEditorProvider =
				new com.beldarix.di.components.DaggerBaseActivityComponent
						.EditorProvider(builder.applicationComponent);

		this.provideGsonProvider =
				new com.beldarix.di.components.DaggerBaseActivityComponent
						.GsonProvider(builder.applicationComponent);

		this.provideNotificationBuilderProvider =
				new com.beldarix.di.components.DaggerBaseActivityComponent
						.NotificationBuilderProvider(builder.applicationComponent);

		this.provideNotificationManagerProvider =
				new com.beldarix.di.components.DaggerBaseActivityComponent
						.NotificationManagerProvider(builder.applicationComponent);

		// Cached root view, built from the same activity. The Toasts injector and the error-code
		// handler both depend on it, which is why it is assigned before either.
		this.provideRootViewProvider =
				DoubleCheck.provider(
						BaseActivityModule_ProvideRootViewFactory.create(
								builder.baseActivityModule, provideAppCompatActivityProvider));

		this.toastsMembersInjector =
				Toasts_MembersInjector.create(provideAppCompatActivityProvider, provideRootViewProvider);

		// Toasts built through this factory are filled by toastsMembersInjector, so they receive
		// the same cached activity and root view as everything else.
		this.toastsProvider = Toasts_Factory.create(toastsMembersInjector);

		// The cached error-code handler is built from the activity, root view, Toasts provider and
		// both preference objects. It receives the uncached Toasts provider itself, not a single
		// Toasts, so when a Toasts is obtained is up to the module's handler code.
		this.provideErrorCodesHandlerProvider =
				DoubleCheck.provider(
						BaseActivityModule_ProvideErrorCodesHandlerFactory.create(
								builder.baseActivityModule,
								provideAppCompatActivityProvider,
								provideRootViewProvider,
								toastsProvider,
								provideSharedPreferencesProvider,
								provideEditorProvider));

		this.provideTypeFaceNormalProvider =
				new com.beldarix.di.components.DaggerBaseActivityComponent
						.TypeFaceNormalProvider(builder.applicationComponent);

		this.provideTypeFaceBoldProvider =
				new com.beldarix.di.components.DaggerBaseActivityComponent
						.TypeFaceBoldProvider(builder.applicationComponent);

		this.provideTwitterConfigProvider =
				DoubleCheck.provider(
						BaseActivityModule_ProvideTwitterConfigFactory.create(
								builder.baseActivityModule, provideAppCompatActivityProvider));

		// The activity injector takes no activity or root-view provider directly. It pulls
		// preferences, the callback manager, the Twitter button and config, Gson and the
		// notification manager.
		this.baseActivityMembersInjector =
				BaseActivity_MembersInjector.create(
						provideSharedPreferencesProvider,
						provideEditorProvider,
						provideCallbackManagerProvider,
						provideTwitterButtonProvider,
						provideTwitterConfigProvider,
						provideGsonProvider,
						provideNotificationManagerProvider);

		// Fragments receive the widest set of dependencies, including both typefaces, FirebaseAuth
		// and the uncached Toasts provider.
		this.baseFragmentMembersInjector =
				BaseFragment_MembersInjector.create(
						provideSharedPreferencesProvider,
						provideEditorProvider,
						provideAppCompatActivityProvider,
						provideContextProvider,
						toastsProvider,
						provideCallbackManagerProvider,
						provideFirebaseAuthProvider,
						provideTwitterButtonProvider,
						provideTypeFaceNormalProvider,
						provideTypeFaceBoldProvider);

		// The adapter gets the activity and context alongside preferences and both typefaces, but
		// no Toasts or login objects.
		this.adapterConferencesMembersInjector =
				Adapter_Conferences_MembersInjector.create(
						provideAppCompatActivityProvider,
						provideContextProvider,
						provideSharedPreferencesProvider,
						provideEditorProvider,
						provideTypeFaceNormalProvider,
						provideTypeFaceBoldProvider);

		// The post model gets only the context and the preferences, both from the application
		// component, and no activity-level objects.
		this.jsonPostMembersInjector =
				Json_Post_MembersInjector.create(
						provideContextProvider,
						provideSharedPreferencesProvider);

		// Dialogs get the preferences, the editor and the cached activity, so a dialog and its
		// host see the same activity instance.
		this.baseDialogMembersInjector =
				BaseDialog_MembersInjector.create(
						provideSharedPreferencesProvider,
						provideEditorProvider,
						provideAppCompatActivityProvider);
	}

	/**
	 * Fills the injectable fields of an activity that already exists, using the providers assigned
	 * in initialize().
	 */
	@Override
	public void inject(BaseActivity instance) {
		baseActivityMembersInjector.injectMembers(instance);
	}

	@Override
	public void inject(BaseDialog instance) {
		baseDialogMembersInjector.injectMembers(instance);
	}

	@Override
	public void inject(BaseFragment instance) {
		baseFragmentMembersInjector.injectMembers(instance);
	}

	@Override
	public void inject(Json_Post instance) {
		jsonPostMembersInjector.injectMembers(instance);
	}

	@Override
	public void inject(Adapter_Conferences instance) {
		adapterConferencesMembersInjector.injectMembers(instance);
	}

	@Override
	public void inject(Toasts instance) {
		// Fills a Toasts created outside this component with the same activity and root view that
		// factory-built Toasts receive.
		toastsMembersInjector.injectMembers(instance);
	}

	/**
	 * Provision methods read the same providers the injectors use, so a cached binding returned
	 * here is the same instance an injected class holds.
	 */
	@Override
	public AppCompatActivity provideAppCompact() {
		return provideAppCompatActivityProvider.get();
	}

	@Override
	public CallbackManager provideCallbackManager() {
		return provideCallbackManagerProvider.get();
	}

	@Override
	public Context provideContext() {
		return provideContextProvider.get();
	}

	@Override
	public CustomSharedPrefrencesEditor provideEditor() {
		return provideEditorProvider.get();
	}

	@Override
	public ErrorCodesHandler provideErrorCodesHandler() {
		// The first call builds the handler and, through its providers, any cached inputs not yet
		// created; later calls return the cached handler.
		return provideErrorCodesHandlerProvider.get();
	}

	@Override
	public FirebaseAuth provideFirebaseAuth() {
		return provideFirebaseAuthProvider.get();
	}

	@Override
	public Gson provideGson() {
		return provideGsonProvider.get();
	}

	@Override
	public NotificationCompat.Builder provideNotificationBuilder() {
		return provideNotificationBuilderProvider.get();
	}

	@Override
	public NotificationManager provideNotificationManager() {
		return provideNotificationManagerProvider.get();
	}

	@Override
	public Retrofit provideRetrofit() {
		return provideRetrofitProvider.get();
	}

	@Override
	public View provideRootView() {
		return provideRootViewProvider.get();
	}

	@Override
	public CustomSharedPrefrences provideSharedPreferences() {
		return provideSharedPreferencesProvider.get();
	}

	@Override
	public Toasts provideToasts() {
		// Returns a Toasts through the factory path, so its fields are already filled with the
		// activity and root view.
		return toastsProvider.get();
	}

	@Override
	public TwitterLoginButton provideTwitterButton() {
		return provideTwitterButtonProvider.get();
	}

	@Override
	public Typeface provideTypeFaceBold() {
		return provideTypeFaceBoldProvider.get();
	}

	@Override
	public Typeface provideTypeFaceNormal() {
		return provideTypeFaceNormalProvider.get();
	}

	/**
	 * Collects the two required inputs. Setters can be called in any order, and a later call
	 * replaces the earlier value.
	 */
	public static final class Builder {
		private BaseActivityModule baseActivityModule;

		private ApplicationComponent applicationComponent;

		private Builder() {}

		/**
		 * Either missing input stops the build here with an IllegalStateException naming the
		 * missing type, so a half-configured component is never created.
		 */
		public BaseActivityComponent build() {
			if (baseActivityModule == null) {
				throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
			}
			if (applicationComponent == null) {
				throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerBaseActivityComponent(this);
		}

		/**
		 * Rejects null at once with a NullPointerException, so build() only has to detect inputs
		 * that were never supplied.
		 */
		public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
			this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
			return this;
		}

		public Builder applicationComponent(ApplicationComponent applicationComponent) {
			this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
			return this;
		}
	}

	/**
	 * Each delegating provider holds only the application component and forwards every get() to
	 * its matching method.
	 */
	private static class GsonProvider implements Provider<Gson> {
		private final ApplicationComponent applicationComponent;

		GsonProvider(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public Gson get() {
			// A null from the application component becomes a NullPointerException with this
			// message at the point of use, rather than a null stored in an injected field.
			return Preconditions.checkNotNull(
					applicationComponent.provideGson(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class RetrofitProvider implements Provider<Retrofit> {
		private final ApplicationComponent applicationComponent;

		RetrofitProvider(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public Retrofit get() {
			return Preconditions.checkNotNull(
					applicationComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ContextProvider implements Provider<Context> {
		private final ApplicationComponent applicationComponent;

		ContextProvider(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public Context get() {
			return Preconditions.checkNotNull(
					applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class SharedPreferencesProvider implements Provider<CustomSharedPrefrences> {
		private final ApplicationComponent applicationComponent;

		SharedPreferencesProvider(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public CustomSharedPrefrences get() {
			return Preconditions.checkNotNull(
					applicationComponent.provideSharedPreferences(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class EditorProvider implements Provider<CustomSharedPrefrencesEditor> {
		private final ApplicationComponent applicationComponent;

		EditorProvider(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public CustomSharedPrefrencesEditor get() {
			return Preconditions.checkNotNull(
					applicationComponent.provideEditor(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same delegation as the other providers: nothing is cached, so each get() returns whatever
	 * the application component returns for that call.
	 */
	private static class NotificationBuilderProvider
			implements Provider<NotificationCompat.Builder> {
		private final ApplicationComponent applicationComponent;

		NotificationBuilderProvider(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public NotificationCompat.Builder get() {
			return Preconditions.checkNotNull(
					applicationComponent.provideNotificationBuilder(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class NotificationManagerProvider implements Provider<NotificationManager> {
		private final ApplicationComponent applicationComponent;

		NotificationManagerProvider(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public NotificationManager get() {
			return Preconditions.checkNotNull(
					applicationComponent.provideNotificationManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class TypeFaceNormalProvider implements Provider<Typeface> {
		private final ApplicationComponent applicationComponent;

		TypeFaceNormalProvider(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public Typeface get() {
			return Preconditions.checkNotNull(
					applicationComponent.provideTypeFaceNormal(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * The bold and normal typefaces share the Typeface type but come from separate providers,
	 * distinguished only by which application component method they call.
	 */
	private static class TypeFaceBoldProvider implements Provider<Typeface> {
		private final ApplicationComponent applicationComponent;

		TypeFaceBoldProvider(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public Typeface get() {
			return Preconditions.checkNotNull(
					applicationComponent.provideTypeFaceBold(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
