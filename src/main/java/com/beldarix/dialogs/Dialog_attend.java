/*
 * Shows a dialog for joining a conference: the user picks a language and translator entry from a
 * spinner, types an entry code or fills it by scanning a QR code, and confirms to send a join
 * request through the presenter. The presenter reports back through the FunctionView callbacks,
 * where onLoading saves the chosen spinner position into the conference and onSuccess opens the
 * player fragment for it. The code field lives in a static so the static onDialogResult can fill
 * it from a scan; the dismiss listener clears it, so later results are ignored.
 */
package com.beldarix.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.beldarix.R;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BaseDialog;
import com.beldarix.custom_views.modified_views.EditTextWithFont;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.di.components.DaggerBaseFragmentComponent;
import com.beldarix.di.module.FragmentRecyclerModule;
import com.beldarix.mvp.model.Conference;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.Lang;
import com.beldarix.mvp.model.Translator;
import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.mvp.presenter.AutorizationPresenter;
import com.beldarix.mvp.view.FunctionView;
import com.beldarix.statics.Fragment_Helper;
import com.beldarix.ui.activity.QrCCodeScanner_Activity;
import com.beldarix.ui.fragment.Fragment_Player;
import com.rafakob.drawme.DrawMeButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.angmarch.views.NiceSpinner;

public class Dialog_attend extends BaseDialog implements FunctionView, Serializable {
    @BindView(R.id.linear_close)
    transient LinearLayout linearClose;
    /**
     * Static and looked up by hand rather than bound, so onDialogResult can reach it without an
     * instance; it holds the field of the most recently built dialog.
     */
    static EditTextWithFont conferenceCodeField;
    @BindView(R.id.btn_confirm)
    transient DrawMeButton btnConfirm;
    @BindView(R.id.btn_scan_qr_code)
    transient DrawMeButton btnScanQrCode;
    @BindView(R.id.custom_centerDialog_View)
    transient ScrollView customCenterDialogView;
    @BindView(R.id.custom_centerDialog_MainLinear)
    transient LinearLayout customCenterDialogMainLinear;
    @BindView(R.id.nice_spinner)
    transient NiceSpinner niceSpinner;
    @BindView(R.id.txt_please_fill_the_digit)
    transient TextView txt_please_fill_the_digit;
    @BindView(R.id.linear_conference_code)
    transient LinearLayout linearLayout_conference_code;
    @BindView(R.id.linear_button_qrcode)
    transient LinearLayout linear_button_qrcode;
    @Inject
    AutorizationPresenter presenter;
    /**
     * Read for the join state, languages and id, and written with the chosen language and
     * translator indices before it is handed to the player.
     */
    private Conference conference;

    public Dialog_attend(BaseFragmentComponent fragmentComponent, Conference conference, boolean cancelable) {
        super(cancelable);
        this.presenter = new AutorizationPresenter();
        this.conference=conference;
        Log.i("again insiliis","Dialog_attend");
        // Builds a component around this dialog and injects its @Inject fields, including
        // presenter, which replaces the instance assigned above.
        DaggerBaseFragmentComponent.builder().
                baseActivityComponent(BaseActivity.getComponent()).
                fragmentRecyclerModule(new FragmentRecyclerModule(Dialog_attend.this)).
                build().
                inject(Dialog_attend.this);
        // Needs dialogView to exist already after super(cancelable); setUpDialog comes last
        // because it reads the bound views and alertDialog.
        conferenceCodeField=dialogView.findViewById(R.id.frg_edittext_conference_code);
        setUpDialog();

    }

    /**
     * Opens the scanner through the host activity, so the scan result is delivered to that
     * activity's onActivityResult, not to this dialog.
     */
    private void StartQrCodePermission() {
        Intent intent = new Intent(appCompatActivity, QrCCodeScanner_Activity.class);
        // request code for the scanner result
        appCompatActivity.startActivityForResult(intent,69);
        appCompatActivity.overridePendingTransition(R.anim.slide_right, R.anim.slide_right);
    }

    /**
     * Static entry point for a scanned code; it does nothing when no dialog's code field is live,
     * for example after dismissal.
     */
    public static void onDialogResult(String result)
    {
        if(conferenceCodeField!=null)
            conferenceCodeField.setText(result);

    }
    @Override
    protected ViewAnimator getShowAnimator() {
        return null;
    }

