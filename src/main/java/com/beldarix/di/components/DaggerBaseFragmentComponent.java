/*
 * Builds the object graph that fills the injected fields of the fragments, one dialog and two
 * adapters, and exposes a few of those objects directly. A Builder collects a
 * FragmentRecyclerModule and a BaseActivityComponent, and build() refuses to continue unless both
 * are set. The constructor then runs initialize() once, which wires every Provider and
 * MembersInjector in dependency order. Activity-level objects come through small nested Provider
 * classes that forward each get() to the BaseActivityComponent and reject null. The module's views
 * and API services are wrapped in DoubleCheck so each is created once per component, and each
 * inject(...) call hands its target to the matching MembersInjector.
 */
package com.beldarix.di.components;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.beldarix.api.AuthorizationApiService;
import com.beldarix.api.ConferencesApiService;
import com.beldarix.api.UserFunctionsApiService;
import com.beldarix.base.BaseFragment;
import com.beldarix.base.BaseFragment_MembersInjector;
import com.beldarix.di.module.FragmentRecyclerModule;
import com.beldarix.di.module.FragmentRecyclerModule_ProvideApiServiceFactory;
import com.beldarix.di.module.FragmentRecyclerModule_ProvideAuthorizationApiServiceFactory;
import com.beldarix.di.module.FragmentRecyclerModule_ProvideAutorizationViewFactory;
import com.beldarix.di.module.FragmentRecyclerModule_ProvideRecyclerViewFactory;
import com.beldarix.di.module.FragmentRecyclerModule_ProvideUserFunctionsApiServiceFactory;
import com.beldarix.dialogs.Dialog_attend;
import com.beldarix.dialogs.Dialog_attend_MembersInjector;
import com.beldarix.mvp.presenter.AutorizationPresenter;
import com.beldarix.mvp.presenter.AutorizationPresenter_Factory;
import com.beldarix.mvp.presenter.AutorizationPresenter_MembersInjector;
import com.beldarix.mvp.presenter.ConferencesPresenter;
import com.beldarix.mvp.presenter.ConferencesPresenter_Factory;
import com.beldarix.mvp.presenter.ConferencesPresenter_MembersInjector;
import com.beldarix.mvp.presenter.UserFunctionsPresenter;
import com.beldarix.mvp.presenter.UserFunctionsPresenter_Factory;
import com.beldarix.mvp.presenter.UserFunctionsPresenter_MembersInjector;
import com.beldarix.mvp.view.FunctionView;
import com.beldarix.mvp.view.RecyclerLoaderView;
import com.beldarix.ui.adapter.Adapter_Conferences;
import com.beldarix.ui.adapter.Adapter_Conferences_MembersInjector;
import com.beldarix.ui.adapter.Adapter_Images;
import com.beldarix.ui.adapter.Adapter_Images_MembersInjector;
import com.beldarix.ui.fragment.Fragment_EditProfile;
import com.beldarix.ui.fragment.Fragment_EditProfile_MembersInjector;
import com.beldarix.ui.fragment.Fragment_Filter;
import com.beldarix.ui.fragment.Fragment_Filter_MembersInjector;
import com.beldarix.ui.fragment.Fragment_Home;
import com.beldarix.ui.fragment.Fragment_Home_MembersInjector;
import com.beldarix.ui.fragment.Fragment_Login;
import com.beldarix.ui.fragment.Fragment_Login_MembersInjector;
import com.beldarix.ui.fragment.Fragment_Player;
import com.beldarix.ui.fragment.Fragment_Player_MembersInjector;
import com.beldarix.ui.fragment.Fragment_Settings;
import com.beldarix.ui.fragment.Fragment_Settings_MembersInjector;
import com.beldarix.ui.fragment.Fragment_Signup;
import com.beldarix.ui.fragment.Fragment_Signup_MembersInjector;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.Toasts;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every field below is assigned only inside initialize(), so an instance is usable only when
 * obtained through Builder.build().
 */
public final class DaggerBaseFragmentComponent implements BaseFragmentComponent {
  /**
   * The static initializer sets this to true, and while it is true the constructor skips its null
   * check on the builder.
   */
  private static final boolean $assertionsOff;

