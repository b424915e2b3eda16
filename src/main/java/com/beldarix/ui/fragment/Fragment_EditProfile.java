/*
 * An edit-profile screen. init fills the gender spinner, copies the stored login profile into the
 * fields and hides username and password for social-media logins. The image button checks
 * permissions first, then opens a bottom picker and applies a size limit. A worker thread then
 * turns the file into a small base64 JPEG, kept in image and previewed. Confirm runs a fixed chain
 * of checks, builds a Json_Post and sends it through the presenter. The FunctionView callbacks
 * drive the activity loading indicator; on success they store the returned profile and close the
 * screen.
 */
package com.beldarix.ui.fragment;

import android.Manifest;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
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
import com.beldarix.mvp.presenter.UserFunctionsPresenter;
import com.beldarix.mvp.view.FunctionView;
import com.beldarix.ui.activity.MainActivity;
import com.beldarix.util.FixImage;
import com.rafakob.drawme.DrawMeButton;
import com.rafakob.drawme.DrawMeImageButton;

import gun0912.tedbottompicker.TedBottomPicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.angmarch.views.NiceSpinner;

public class Fragment_EditProfile extends BaseFragment implements FunctionView {
    /**
     * The limit fields come from integer resources and act as inclusive length bounds in
     * onBtnConfirmClicked.
     */
    @BindInt(R.integer.limit_name_high)
    int limit_name_high;
    @BindInt(R.integer.limit_name_low)
    int limit_name_low;

    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;

    @Inject
    NotificationManager notificationManager;
    @Inject
    NotificationCompat.Builder notificationBuilder;

    /**
     * Base64 JPEG of the picked picture; it stays null until one has been processed. It is written
     * on the worker thread and sent only when non-null.
     */
    private String image;

    @BindInt(R.integer.limit_password_high)
    int limit_password_high;

    @BindInt(R.integer.limit_password_low)
    int limit_password_low;

    @BindInt(R.integer.limit_username_high)
    int limit_username_high;
    @BindInt(R.integer.limit_username_low)
    int limit_username_low;
    @BindView(R.id.linear_button_qrcode)
    LinearLayout linearButtonQrcode;
    @BindView(R.id.btn_cancel)
    DrawMeButton btnCancel;
    @BindView(R.id.btn_confirm)
    DrawMeButton btnConfirm;
    @BindView(R.id.frg_editprofile_username_hint)
    TextViewWithFontBold frgEditprofileUsernameHint;
    @BindView(R.id.frg_editprofile_password_hint)
    TextViewWithFontBold frgEditprofilePasswordHint;
    @BindView(R.id.btn_play)
    DrawMeImageButton btnPlay;
    @BindView(R.id.frg_editprofile_phone)
    EditTextWithFont frgEditprofilePhone;
    @BindView(R.id.frg_editprofile_username)
    EditTextWithFont frgEditprofileUsername;
    @BindView(R.id.frg_editprofile_fullname)
    EditTextWithFont frgEditprofileFullname;
    @BindView(R.id.frg_editprofile_email)
    EditTextWithFont frgEditprofileEmail;
    @BindView(R.id.frg_editprofile_password)
    EditTextWithFont frgEditprofilePassword;

    @Inject
    UserFunctionsPresenter userFunctionsPresenter = new UserFunctionsPresenter();

    @BindView(R.id.frg_edit_personal_image)
    ImageView frgEditPersonalImage;

    @BindView(R.id.fragment_editprofile_scroll)
    ScrollView fragmentEditprofileScroll;

    BaseFragmentComponent daggerComponent;

