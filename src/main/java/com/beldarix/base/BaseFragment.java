/*
 * Gives the app's fragments a shared lifecycle, host-activity helpers and social sign-in handling.
 * onCreateView inflates the subclass layout, binds views and sets TAG, then calls init, which
 * injects dependencies through the activity component, looks up the host activity's toolbar and
 * drawer, and runs loadData before afterViewCreated. initializeFacebookLogin and
 * initializeTwitterLogin wire the login buttons; each successful provider login is exchanged for a
 * Firebase credential, and the result reaches handleSocialMediaLogin_Success or
 * handleSocialMediaLogin_Failed, which subclasses extend. The loading-indicator and toolbar
 * helpers work on views in the host activity's layout, not in the fragment's own view.
 */
package com.beldarix.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.TwitterAuthProvider;
import com.beldarix.R;
import com.beldarix.ui.activity.MainActivity;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;
import com.beldarix.util.Toasts;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.core.models.User;

import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONObject;

/**
 * Subclasses supply the layout id, a tag name (also used as the argument key), loadData and
 * afterViewCreated.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    public CustomSharedPrefrences sharedPreferences;
    @Inject
    public CustomSharedPrefrencesEditor editor;
    @Inject
    public AppCompatActivity appCompatActivity;
    @Inject
    public Context context;
    @Inject
    @Named("normal")
    public Typeface typeface;
    @Inject
    @Named("bold")
    public Typeface typeface_bold;


    @Inject
    public Toasts Toasts_Helper;

    /**
     * The Facebook button callback is registered on this manager in initializeFacebookLogin.
     */
    @Inject
    CallbackManager mCallbackManager;

    @Inject
    public FirebaseAuth mAuth;

    @Inject
    public TwitterLoginButton mLoginButton;
    /**
     * Set from getTagName in onCreateView before init runs, so log calls made from later callbacks
     * use the subclass's name.
     */
    public String TAG;
    /**
     * These views and drawerLayout come from the host activity's layout and stay null until
     * initializeToolbarViews runs inside init.
     */
    protected View toolbar;
    protected FrameLayout toolbarBack, toolbarMenu, toolbarFilter, toolbarSmallLogo;
    protected TextView toolbarTxtLeft;
    private ProgressDialog mProgressDialog;
    /**
     * Root of the layout inflated in onCreateView and returned to the fragment manager.
     */
    public View view;
    /**
     * setToolBarVisibility locks this drawer closed whenever the toolbar is not VISIBLE.
     */
    protected DrawerLayout drawerLayout;

    /**
     * Signs in to Firebase with the Facebook token, and only after that succeeds sends a Graph
     * "me" request whose id is passed on with login type "FB". The listener is registered with
     * appCompatActivity, so it is tied to that activity's lifecycle. A failed Firebase sign-in
     * goes to handleSocialMediaLogin_Failed.
     */
    private void handleFacebookAccessToken(final AccessToken accessToken) {
        Log.d(TAG, "handleFacebookAccessToken:" + accessToken);
        AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(appCompatActivity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            // This request runs only after Firebase sign-in succeeds; its callback
                            // supplies the Facebook user id that becomes loginID.
                            GraphRequest request = GraphRequest.newMeRequest(
                                    accessToken,
                                    new GraphRequest.GraphJSONObjectCallback() {
                                        @Override
                                        public void onCompleted(
                                                JSONObject object,
                                                GraphResponse response) {

                                            // optString does not throw when a field is missing
                                            // from the response.
                                            Log.d(TAG, object.optString("email"));
                                            Log.d(TAG, object.optString("name"));
                                            Log.d(TAG, object.optString("gender"));

                                            Log.d(TAG, object.optString("id"));

                                            String FB_ID = object.optString("id");


                                            // signInWithCredential has already succeeded at this
                                            // point, so the current user is the account that just
                                            // signed in.
                                            FirebaseUser firebase_user = mAuth.getCurrentUser();
                                            handleSocialMediaLogin_Success(firebase_user, "FB", FB_ID);


                                        }
                                    });

                            request.executeAsync();

                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            handleSocialMediaLogin_Failed();
                        }
                    }
                });
    }

    /**
     * Builds a Firebase credential from the session's token and secret. After Firebase sign-in
     * succeeds, it calls verifyCredentials to fetch the Twitter user, whose id is passed on with
     * login type "TW".
     */
    private void handleTwitterSession(TwitterSession session) {
        Log.d(TAG, "handleTwitterSession:" + session);

        AuthCredential credential = TwitterAuthProvider.getCredential(
                session.getAuthToken().token,
                session.getAuthToken().secret);

        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(appCompatActivity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull final Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInWithCredential:success");
                            TwitterApiClient twitterApiClient = TwitterCore.getInstance().getApiClient();
                            twitterApiClient.getAccountService().verifyCredentials(true, true, true).enqueue(new Callback<User>() {
                                @Override
                                public void failure(TwitterException exception) {
                                    Log.w(TAG, "signInWithCredential:failure", task.getException());
                                    handleSocialMediaLogin_Failed();
                                }

                                @Override
                                public void success(Result<User> userResult) {
                                    Log.d(TAG, "signInWithCredential:success");
                                    FirebaseUser firebase_user = mAuth.getCurrentUser();
                                    // The numeric user id is passed as text; for example, 12345L
                                    // becomes "12345".
                                    handleSocialMediaLogin_Success(firebase_user, "TW", String.valueOf(userResult.data.getId()));

                                }
                            });

                        } else {
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            handleSocialMediaLogin_Failed();
                        }
                    }
                });
    }

    /*
     * **************************
     * Constructor
     * **************************
     */
    public BaseFragment() {
    /* Every fragment must have an empty constructor, so it can be instantiated
	 * when restoring its activity's state */
    }


    /*
     * **************************
     * initilization methods
     * **************************
     *
     */


    private void initializeToolbarViews() {
        // Every lookup goes through the activity, so init has to inject appCompatActivity before
        // this method runs. An id that is missing from the activity layout leaves its field null.
        Log.i("appCompatActivity ", appCompatActivity == null ? "null" : "not null");
        toolbarBack = appCompatActivity.findViewById(R.id.toolbar_back);
        toolbarTxtLeft = appCompatActivity.findViewById(R.id.toolbar_txt_left);
        toolbarFilter = appCompatActivity.findViewById(R.id.toolbar_filter);
        toolbarSmallLogo = appCompatActivity.findViewById(R.id.toolbar_small_logo);
        toolbarMenu = appCompatActivity.findViewById(R.id.toolbar_menu);
        toolbar = appCompatActivity.findViewById(R.id.tToolbar);
        drawerLayout = appCompatActivity.findViewById(R.id.drawer_layout);
    }






    /*
     * **************************
     * Public App functions
     * **************************
     *
     *
     */


    public void CloseKeyboard() {
        // Does nothing when the fragment is detached, when no view has focus, or when there is no
        // input manager.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Hides the activity-level progress view only if it is showing; the activity layout must
     * contain activity_progressView.
     */
    public void HIDE_ActivityLoading() {
        if (appCompatActivity.findViewById(R.id.activity_progressView).getVisibility() == View.VISIBLE) {
            appCompatActivity.findViewById(R.id.activity_progressView).setVisibility(View.GONE);
        }
    }

    /**
     * The counterpart of HIDE_ActivityLoading. It shows the same activity-level view only if it is
     * not already visible.
     */
    public void SHOW_ActivityLoading() {

        if (appCompatActivity.findViewById(R.id.activity_progressView).getVisibility() != View.VISIBLE) {

            appCompatActivity.findViewById(R.id.activity_progressView).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Injects only while the fragment is attached to an activity; an override must call super
     * because of CallSuper.
     */
    @CallSuper
    protected void injectDependencies() {
        if (isAdded())
            BaseActivity.getComponent().inject(BaseFragment.this);
    }


    /**
     * Order matters here. Injection runs first so appCompatActivity exists for the toolbar
     * lookups, and loadData runs last so it can use both. The base method ignores
     * savedInstanceState and data; data is the Serializable that onCreateView reads from the
     * arguments.
     */
    @CallSuper
    protected void init(Bundle savedInstanceState, @Nullable Serializable data) {
        injectDependencies();
        initializeToolbarViews();
        loadData();
    }

    /**
     * Inflated in onCreateView.
     */
    protected abstract int getLayoutResId();

    /**
     * Sets TAG and is also the key used to read the Serializable from the fragment arguments.
     */
    protected abstract String getTagName();

    /**
     * Called from init and again on every onResume, so the first display runs it twice: once in
     * onCreateView and once in onResume.
     */
    protected abstract void loadData();


    /**
     * Runs after init and before onCreateView returns the view.
     */
    protected abstract void afterViewCreated();

    /**
     * Hides the loading view and shows a red toast with the no-internet message, whatever the
     * cause of the failure.
     */
    @CallSuper
    public void handleSocialMediaLogin_Failed() {

        HIDE_ActivityLoading();
        Toasts_Helper.showMaterialToast_Animate_Red(getString(R.string.txt_no_internet_connection));
    }

    /**
     * The base method only logs. Subclasses receive the Firebase user, the login type ("FB" or
     * "TW") and the provider's own user id.
     */
    @CallSuper
    public void handleSocialMediaLogin_Success(FirebaseUser user, String loginType, String
            loginID) {

        Log.d(TAG, "signInWithCredential:success");

    }

    /**
     * Finds the button in the activity layout, requests the email and public_profile permissions,
     * and registers on the shared callback manager.
     */
    public void initializeFacebookLogin() {
        LoginButton loginButton = appCompatActivity.findViewById(R.id.facebook_login_button);
        loginButton.setReadPermissions("email", "public_profile");
        loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                Log.i(TAG, "facebook:onSuccess:" + loginResult);
                // The loading view is shown before the Firebase exchange; a Firebase failure or
                // success path has to hide it.
                SHOW_ActivityLoading();
                handleFacebookAccessToken(loginResult.getAccessToken());

            }

            @Override
            public void onCancel() {
                // A cancel does not call handleSocialMediaLogin_Failed, so no error toast appears.
                Log.i(TAG, "facebook:onCancel");

            }

            @Override
            public void onError(FacebookException error) {
                Log.i(TAG, "facebook:onError", error);
                handleSocialMediaLogin_Failed();
            }
        });

    }

    /**
     * Sets the callback on the injected Twitter button; unlike the Facebook path, it does not show
     * the loading view before the Firebase exchange.
     */
    public void initializeTwitterLogin() {
        mLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                Log.d(TAG, "twitterLogin:success" + result);
                handleTwitterSession(result.data);
            }

            @Override
            public void failure(TwitterException exception) {
                Log.w(TAG, "twitterLogin:failure", exception);
                handleSocialMediaLogin_Failed();
            }
        });
    }


    /*
     * **************************
     * Override fragment functions
     * **************************
     *
     *
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        view = inflater.inflate(getLayoutResId(), container, false);
        // Binding happens before init, so the bound views already exist when loadData runs.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();


        TAG = getTagName();
        // The arguments are read under the tag name; for example, with the tag "Home" this reads
        // getSerializable("Home"). It passes null when the fragment has no arguments.
        init(savedInstanceState, arguments != null ? arguments.getSerializable(getTagName()) : null);
        afterViewCreated();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads data on every resume, then refreshes the side menu. The cast requires the host
     * activity to be a MainActivity.
     */
    @Override
    public void onResume() {
        loadData();
        ((MainActivity) appCompatActivity).updateSideMenu();
        super.onResume();
    }


    /**
     * Each argument is a View visibility constant applied to the matching toolbar view. Passing
     * View.GONE for toolbar also gives LOCK_MODE_LOCKED_CLOSED on the drawer. The fields must
     * already be set, so this method must not be called before init.
     */
    public void setToolBarVisibility(int toolbar, int toolbarBack, int toolbarMenu, int
            toolbarTxtLeft, int toolbarSmallLogo, int toolbarFilter) {
        this.toolbar.setVisibility(toolbar);
        this.drawerLayout.setDrawerLockMode(toolbar == View.VISIBLE ? DrawerLayout.LOCK_MODE_UNLOCKED
                : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.toolbarBack.setVisibility(toolbarBack);
        this.toolbarTxtLeft.setVisibility(toolbarTxtLeft);
        this.toolbarMenu.setVisibility(toolbarMenu);
        this.toolbarFilter.setVisibility(toolbarFilter);
        this.toolbarSmallLogo.setVisibility(toolbarSmallLogo);

    }

}