  /**
   * Wrapped in DoubleCheck, so ConferencesPresenter injections and provideFragmentRecyclerView()
   * all receive one shared RecyclerLoaderView per component.
   */
  private Provider<RecyclerLoaderView> provideRecyclerViewProvider;

  /**
   * Also DoubleCheck-wrapped, so AutorizationPresenter, UserFunctionsPresenter and
   * provideFragmentAuthorizationView() share a single FunctionView instance.
   */
  private Provider<FunctionView> provideAutorizationViewProvider;

  /**
   * Not cached here: each get() calls through to the BaseActivityComponent, so any reuse depends
   * on that component.
   */
  private Provider<AppCompatActivity> provideAppCompactProvider;

  private Provider<Toasts> provideToastsProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * One ConferencesApiService per component, built from the module using the Retrofit provider.
   */
  private Provider<ConferencesApiService> provideApiServiceProvider;

  private MembersInjector<ConferencesPresenter> conferencesPresenterMembersInjector;

  /**
   * Unlike the API services, this provider is not wrapped in DoubleCheck within this component.
   */
  private Provider<ConferencesPresenter> conferencesPresenterProvider;

  private Provider<CustomSharedPrefrences> provideSharedPreferencesProvider;

  private Provider<CustomSharedPrefrencesEditor> provideEditorProvider;

  private Provider<CallbackManager> provideCallbackManagerProvider;

  private Provider<FirebaseAuth> provideFirebaseAuthProvider;

  private Provider<TwitterLoginButton> provideTwitterButtonProvider;

  private Provider<Typeface> provideTypeFaceNormalProvider;

  private Provider<Typeface> provideTypeFaceBoldProvider;

  /**
   * Holds the ten activity-level providers that every fragment injector below also receives, in
   * the same order.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<Fragment_Home> fragment_HomeMembersInjector;

  private Provider<Gson> provideGsonProvider;

  private Provider<AuthorizationApiService> provideAuthorizationApiServiceProvider;

  private MembersInjector<AutorizationPresenter> autorizationPresenterMembersInjector;

  private Provider<AutorizationPresenter> autorizationPresenterProvider;

  private MembersInjector<Fragment_Login> fragment_LoginMembersInjector;

  private MembersInjector<Fragment_Signup> fragment_SignupMembersInjector;

  private MembersInjector<Fragment_Filter> fragment_FilterMembersInjector;

  /**
   * Third DoubleCheck-wrapped API service. It is built from the same Retrofit provider as the
   * conferences and authorization services.
   */
  private Provider<UserFunctionsApiService> provideUserFunctionsApiServiceProvider;

  private MembersInjector<UserFunctionsPresenter> userFunctionsPresenterMembersInjector;

  private Provider<UserFunctionsPresenter> userFunctionsPresenterProvider;

  /**
   * Read only by the Player, Settings and EditProfile injectors, together with the notification
   * manager provider.
   */
  private Provider<NotificationCompat.Builder> provideNotificationBuilderProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private MembersInjector<Fragment_Player> fragment_PlayerMembersInjector;

  private MembersInjector<Fragment_Settings> fragment_SettingsMembersInjector;

  private MembersInjector<Fragment_EditProfile> fragment_EditProfileMembersInjector;

  private MembersInjector<Dialog_attend> dialog_attendMembersInjector;

  private MembersInjector<Adapter_Conferences> adapter_ConferencesMembersInjector;

  private MembersInjector<Adapter_Images> adapter_ImagesMembersInjector;

  static {
    // Fixes the flag that the constructor's builder check reads.
    $assertionsOff = true;
  }

  /**
   * Private, so only Builder.build() creates instances, and it does so only after confirming that
   * both dependencies are non-null.
   */
  private DaggerBaseFragmentComponent(Builder builder) {
    if (!$assertionsOff && builder == null) {
      throw new AssertionError();
    }
    // Must finish before any inject or provide method runs, because those methods dereference
    // fields that stay null until initialize() assigns them.
    initialize(builder);
  }

