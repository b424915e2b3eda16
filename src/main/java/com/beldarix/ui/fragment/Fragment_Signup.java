/*
 * Runs the sign-up screen in two ways. The form path checks the typed username, email, name and
 * password against integer limits from resources, then calls the presenter's SignUp. The social
 * path takes the profile from a Facebook or Twitter sign-in in handleSocialMediaLogin_Success and
 * calls the presenter's Login. Before each request, the "isSocialMedia" flag is written to the
 * shared editor. onSuccess reads it back: social users are stored and sent home, and form users
 * get a verification toast and go to the login screen. The presenter reports through the
 * FunctionView callbacks, which show or hide the activity loader.
 */
package com.beldarix.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.angmarch.views.NiceSpinner;

public class Fragment_Signup extends BaseFragment implements FunctionView {

    /**
     * Built and kept by injectDependencies; the fragment holds it only to run inject on itself.
     */
    BaseFragmentComponent fragmentComponent;
    /**
     * The six limits below are inclusive bounds on text length used by onFrgBtnLoginClicked,
     * filled from integer resources when the views are bound.
     */
    @BindInt(R.integer.limit_username_low)
    int limit_username_low;
    @BindInt(R.integer.limit_username_high)
    int limit_username_high;
    @BindInt(R.integer.limit_password_low)
    int limit_password_low;
    @BindInt(R.integer.limit_password_high)
    int limit_password_high;
    @BindInt(R.integer.limit_name_low)
    int limit_name_low;
    @BindInt(R.integer.limit_name_high)
    int limit_name_high;
    @Inject
    public Gson gson;
    /**
     * The inline instance is only a placeholder: injectMembers assigns presenterProvider.get()
     * over it, so calls after injection go to the injected presenter.
     */
    @Inject
    AutorizationPresenter presenter = new AutorizationPresenter();
    @BindView(R.id.frg_edittext_username)
    EditTextWithFont frgEdittextUsername;
    @BindView(R.id.frg_edittext_password)
    EditTextWithFont frgEdittextPassword;
    @BindView(R.id.frg_edittext_email)
    EditTextWithFont frgEdittextEmail;
    @BindView(R.id.frg_edittext_name)
    EditTextWithFont frgEdittextName;
    /**
     * Despite its name, this field holds the sign-up button, and its click runs
     * onFrgBtnLoginClicked.
     */
    @BindView(R.id.frg_btn_signup)
    DrawMeButton frgBtnLogin;
    @BindView(R.id.frg_txt_complete_as_guest)
    TextViewWithFontBold frgTxtCompleteAsGuest;
    @BindView(R.id.frg_btn_facebook)
    DrawMeFrameLayout frgBtnFacebook;
    @BindView(R.id.frg_btn_twitter)
    DrawMeFrameLayout frgBtnTwitter;
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // The component takes the activity-level component from BaseActivity plus a
        // FragmentRecyclerModule built around this fragment, and inject then fills every @Inject
        // field.
        fragmentComponent = DaggerBaseFragmentComponent.builder().baseActivityComponent(BaseActivity.getComponent()).fragmentRecyclerModule(new FragmentRecyclerModule(this)).build();
        fragmentComponent.inject(this);
    }

    @Override
    protected void init(Bundle savedInstanceState, Serializable data) {
        super.init(savedInstanceState, data);

        // Order matters: index 0 must stay the male entry, because onFrgBtnLoginClicked maps index
        // 0 to "M" and any other index to "F".
        List<String> dataset = new ArrayList<>();
        dataset.add(getResources().getString(R.string.male));
        dataset.add(getResources().getString(R.string.female));
        niceSpinner.attachDataSource(dataset);
        initializeFacebookLogin();
        initializeTwitterLogin();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_signup;
    }

    @Override
    protected String getTagName() {
        // The tag is the fully qualified class name, so every instance of this fragment shares one
        // tag.
        return this.getClass().getName();
    }

    @Override
    protected void loadData() {
        // Hides all six toolbar elements, then casts the host to MainActivity; hosting this
        // fragment in any other activity throws ClassCastException here.
        setToolBarVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        ((MainActivity) appCompatActivity).updateSideMenu();
    }

    /**
     * Intentionally empty hook required by BaseFragment.
     */
    @Override
    protected void afterViewCreated() {

    }

    @Override
    public void handleSocialMediaLogin_Failed() {
        super.handleSocialMediaLogin_Failed();
    }

    @Override
    public void handleSocialMediaLogin_Success(FirebaseUser user, String socialMediaType, String id) {
        super.handleSocialMediaLogin_Success(user, socialMediaType, id);
        Log.i("user + ", user.getDisplayName());
        Log.i("user UID + ", user.getUid());
        Log.i("user ID + ", id);
        // Marks the coming request as social, so onSuccess stores the response and goes home
        // instead of asking for verification.
        editor.putBoolean("isSocialMedia", true);

        if (user.getPhotoUrl() != null)
            Log.i("getPhotoUrl + ", user.getPhotoUrl().toString());

        Log.i("firebase + ", user.getIdToken(true).toString());
        // The request identifies the account by the provider id, with "1" in by_social_media
        // flagging a social sign-in.
        Json_Post jsonPost = new Json_Post();
        jsonPost.setUnique_social_media_id(id);
        jsonPost.setBy_social_media("1");
        // Social accounts sign in by their provider id; each gets a password nobody knows.
        String password = UUID.randomUUID().toString();
        jsonPost.setPassword(password);
        jsonPost.setConfirm_password(password);
        // The provider's display name serves as both user name and full name, because the social
        // path has no form input.
        jsonPost.setUser_name(user.getDisplayName());
        jsonPost.setFull_name(user.getDisplayName());
        jsonPost.setSocial_media_type(socialMediaType);
        jsonPost.setPhone(user.getPhoneNumber());
        // getUserImage dereferences getPhotoUrl on every branch, so the image is set only when the
        // provider supplied a photo URL.
        if (user.getPhotoUrl() != null)
            jsonPost.setImage(getUserImage(user, id, socialMediaType));
        // Social accounts always go through Login, never SignUp, and the result arrives in
        // onSuccess.
        presenter.Login(jsonPost);
    }


    @Override
    public void onConnectionError() {
        HIDE_ActivityLoading();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFailed(Object o) {
        HIDE_ActivityLoading();
    }

    @OnClick(R.id.frg_btn_facebook)
    public void onFrgBtnFacebookClicked() {
        // Clears any current Firebase and Facebook session before clicking the activity's
        // facebook_login_button view, so that a new sign-in is started.
        mAuth.signOut();
        LoginManager.getInstance().logOut();
        appCompatActivity.findViewById(R.id.facebook_login_button).performClick();
    }

    @OnClick(R.id.frg_btn_signup)
    public void onFrgBtnLoginClicked() {
        CloseKeyboard();
        String username = frgEdittextUsername.getText().toString();
        String password = frgEdittextPassword.getText().toString();
        String name = frgEdittextName.getText().toString();
        String email = frgEdittextEmail.getText().toString();
        // Checks run in a fixed order and the first failure shows its red toast and stops, so only
        // one error appears at a time. Bounds are inclusive: if limit_username_low were 4, "abc"
        // would show the username condition error while "abcd" passes.
        if (username.length() == 0) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_username_field));
        } else if (username.length() < limit_username_low || username.length() > limit_username_high) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_username_condition));
        } else if (email.length() == 0) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_email_field));
        } else if (!email.contains("@")) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_invalid_email_field));
        } else if (name.length() == 0) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_name_field));
        } else if (name.length() < limit_name_low || name.length() > limit_name_high) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_name_condition));
        } else if (password.length() == 0) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_password_field));
        } else if (password.length() < limit_password_low || password.length() > limit_password_high) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_password_condition));
        } else {
            Json_Post jsonPost = new Json_Post();
            // Maps spinner index 0 to "M" and anything else to "F", matching the order built in
            // init.
            jsonPost.setGender(niceSpinner.getSelectedIndex() == 0 ? "M" : "F");
            jsonPost.setEmail(email);
            jsonPost.setUser_name(username);
            jsonPost.setFull_name(name);
            jsonPost.setPassword(password);
            // The confirmation is copied from the single password field, so the two always match.
            jsonPost.setConfirm_password(password);
            // Clears the social flag so onSuccess takes the verification branch for this request.
            editor.putBoolean("isSocialMedia", false);
            presenter.SignUp(jsonPost);
        }
    }

    @OnClick(R.id.frg_btn_twitter)
    public void onFrgBtnTwitterClicked() {
        // Signs out of Firebase, then clicks the injected TwitterLoginButton to start the Twitter
        // flow.
        mAuth.signOut();
        mLoginButton.performClick();
    }

    @OnClick(R.id.frg_txt_complete_as_guest)
    public void onFrgTxtCompleteAsGuestClicked() {
        // Empties the fragment back stack before showing Fragment_Home, so Back does not return to
        // sign-up. onSuccess reuses this handler through performClick.
        Fragment_Helper.deleteAllFragmentsFromStack(appCompatActivity);
        Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Home(), appCompatActivity, "Animation_Swipe_to_right", true, null);
    }

    @Override
    public void onLoading() {
        SHOW_ActivityLoading();
    }

    @Override
    public void onSuccess(Object o) {
        HIDE_ActivityLoading();
        // The cast assumes the presenter always delivers an AutorizationResponse; any other type
        // throws ClassCastException.
        AutorizationResponse jsonObject = (AutorizationResponse) o;
        // Reads the flag written before the request; if it is absent, the default false sends the
        // user to verification.
        if (sharedPreferences.getBoolean("isSocialMedia", false)) {
            // will login
            editor.putObject(jsonObject.getClass().getName(), jsonObject);
            editor.putBoolean("isFirstLoginDone", true);
            frgTxtCompleteAsGuest.performClick();
        } else {
            // will verify account
            Toasts_Helper.showMaterialToast_Animate_Green_LONG(context.getResources().getString(R.string.txt_verifylink_has_sent));
            // The two trailing arguments differ from the guest path: here the back stack is kept
            // and no bundle is passed.
            Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Login(), appCompatActivity, "Animation_Swipe_to_right", false, false);
        }
    }


    /**
     * Empty id returns the provider URL unchanged. Type "FB" builds a URL from the id. Any other
     * type strips "_normal" from the URL, so ".../abc_normal.jpg" becomes ".../abc.jpg". A null id
     * or, with a non-empty id, a null type throws NullPointerException.
     */
    private String getUserImage(FirebaseUser user, String id, String type) {
        if (!id.equals("")) {
            if (type.equals("FB"))
                return "https://graph.facebook.com/" + id + "/picture?width=500&hight=500";
            else
                return user.getPhotoUrl().toString().replace("_normal", "");
        } else return user.getPhotoUrl().toString();
    }
}