    @Override
    protected ViewAnimator getHideAnimator() {
        return null;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, dialogView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_attend_conference;
    }
    /**
     * Needs the bound views, alertDialog and a conference whose join state and language lists are
     * non-null, since none are checked here.
     */
    protected void setUpDialog(){
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                conferenceCodeField=null;
            }
        });

        // Join state "1" hides the hint, code field and QR button so the user only picks a
        // translator; any other value shows all three.
        if(conference.getUserJoinState().equals("1")) {
            txt_please_fill_the_digit.setVisibility(View.GONE);
            linearLayout_conference_code.setVisibility(View.GONE);
            linear_button_qrcode.setVisibility(View.GONE);
        }else {
            txt_please_fill_the_digit.setVisibility(View.VISIBLE);
            linearLayout_conference_code.setVisibility(View.VISIBLE);
            linear_button_qrcode.setVisibility(View.VISIBLE);
        }

        List<String> languages=new ArrayList<>();
        // translatorIndex is never reset, so it counts translators across all languages. With langs
        // A(2 translators) and B(3), languageIndex 1 and translatorIndex 3 select entry 3, B's second
        // translator. A translatorIndex below B's start never matches, and the selection stays 0.
        int languageIndex=0,translatorIndex=0, selectedIndex=0;
        for (Lang lang : conference.getLangs()) {
            Log.i("language ", lang.getCode());
            for (Translator translator:lang.getTranslators()){
                if(languageIndex==conference.getLanguageIndex()&&translatorIndex==conference.getTranslatorIndex())
                    selectedIndex=translatorIndex;
                String item=lang.getCode()+": "+translator.getUserName();
                // Upper-cases only the first character, e.g. "en: Ann" becomes "En: Ann"; the ": "
                // separator guarantees at least two characters, so substring(0,1) cannot fail.
                languages.add(item
                        .substring(0,1).toUpperCase() + item.substring(1));
                translatorIndex++;
            }
            languageIndex++;
        }
            // Spinner positions match the flat translator counter, the same numbering onLoading
            // later saves.
            niceSpinner.attachDataSource(languages);
            niceSpinner.setSelectedIndex(selectedIndex);

    }

    @OnClick(R.id.linear_close)
    public void onLinearCloseClicked() {
        HideDialog();
    }

    @OnClick(R.id.btn_confirm)
    public void onBtnConfirmClicked() {
        Json_Post post=new Json_Post();
        // Takes the user id from the AutorizationResponse stored in preferences under its class
        // name.
        post.setUser_id(sharedPreferences.getObject(AutorizationResponse.class.getName(), AutorizationResponse.class).getUserId());
        post.setConference_id(conference.getId());
        post.setEntry_code(conferenceCodeField.getText().toString());
        // The entry code is read before HideDialog because the dismiss listener set in setUpDialog
        // nulls conferenceCodeField; for a user whose join state is "1" the hidden field's text is
        // sent.
        HideDialog();
        presenter.LoginToConference(post);
    }

    @OnClick(R.id.btn_scan_qr_code)
    public void onBtnScanQrCodeClicked() {
        Log.i("bind ", "qr code");
        // Below API 23 the camera permission is granted at install, so the scanner opens directly;
        // from 23 on it is requested at runtime through TedPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionListener permissionlistener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    StartQrCodePermission();
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    BaseActivity.getComponent().provideToasts().showMaterialToast_Animate_Red(appCompatActivity.getString(R.string.dialog_warning_permission));
                }

            };

            new TedPermission(appCompatActivity)
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage(R.string.dialog_warning_permission)
                    .setPermissions(android.Manifest.permission.CAMERA)
                    .check();
        } else
            StartQrCodePermission();
    }

    @Override
    public void onLoading() {
        SHOW_ActivityLoading();
        // Stores the spinner's flat index, matching how setUpDialog compares translatorIndex, and
        // the language that index falls in.
        conference.setTranslatorIndex(niceSpinner.getSelectedIndex());
        // Finds the language containing the flat index by running totals: with A(2), B(3) and
        // index 3 the totals are 2 then 5, the loop stops at B and language is 1. An index past
        // every total leaves language equal to the number of languages.
        int language = 0, count = 0;
        for (Lang lang : conference.getLangs()) {
            count += lang.getTranslators().size();
            if (niceSpinner.getSelectedIndex() < count)
                break;
            language++;
        }
        conference.setLanguageIndex(language);
    }

    @Override
    public void onSuccess(Object o) {
        HIDE_ActivityLoading();
        // Sets the same flat index again before passing the conference to the new Fragment_Player.
        conference.setTranslatorIndex(niceSpinner.getSelectedIndex());
        Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Player(),appCompatActivity,"Animation_Swipe_to_right",true,conference);
    }

    /**
     * Failure and connection errors only clear the loading indicator; the dialog was already
     * hidden on confirm and is not shown again.
     */
    @Override
    public void onFailed(Object o) {
        HIDE_ActivityLoading();
    }

    @Override
    public void onConnectionError() {
        HIDE_ActivityLoading();
    }

}