  /**
   * Entry point for callers. Set both dependencies on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each step passes the current value of earlier fields, not a live
   * reference to them. For example, provideRetrofitProvider is assigned before
   * provideApiServiceProvider reads it. If those two steps were swapped, the factory would receive
   * null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the first value returned by the module factory and returns that same
    // object on every later get().
    this.provideRecyclerViewProvider =
        DoubleCheck.provider(
            FragmentRecyclerModule_ProvideRecyclerViewFactory.create(
                builder.fragmentRecyclerModule));

    this.provideAutorizationViewProvider =
        DoubleCheck.provider(
            FragmentRecyclerModule_ProvideAutorizationViewFactory.create(
                builder.fragmentRecyclerModule));

    // The nested Provide* classes capture builder.baseActivityComponent, so the activity component
    // keeps serving these objects for this component's lifetime.
    this.provideAppCompactProvider =
        new ProvideAppCompact(builder.baseActivityComponent);

    this.provideToastsProvider =
        new ProvideToasts(builder.baseActivityComponent);

    this.provideContextProvider =
        new ProvideContext(builder.baseActivityComponent);

    this.provideRetrofitProvider =
        new ProvideRetrofit(builder.baseActivityComponent);

    // The service factory receives the Retrofit provider object rather than a Retrofit instance.
    // The DoubleCheck wrapper keeps the resulting service for reuse.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            FragmentRecyclerModule_ProvideApiServiceFactory.create(
                builder.fragmentRecyclerModule, provideRetrofitProvider));

    // Arguments are positional and must match the create(...) parameter order of the presenter's
    // members injector.
    this.conferencesPresenterMembersInjector =
        ConferencesPresenter_MembersInjector.create(
            provideRecyclerViewProvider,
            provideToastsProvider,
            provideContextProvider,
            provideAppCompactProvider,
            provideApiServiceProvider);

    // The presenter provider is built around its members injector, so presenters obtained from it
    // have their fields filled by the providers listed just above.
    this.conferencesPresenterProvider =
        ConferencesPresenter_Factory.create(conferencesPresenterMembersInjector);

    this.provideSharedPreferencesProvider =
        new ProvideSharedPreferences(builder.baseActivityComponent);

    this.provideEditorProvider =
        new ProvideEditor(builder.baseActivityComponent);

    this.provideCallbackManagerProvider =
        new ProvideCallbackManager(builder.baseActivityComponent);

    this.provideFirebaseAuthProvider =
        new ProvideFirebaseAuth(builder.baseActivityComponent);

    this.provideTwitterButtonProvider =
        new ProvideTwitterButton(builder.baseActivityComponent);

    this.provideTypeFaceNormalProvider =
        new ProvideTypeFaceNormal(builder.baseActivityComponent);

    this.provideTypeFaceBoldProvider =
        new ProvideTypeFaceBold(builder.baseActivityComponent);

    // The normal and bold typeface providers share the type Provider<Typeface>. Swapping their
    // positions here or in any injector below would still compile but would deliver the wrong
    // face.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideAppCompactProvider,
            provideContextProvider,
            provideToastsProvider,
            provideCallbackManagerProvider,
            provideFirebaseAuthProvider,
            provideTwitterButtonProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider);

    // Takes the same ten providers as BaseFragment plus the conferences presenter provider, which
    // is why that presenter must be wired first.
    this.fragment_HomeMembersInjector =
        Fragment_Home_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideAppCompactProvider,
            provideContextProvider,
            provideToastsProvider,
            provideCallbackManagerProvider,
            provideFirebaseAuthProvider,
            provideTwitterButtonProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider,
            conferencesPresenterProvider);

    this.provideGsonProvider =
        new ProvideGson(builder.baseActivityComponent);

    // Second DoubleCheck-wrapped API service, built like the conferences service but used by
    // AutorizationPresenter.
    this.provideAuthorizationApiServiceProvider =
        DoubleCheck.provider(
            FragmentRecyclerModule_ProvideAuthorizationApiServiceFactory.create(
                builder.fragmentRecyclerModule, provideRetrofitProvider));

    // Receives the FunctionView provider rather than the recycler view, plus the authorization
    // service.
    this.autorizationPresenterMembersInjector =
        AutorizationPresenter_MembersInjector.create(
            provideAutorizationViewProvider,
            provideToastsProvider,
            provideContextProvider,
            provideAppCompactProvider,
            provideAuthorizationApiServiceProvider);

    this.autorizationPresenterProvider =
        AutorizationPresenter_Factory.create(autorizationPresenterMembersInjector);

    // Login and Signup take identical argument lists: the ten shared providers, then Gson, then
    // the authorization presenter.
    this.fragment_LoginMembersInjector =
        Fragment_Login_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideAppCompactProvider,
            provideContextProvider,
            provideToastsProvider,
            provideCallbackManagerProvider,
            provideFirebaseAuthProvider,
            provideTwitterButtonProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider,
            provideGsonProvider,
            autorizationPresenterProvider);

    this.fragment_SignupMembersInjector =
        Fragment_Signup_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideAppCompactProvider,
            provideContextProvider,
            provideToastsProvider,
            provideCallbackManagerProvider,
            provideFirebaseAuthProvider,
            provideTwitterButtonProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider,
            provideGsonProvider,
            autorizationPresenterProvider);

    // Same inputs as the Home injector: the ten shared providers plus the conferences presenter.
    this.fragment_FilterMembersInjector =
        Fragment_Filter_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideAppCompactProvider,
            provideContextProvider,
            provideToastsProvider,
            provideCallbackManagerProvider,
            provideFirebaseAuthProvider,
            provideTwitterButtonProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider,
            conferencesPresenterProvider);

    this.provideUserFunctionsApiServiceProvider =
        DoubleCheck.provider(
            FragmentRecyclerModule_ProvideUserFunctionsApiServiceFactory.create(
                builder.fragmentRecyclerModule, provideRetrofitProvider));

    // Reuses the FunctionView provider from AutorizationPresenter. Because of DoubleCheck, both
    // presenters see the same view object.
    this.userFunctionsPresenterMembersInjector =
        UserFunctionsPresenter_MembersInjector.create(
            provideAutorizationViewProvider,
            provideToastsProvider,
            provideContextProvider,
            provideAppCompactProvider,
            provideUserFunctionsApiServiceProvider);

    this.userFunctionsPresenterProvider =
        UserFunctionsPresenter_Factory.create(userFunctionsPresenterMembersInjector);

    this.provideNotificationBuilderProvider =
        new ProvideNotificationBuilder(builder.baseActivityComponent);

    this.provideNotificationManagerProvider =
        new ProvideNotificationManager(builder.baseActivityComponent);

    // Player, Settings and EditProfile each get the ten shared providers, the user-functions
    // presenter and the two notification providers, in this order.
    this.fragment_PlayerMembersInjector =
        Fragment_Player_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideAppCompactProvider,
            provideContextProvider,
            provideToastsProvider,
            provideCallbackManagerProvider,
            provideFirebaseAuthProvider,
            provideTwitterButtonProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider,
            userFunctionsPresenterProvider,
            provideNotificationBuilderProvider,
            provideNotificationManagerProvider);

    this.fragment_SettingsMembersInjector =
        Fragment_Settings_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideAppCompactProvider,
            provideContextProvider,
            provideToastsProvider,
            provideCallbackManagerProvider,
            provideFirebaseAuthProvider,
            provideTwitterButtonProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider,
            userFunctionsPresenterProvider,
            provideNotificationBuilderProvider,
            provideNotificationManagerProvider);

    this.fragment_EditProfileMembersInjector =
        Fragment_EditProfile_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideAppCompactProvider,
            provideContextProvider,
            provideToastsProvider,
            provideCallbackManagerProvider,
            provideFirebaseAuthProvider,
            provideTwitterButtonProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider,
            userFunctionsPresenterProvider,
            provideNotificationBuilderProvider,
            provideNotificationManagerProvider);

    // The dialog receives only four providers: shared preferences, the editor, the activity and
    // the authorization presenter.
    this.dialog_attendMembersInjector =
        Dialog_attend_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideAppCompactProvider,
            autorizationPresenterProvider);

    // The two adapters take the same six providers and, unlike the fragments, get no Toasts, login
    // or presenter dependencies.
    this.adapter_ConferencesMembersInjector =
        Adapter_Conferences_MembersInjector.create(
            provideAppCompactProvider,
            provideContextProvider,
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider);

    this.adapter_ImagesMembersInjector =
        Adapter_Images_MembersInjector.create(
            provideAppCompactProvider,
            provideContextProvider,
            provideSharedPreferencesProvider,
            provideEditorProvider,
            provideTypeFaceNormalProvider,
            provideTypeFaceBoldProvider);
  }

  /**
   * Java chooses the inject overload by the argument's compile-time type. A Fragment_Home passed
   * through a BaseFragment-typed variable lands here and gets only the BaseFragment fields, not
   * its presenter.
   */
  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the dialog's four injected fields from the providers wired in initialize().
   */
  @Override
  public void inject(Dialog_attend dialog_attend) {
    dialog_attendMembersInjector.injectMembers(dialog_attend);
  }