    /**
     * Reads the profile stored under the class-name key, the same key onSuccess writes. A gender
     * of "M" selects index 0 and any other value selects index 1, so getGender must be non-null;
     * the picture loads only when its address is non-empty.
     */
    private void initializeDefaultViewData() {
        AutorizationResponse profile = sharedPreferences
                .getObject(AutorizationResponse.class.getName(), AutorizationResponse.class);
        frgEditprofilePhone.setText(profile.getPhone());
        frgEditprofileUsername.setText(profile.getUserName());
        frgEditprofileFullname.setText(profile.getFullName());
        frgEditprofileEmail.setText(profile.getEmail());
        frgEditprofilePassword.setText(profile.getPassowrd());

        if (profile.getGender().equals("M")) {
            niceSpinner.setSelectedIndex(0);
        } else {
            niceSpinner.setSelectedIndex(1);
        }

        if (profile.getImage()!=null && !profile.getImage().equals("")){
            Glide.with(context.getApplicationContext()).load(profile.getImage()).fitCenter().dontAnimate().into(frgEditPersonalImage);
        }

    }
    private void initializeFields() {
        // Social-media accounts hide username and password together with their hints;
        // onBtnConfirmClicked skips those checks for the same flag.
        if (sharedPreferences.getBoolean("isSocialMedia", false)) {
            view.findViewById(R.id.frg_editprofile_password).setVisibility(View.GONE);
            view.findViewById(R.id.frg_editprofile_password_hint).setVisibility(View.GONE);
            view.findViewById(R.id.frg_editprofile_username).setVisibility(View.GONE);
            view.findViewById(R.id.frg_editprofile_username_hint).setVisibility(View.GONE);
        }
    }
    /**
     * Decoding, rotating and compressing run off the main thread, and only the Glide preview is
     * posted back to it. The file is read from uri.getPath, so the uri must point to a local file.
     */
    private void makeBase64Image(Uri uri){
        new Thread(new Runnable() {
            @Override
            public void run() {

                Bitmap bm = BitmapFactory.decodeFile(uri.getPath());
                // A file that does not decode leaves the image as it was.
                if (bm == null)
                    return;

                try {
                    // If the orientation fix throws, the unrotated bitmap is used.
                    bm = FixImage.modifyOrientation(bm, uri.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 10 out of 100 keeps the encoded string small; NO_WRAP produces one line
                // with no newlines.
                bm.compress(Bitmap.CompressFormat.JPEG, 10, baos); //bm is the bitmap object
                byte[] imageBytes = baos.toByteArray();
                bm.recycle();
                final String base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

                image = base64;

                ((AppCompatActivity) view.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(context.getApplicationContext()).load(Base64.decode(base64, Base64.DEFAULT)).fitCenter().dontAnimate().into(frgEditPersonalImage);
                    }
                });

            }
        }).start();
    }
    private void pickImage() {
        TedBottomPicker tedBottomPicker = new TedBottomPicker.Builder((AppCompatActivity) view.getContext()).setOnImageSelectedListener(new TedBottomPicker.OnImageSelectedListener() {
            @Override
            public void onImageSelected(final Uri uri) {
                Log.i("length: ", "" + (new File(uri.getPath()).length()));
                Log.i("tagURi", "" + uri.toString());
                // File.length counts bytes, so files over 25,000,000 bytes get a toast and are
                // never converted.
                if (new File(uri.getPath()).length() <= 25000000) {
                    makeBase64Image(uri);
                } else {
                    Toasts_Helper.showMaterialToast_Animate_Red(getResources().getString(R.string.picture_is_very_big));
                }
            }
        }).create();
        tedBottomPicker.show(appCompatActivity.getSupportFragmentManager());
    }
    public void CheckPermissionStatusAndImagePicker() {

        // Runtime permission checks apply from API 23; on older versions the permissions are
        // granted at install, so the picker opens directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PermissionListener permissionlistener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    pickImage();
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    Toasts_Helper.showMaterialToast_Animate_Red(getResources().getString(R.string.dialog_warning_permission));
                }

            };
            // The picker opens only in onPermissionGranted; a denial shows a toast and the denied
            // message.
            new TedPermission(view.getContext())
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage(R.string.dialog_warning_permission)
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .check();
        } else {
            pickImage();
        }

    }
    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        {
            // The component combines the activity component with a module built on this fragment;
            // inject then fills the @Inject fields, which must happen before the presenter or
            // notification objects are used.
            daggerComponent = DaggerBaseFragmentComponent.builder()
                    .baseActivityComponent(BaseActivity.getComponent())
                    .fragmentRecyclerModule(new FragmentRecyclerModule(this))
                    .build();
            daggerComponent.inject(this);
        }
    }
    @Override
    protected void init(Bundle savedInstanceState, Serializable params) {
        super.init(savedInstanceState, params);
        // List order fixes the index mapping, 0 for male and 1 for female, which
        // initializeDefaultViewData and onBtnConfirmClicked rely on.
        List<String> dataset = new ArrayList<>();
        dataset.add(getResources().getString(R.string.male));
        dataset.add(getResources().getString(R.string.female));
        niceSpinner.attachDataSource(dataset);
        initializeDefaultViewData();
        initializeFields();
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_edit_account;
    }
    @Override
    protected String getTagName() {
        return getClass().getName();
    }
    @Override
    protected void loadData() {
        // The cast needs the host to be MainActivity.
        setToolBarVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
        ((MainActivity) appCompatActivity).updateSideMenu();
    }
    @Override
    protected void afterViewCreated() {

    }

    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        appCompatActivity.onBackPressed();
    }

    @OnClick(R.id.btn_confirm)
    public void onBtnConfirmClicked() {
            CloseKeyboard();
        String gender;
        // The stored email, not the typed one; it only decides whether a social-media user may
        // leave the email field empty.
        String email = sharedPreferences.getObject(AutorizationResponse.class.getName(), AutorizationResponse.class).getEmail();
        if (email == null) {
            email = "";
        }
        String username = frgEditprofileUsername.getText().toString();
        String password = frgEditprofilePassword.getText().toString();
        String fullName = frgEditprofileFullname.getText().toString();
        String emailPost = frgEditprofileEmail.getText().toString();
        String phone = frgEditprofilePhone.getText().toString();
        // Usernames must fall within limit_username_low to limit_username_high inclusive, unless
        // the account is social-media.
        if (username.length() == 0 && !sharedPreferences.getBoolean("isSocialMedia", false)) {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_username_field));
        } else if ((username.length() >= limit_username_low && username.length() <= limit_username_high) || sharedPreferences.getBoolean("isSocialMedia", false)) {
            // An empty email is rejected unless the user is social-media and the stored email is
            // also empty. In that case the "@" check below passes as well, through the same flag.
            if (emailPost.length() == 0 && !(sharedPreferences.getBoolean("isSocialMedia", false) && email.equals(""))) {
                Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_email_field));
            } else if ((emailPost.contains("@")) || sharedPreferences.getBoolean("isSocialMedia", false)) {
                // Full name is checked for every user; the social-media flag does not bypass it.
                if (!(fullName.length() == 0)) {
                    if ((fullName.length() >= limit_name_low && fullName.length() <= limit_name_high)) {
                        if (password.length() == 0 && !sharedPreferences.getBoolean("isSocialMedia", false)) {
                            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_password_field));
                        } else if (((password.length() >= limit_password_low && password.length() <= limit_password_high) || sharedPreferences.getBoolean("isSocialMedia", false))) {
                            // The phone may be empty; only more than 40 characters is rejected.
                            if (phone.length() <= 40) {
                                {
                                    Json_Post json_post = new Json_Post();
                                    if (niceSpinner.getSelectedIndex()==0){
                                        gender="M";
                                    }else {
                                        gender="F";
                                    }
                                    json_post.setGender(gender);
                                    // Without a newly picked picture no image is set, so the
                                    // request carries none.
                                    if (this.image != null) {
                                        json_post.setImage(this.image);
                                    }
                                    json_post.setEmail(emailPost);
                                    json_post.setUser_name(username);
                                    json_post.setFull_name(fullName);
                                    json_post.setPassword(password);
                                    json_post.setPhone(phone);
                                    // The confirmation is the same password, since the screen has
                                    // a single password field.
                                    json_post.setConfirm_password(password);
                                    // The outcome is handled in this class's FunctionView methods
                                    // rather than here.
                                    userFunctionsPresenter.updatePersonalInfo(json_post);
                                }
                            } else {
                                Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_phone_number_is_too_long));
                            }
                        } else {
                            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_password_condition));
                        }
                    } else {
                        Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_name_condition));
                    }
                } else {
                    Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_empty_name_field));
                }
            } else {
                Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_invalid_email_field));
            }
        } else {
            Toasts_Helper.showMaterialToast_Animate_Red(context.getResources().getString(R.string.error_username_condition));
        }
    }

    @OnClick(R.id.btn_play)
    public void onBtnPlayClicked() {
        CheckPermissionStatusAndImagePicker();
    }

    @Override
    public void onConnectionError() {
        // Errors only hide the loading indicator; the fields keep what was typed so the user can
        // try again.
        HIDE_ActivityLoading();
    }

    @Override
    public void onFailed(Object data) {
        HIDE_ActivityLoading();
    }

    @Override
    public void onLoading() {
        SHOW_ActivityLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSuccess(Object data) {
        HIDE_ActivityLoading();

        // data must be an AutorizationResponse. Storing it under its class name overwrites the
        // profile that initializeDefaultViewData reads, so reopening the screen shows the updated
        // values.
        AutorizationResponse autorizationResponse = (AutorizationResponse) data;
        editor.putObject(autorizationResponse.getClass().getName(), autorizationResponse);
        editor.putBoolean("isFirstLoginDone", true);
        Toasts_Helper.showMaterialToast_Animate_Green(getResources().getString(R.string.frg_edit_profile_txt_updated_successfully));
        // Leaves the screen once the update succeeds.
        appCompatActivity.onBackPressed();
    }
}
