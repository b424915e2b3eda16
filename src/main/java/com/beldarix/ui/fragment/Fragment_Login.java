/*
 * Runs the login screen. It checks typed credentials or takes a result from a social provider,
 * builds a Json_Post request and hands it to the injected AutorizationPresenter. The presenter's
 * callbacks onLoading, onSuccess, onFailed and onConnectionError then drive the loading indicator
 * and the next screen. Dependencies are filled in injectDependencies through a Dagger component
 * built from this fragment and the activity's component, while view fields and integer limits are
 * bound by annotation. The shared "isSocialMedia" preference ties the two login paths together:
 * each path writes it before calling Login, and onSuccess reads it to decide whether the account's
 * verification flag must be checked.
 */
package com.beldarix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.beldarix.R;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BaseFragment;
import com.beldarix.custom_views.modified_views.EditTextWithFont;
import com.beldarix.custom_views.modified_views.TextViewWithFontBold;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.di.components.DaggerBaseFragmentComponent;
import com.beldarix.di.module.FragmentRecyclerModule;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.mvp.presenter.AutorizationPresenter;
import com.beldarix.mvp.view.FunctionView;
import com.beldarix.statics.Fragment_Helper;
import com.beldarix.ui.activity.MainActivity;
import com.rafakob.drawme.DrawMeButton;
import com.rafakob.drawme.DrawMeFrameLayout;

import java.io.Serializable;
import java.util.UUID;

import javax.inject.Inject;

public class Fragment_Login extends BaseFragment implements FunctionView {

    /**
     * Built and kept by injectDependencies from a FragmentRecyclerModule wrapping this fragment
     * plus the activity component returned by BaseActivity.getComponent().
     */
    BaseFragmentComponent fragmentComponent;

    /**
     * The inline instance is replaced whenever injectMembers runs, because the injector assigns
     * this field from its provider.
     */
    @Inject
    AutorizationPresenter autorizationPresenter = new AutorizationPresenter();

    @Inject
    public Gson gson   ;