  /**
   * Delegates to the conferences adapter injector, which sets six fields.
   */
  @Override
  public void inject(Adapter_Conferences conferencesAdapter) {
    adapter_ConferencesMembersInjector.injectMembers(conferencesAdapter);
  }

  /**
   * Same six dependencies as the conferences adapter, through its own injector.
   */
  @Override
  public void inject(Adapter_Images imagesAdapter) {
    adapter_ImagesMembersInjector.injectMembers(imagesAdapter);
  }

  /**
   * Delegates to the injector that also carries the notification providers.
   */
  @Override
  public void inject(Fragment_EditProfile editProfileFragment) {
    fragment_EditProfileMembersInjector.injectMembers(editProfileFragment);
  }

  /**
   * Routes to the injector that includes the conferences presenter.
   */
  @Override
  public void inject(Fragment_Filter fragment_Filter) {
    fragment_FilterMembersInjector.injectMembers(fragment_Filter);
  }

  /**
   * Fragment_Home needs its own overload so that its presenter field is injected in addition to
   * the base fields.
   */
  @Override
  public void inject(Fragment_Home fragment_Home) {
    fragment_HomeMembersInjector.injectMembers(fragment_Home);
  }

  /**
   * Uses the login injector, which adds Gson and the authorization presenter.
   */
  @Override
  public void inject(Fragment_Login fragment_Login) {
    fragment_LoginMembersInjector.injectMembers(fragment_Login);
  }

  /**
   * The Player injector supplies the user-functions presenter and the notification objects.
   */
  @Override
  public void inject(Fragment_Player fragment_Player) {
    fragment_PlayerMembersInjector.injectMembers(fragment_Player);
  }

  /**
   * Shares its provider set with Player and EditProfile.
   */
  @Override
  public void inject(Fragment_Settings settingsFragment) {
    fragment_SettingsMembersInjector.injectMembers(settingsFragment);
  }

  /**
   * Same dependency list as login, delivered through the Signup injector.
   */
  @Override
  public void inject(Fragment_Signup fragment_Signup) {
    fragment_SignupMembersInjector.injectMembers(fragment_Signup);
  }

  /**
   * Each call asks the BaseActivityComponent again, through ProvideAppCompact, and fails if it
   * returns null.
   */
  @Override
  public AppCompatActivity provideAppCompact() {
    return provideAppCompactProvider.get();
  }

  /**
   * Returns whatever the presenter factory yields, with its fields already injected.
   */
  @Override
  public ConferencesPresenter provideConferencesPresenter() {
    return conferencesPresenterProvider.get();
  }

  /**
   * Returns the same memoized FunctionView on every call within this component.
   */
  @Override
  public FunctionView provideFragmentAuthorizationView() {
    return provideAutorizationViewProvider.get();
  }

  /**
   * Returns the memoized RecyclerLoaderView, the same instance that ConferencesPresenter receives.
   */
  @Override
  public RecyclerLoaderView provideFragmentRecyclerView() {
    return provideRecyclerViewProvider.get();
  }