    //views;
    @BindView(R.id.frg_edittext_username)
    EditTextWithFont frgEdittextUsername;
    @BindView(R.id.frg_edittext_password)
    EditTextWithFont frgEdittextPassword;
    @BindView(R.id.frg_btn_login)
    DrawMeButton frgBtnLogin;
    @BindView(R.id.frg_txt_complete_as_guest)
    TextViewWithFontBold frgTxtCompleteAsGuest;
    @BindView(R.id.frg_btn_facebook)
    DrawMeFrameLayout frgBtnFacebook;
    @BindView(R.id.frg_btn_twitter)
    DrawMeFrameLayout frgBtnTwitter;
    @BindView(R.id.frg_login_to_signup)
    TextViewWithFontBold frgLoginToSignup;
    //integer from resources
    @BindInt(R.integer.limit_username_low)
    int limit_username_low;
    /**
     * The upper username bound is read from limit_email_high, so onFrgBtnLoginClicked accepts
     * usernames up to that length.
     */
    @BindInt(R.integer.limit_email_high)
    int limit_username_high;
    @BindInt(R.integer.limit_password_low)
    int limit_password_low;
    @BindInt(R.integer.limit_password_high)
    int limit_password_high;
    /**
     * Builds the profile image URL sent with a social login. Callers must make sure
     * user.getPhotoUrl() is not null, because the non-Facebook branches dereference it. A
     * non-empty userid with loginType "FB" gives the Graph API picture path for that id. Other
     * providers with an id use the Firebase photo URL with every "_normal" removed, and an empty
     * userid always returns the Firebase photo URL unchanged.
     */
    private String getUserImage(FirebaseUser user, String userid, String loginType) {

        if (!userid.equals("")) {
            if (loginType.equals("FB")) {

                return "https://graph.facebook.com/" + userid + "/picture?width=500&hight=500";
            } else {
                // For example, a URL ending in "photo_normal.jpg" becomes one ending in
                // "photo.jpg".
                return user.getPhotoUrl().toString().replace("_normal","");
            }
        } else {
            return user.getPhotoUrl().toString();
        }
    }
    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        fragmentComponent = DaggerBaseFragmentComponent.builder()
                .fragmentRecyclerModule(new FragmentRecyclerModule(this))
                .baseActivityComponent(BaseActivity.getComponent())
                .build();
        // Fills this fragment's @Inject fields, including the presenter and gson, from the
        // component just built; the presenter must not be used before this runs.
        fragmentComponent.inject(this);
    }

    @Override
    protected void init(Bundle _bundle, Serializable _serializable) {
        super.init(_bundle, _serializable);
        initializeFacebookLogin();
        initializeTwitterLogin();
         }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    protected String getTagName() {
        return getClass().getName();
    }

    @Override
    protected void loadData() {
        // Hides all six toolbar elements and then asks MainActivity to refresh its side menu. The
        // cast throws ClassCastException if the host activity is anything else.
        setToolBarVisibility(View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE);
        ((MainActivity)appCompatActivity).updateSideMenu();

     }

    @Override
    protected void afterViewCreated() {
     }

    @Override
    public void handleSocialMediaLogin_Failed() {
        super.handleSocialMediaLogin_Failed();
     }

    /**
     * Logs in to the backend as a social account for a user already signed in with a provider. The
     * request carries the provider id, the display name as both user name and full name, the
     * phone, the login type and, when a photo exists, the URL from getUserImage.
     */
    @Override
    public void handleSocialMediaLogin_Success(FirebaseUser  user, String loginType, String userid) {
        super.handleSocialMediaLogin_Success(user,loginType,userid);

        Log.i("user + ", user.getDisplayName());
        Log.i("user UID + ", user.getUid());
        Log.i("user ID + ", userid);
        // Marks the session as social before Login is called, so onSuccess skips the verification
        // check for this login.
        editor.putBoolean("isSocialMedia",true);
        if (!(user.getPhotoUrl() == null)) {
            Log.i("getPhotoUrl + ", user.getPhotoUrl().toString());
        }
        // getIdToken returns an asynchronous Task, so this logs the task object rather than a
        // token string.
        Log.i("firebase + ", user.getIdToken(true).toString());
        Json_Post  _request=new Json_Post();
        _request.setUnique_social_media_id(userid);
        _request.setBy_social_media("1");
        // Social accounts sign in by their provider id; each gets a password nobody knows.
        String password = UUID.randomUUID().toString();
        _request.setPassword(password);
        _request.setConfirm_password(password);
        _request.setUser_name(user.getDisplayName());
        _request.setFull_name(user.getDisplayName());
        _request.setSocial_media_type(loginType);
        _request.setPhone(user.getPhoneNumber());
        // The same null check that guards the log above is the precondition getUserImage relies
        // on.
        if (!(user.getPhotoUrl() == null)) {
            _request.setImage(getUserImage(user,userid,loginType));
        }
        autorizationPresenter.Login(_request);
    }

    @Override
    public void onConnectionError() {
        // Only hides the loading indicator; no message is shown and the screen stays as it is.
        HIDE_ActivityLoading();

     }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
     }

    @Override
    public void onFailed(Object _objectEvent) {
        HIDE_ActivityLoading();

     }

    /**
     * Shows a dialog that asks for an email and sends it to the presenter's RestorePassword.
     * autoDismiss(false) stops the buttons from closing the dialog on their own, so both button
     * callbacks call dismiss themselves.
     */
    private void initializeForgotPassword() {
        new MaterialDialog.Builder(view.getContext())
                .title(R.string.dialog_title_forgorPassowrd)
                .content(R.string.dialog_message_forgorPassowrd)
                .positiveText(R.string.dialog_positive_forgorPassowrd)
                .negativeText(R.string.dialog_negative)
                .typeface(typeface_bold, typeface)
                .positiveColorRes(R.color.blue)
                .negativeColorRes(R.color.blue)
                .titleColorRes(R.color.blue)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .inputRangeRes(5, 50, R.color.red)
                .input(R.string.hint_forgot_password_enter_email, R.string.hint_folder_name_prefill, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                        if ((input.toString().length() < 5) || (input.toString().length() > 50)) {
                            // Disable positive button
                            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                        } else {
                            // Re-enable the positive button
                            dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                        }

                    }
                }).autoDismiss(false).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                // The restore request is a fresh Json_Post with only the email set.
                Json_Post _request = new Json_Post();
                _request.setEmail(dialog.getInputEditText().getText().toString());
                autorizationPresenter.RestorePassword(_request);
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        })
                .show();
    }

    @Override
    public void onLoading() {
        SHOW_ActivityLoading();

    }

    /**
     * Handles a successful Login response. The object must be an AutorizationResponse, or the cast
     * throws.
     */
    @Override
    public void onSuccess(Object _objectEvent) {
        HIDE_ActivityLoading();
        AutorizationResponse response = (AutorizationResponse) _objectEvent;
        // Because || short-circuits, social logins pass without reading the verification flag. Any
        // other login gets in only when isVerify is exactly "1".
        if(sharedPreferences.getBoolean("isSocialMedia",false) || response.getIsVerify().equals("1")) {
            // The response is stored under its class name as the key, so each successful login
            // overwrites the previous one.
            editor.putObject(response.getClass().getName(), response);
            editor.putBoolean("isFirstLoginDone", true);
            // Clicking the guest link reuses its handler, which clears the fragment stack and
            // opens Fragment_Home.
            frgTxtCompleteAsGuest.performClick();
        }else
        {
            // An unverified account stays on this screen: nothing is stored, and only the two
            // resource messages are shown.
            Toasts_Helper.showToastWithTimer(context.getResources().getString(R.string.txt_account_not_activated));
            Toasts_Helper.showMaterialToast_Animate_Red_LONG(context.getResources().getString(R.string.txt_verifylink_has_sent_when_signup));

        }
     }

    /**
     * Checks the typed credentials in a fixed order and stops at the first failure with one red
     * toast. The order is: empty username, username length outside limit_username_low to
     * limit_username_high, empty password, then password length outside its limits. An empty
     * username therefore always gets the empty-field message, not the length message.
     */
    @OnClick(R.id.frg_btn_login)
    public void onFrgBtnLoginClicked() {
        CloseKeyboard();
        String username = frgEdittextUsername.getText().toString();
        String password = frgEdittextPassword.getText().toString();
        if (username.length() == 0) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_username_field));
        } else if (!(username.length() >= limit_username_low && username.length() <= limit_username_high)) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_username_condition));
        } else if (password.length() == 0) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_password_field));
        } else if (!(password.length() >= limit_password_low && password.length() <= limit_password_high)) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_password_condition));
        } else {
            Json_Post  _request=new Json_Post();
            _request.setEmail_or_username(username);
            _request.setPassword(password);
            // The password is also sent as the confirmation value, as the social login request
            // does.
            _request.setConfirm_password(password);
            // Clears the social flag so onSuccess applies the verification check to this login.
            editor.putBoolean("isSocialMedia",false);
            autorizationPresenter.Login(_request);
         }
    }

    /**
     * Signs out of both Firebase and Facebook, then clicks the activity's own
     * facebook_login_button, so the provider login starts with no session signed in.
     */
    @OnClick(R.id.frg_btn_facebook)
    public void onFrgBtnFacebookClicked() {
        mAuth.signOut();
        LoginManager.getInstance().logOut();
        appCompatActivity.findViewById(R.id.facebook_login_button).performClick();
     }

    /**
     * Same pattern for Twitter: Firebase is signed out first, then the injected mLoginButton is
     * clicked.
     */
    @OnClick(R.id.frg_btn_twitter)
    public void onFrgBtnTwitterClicked() {
        mAuth.signOut();
        mLoginButton.performClick();
     }

    @OnClick(R.id.frg_login_forgot_password)
    public void onFrgForgetPasswordClicked() {
        initializeForgotPassword();
    }

    @OnClick(R.id.frg_login_to_signup)
    public void onFrgLoginToSignupClicked() {
        Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Signup(),appCompatActivity,"Animation_Swipe_to_left",true,null);
     }

    /**
     * This is also the exit path after a successful login, reached through performClick in
     * onSuccess. The fragment stack is cleared before Fragment_Home replaces the current screen.
     */
    @OnClick(R.id.frg_txt_complete_as_guest)
    public void onFrgTxtCompleteAsGuestClicked() {
        Fragment_Helper.deleteAllFragmentsFromStack(appCompatActivity);
        Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Home(),appCompatActivity,"Animation_Swipe_to_right",true,null);

     }
}