  /**
   * Collects the two required dependencies. Each setter returns the Builder so calls can be
   * chained, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private FragmentRecyclerModule fragmentRecyclerModule;

    private BaseActivityComponent baseActivityComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so if both are missing, the exception names FragmentRecyclerModule.
     */
    public BaseFragmentComponent build() {
      if (fragmentRecyclerModule == null) {
        throw new IllegalStateException(FragmentRecyclerModule.class.getCanonicalName() + " must be set");
      }
      if (baseActivityComponent == null) {
        throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseFragmentComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here with a NullPointerException, so a null argument
     * fails at the setter rather than at build().
     */
    public Builder fragmentRecyclerModule(FragmentRecyclerModule fragmentRecyclerModule) {
      this.fragmentRecyclerModule = Preconditions.checkNotNull(fragmentRecyclerModule);
      return this;
    }

    /**
     * Same null rejection as the module setter. This component is the source of every
     * activity-level provider below.
     */
    public Builder baseActivityComponent(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = Preconditions.checkNotNull(baseActivityComponent);
      return this;
    }
  }

  /**
   * Each nested Provide* class keeps the component reference and, on get(), forwards to one of its
   * methods without caching the result.
   */
  private static class ProvideNotificationManager implements Provider<NotificationManager> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideNotificationManager(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public NotificationManager get() {
      // A null from the activity component throws a NullPointerException carrying this message, so
      // the problem surfaces at injection time instead of later in the fragment.
      return Preconditions.checkNotNull(
          baseActivityComponent.provideNotificationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the Player, Settings and EditProfile injectors.
   */
  private static class ProvideNotificationBuilder implements Provider<NotificationCompat.Builder> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideNotificationBuilder(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public NotificationCompat.Builder get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideNotificationBuilder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the Login and Signup injectors.
   */
  private static class ProvideGson implements Provider<Gson> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideGson(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the bold face to BaseFragment, every fragment injector and both adapters.
   */
  private static class ProvideTypeFaceBold implements Provider<Typeface> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideTypeFaceBold(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public Typeface get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideTypeFaceBold(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Paired with the bold provider. It reaches the same injectors in the position just before it.
   */
  private static class ProvideTypeFaceNormal implements Provider<Typeface> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideTypeFaceNormal(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public Typeface get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideTypeFaceNormal(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to the fragment injectors only, not to presenters, the dialog or the adapters.
   */
  private static class ProvideTwitterButton implements Provider<TwitterLoginButton> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideTwitterButton(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public TwitterLoginButton get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideTwitterButton(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by BaseFragment and the fragment injectors only.
   */
  private static class ProvideFirebaseAuth implements Provider<FirebaseAuth> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideFirebaseAuth(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public FirebaseAuth get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideFirebaseAuth(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumers are BaseFragment and the fragment injectors.
   */
  private static class ProvideCallbackManager implements Provider<CallbackManager> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideCallbackManager(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public CallbackManager get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideCallbackManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the fragments, the dialog and both adapters, always listed right after shared
   * preferences.
   */
  private static class ProvideEditor implements Provider<CustomSharedPrefrencesEditor> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideEditor(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public CustomSharedPrefrencesEditor get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideEditor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * First argument of every fragment injector. It is also passed to the dialog and both adapters.
   */
  private static class ProvideSharedPreferences implements Provider<CustomSharedPrefrences> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideSharedPreferences(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public CustomSharedPrefrences get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideSharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the three DoubleCheck-wrapped API service factories.
   */
  private static class ProvideRetrofit implements Provider<Retrofit> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideRetrofit(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the presenters, fragments and adapters. The dialog injector does not take it.
   */
  private static class ProvideContext implements Provider<Context> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideContext(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given to the three presenters and the fragments. The dialog and the adapters receive no
   * Toasts.
   */
  private static class ProvideToasts implements Provider<Toasts> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideToasts(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public Toasts get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideToasts(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to every members injector in this component and also returned by provideAppCompact().
   */
  private static class ProvideAppCompact implements Provider<AppCompatActivity> {
    private final BaseActivityComponent baseActivityComponent;

    ProvideAppCompact(BaseActivityComponent baseActivityComponent) {
      this.baseActivityComponent = baseActivityComponent;
    }

    @Override
    public AppCompatActivity get() {
      return Preconditions.checkNotNull(
          baseActivityComponent.provideAppCompact(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
