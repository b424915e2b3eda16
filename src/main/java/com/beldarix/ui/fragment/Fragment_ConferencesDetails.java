/*
 * Shows one conference, received as the Serializable init data, and lets the user contact its
 * organiser or pick a translator. afterViewCreated fills the underlined contact texts, the details
 * and the schedule, then appends one image row per attachment and one row per translator. Click
 * handlers hand off to other apps: a mail chooser, the dialer, or Facebook, Instagram and Twitter
 * links. A translator's play button stores the chosen language and translator indices on the
 * shared conference. It then opens Fragment_Player, shows Dialog_attend, or asks the user to log
 * in. Because every display and click method reads conference, it must be set in init before any
 * of them runs.
 */
package com.beldarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.beldarix.R;
import com.beldarix.base.BaseFragment;
import com.beldarix.custom_views.modified_views.TextViewWithFont;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.dialogs.Dialog_attend;
import com.beldarix.mvp.model.Attachment;
import com.beldarix.mvp.model.Conference;
import com.beldarix.mvp.model.Lang;
import com.beldarix.mvp.model.Translator;
import com.beldarix.statics.Fragment_Helper;
import com.rafakob.drawme.DrawMeFrameLayout;

import java.io.Serializable;

public class Fragment_ConferencesDetails extends BaseFragment {

    // <editor-fold defaultstate="collapsed" desc="component ">
    BaseFragmentComponent component;
    // </editor-fold>

    @BindView(R.id.linear_conferences_images)
    LinearLayout linearConferencesImages;
    @BindView(R.id.linear_conferences_languages_images)
    LinearLayout linearConferencesLanguages;
    @BindView(R.id.card_files_background)
    CardView cardFilesBackground;
    @BindView(R.id.txt_agend_of_confernece_information)
    TextViewWithFont txtAgendOfConferneceInformation;
    @BindView(R.id.text_contact_email)
    TextViewWithFont textContactEmail;
    @BindView(R.id.text_contact_phone)
    TextViewWithFont textContactPhone;
    @BindView(R.id.frg_btn_facebook)
    DrawMeFrameLayout frgBtnFacebook;
    @BindView(R.id.frg_btn_twitter)
    DrawMeFrameLayout frgBtnTwitter;
    @BindView(R.id.frg_btn_instagram)
    DrawMeFrameLayout frgBtnInstagram;
    @BindView(R.id.txt_conference_information)
    TextViewWithFont txtConferenceInformation;

    /**
     * Holds the conference taken from the init data; HandlePlayClicks writes the chosen language
     * and translator indices into it before passing it on to the player fragment or the attend
     * dialog.
     */
    Conference conference;

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
    }

    @Override
    protected void init(Bundle savedInstanceState, Serializable data) {
        super.init(savedInstanceState,data);

        // The cast throws ClassCastException for any other type; null data leaves conference null,
        // so afterViewCreated then fails on its first getter call.
        conference = ((Conference) data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_conference_details;
    }

    @Override
    protected String getTagName() {
        return getClass().getName();
    }

    @Override
    protected void loadData() {
        // onResume also calls this, so this toolbar layout is reapplied each time the fragment
        // comes back to the foreground.
        setToolBarVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE);

    }

    @Override
    protected void afterViewCreated() {

        // The span runs from 0 to the full length, so the whole address is underlined; flag 0 sets
        // no extra span behaviour.
        SpannableString email = new SpannableString(conference.getCompanyEmail());
        email.setSpan(new UnderlineSpan(), 0, email.length(), 0);
        textContactEmail.setText(email);

        SpannableString phones = new SpannableString(conference.getCompanyPhones());
        phones.setSpan(new UnderlineSpan(), 0, phones.length(), 0);
        textContactPhone.setText(phones);

        txtConferenceInformation.setText(conference.getDetails());

        txtAgendOfConferneceInformation.setText(conference.getScheduleOfWork());

        // Both builders only append rows, so they rely on the two containers being empty when the
        // view is created.
        initializeLinearImages();

        initializeLinearLanguages();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.linear_conferences_images)
    public void onLinearConferencesImagesClicked() {
    }

    @OnClick(R.id.linear_conferences_languages_images)
    public void onLinearConferencesLanguagesImagesClicked() {
    }

    @OnClick(R.id.text_contact_email)
    public void onTextContactEmailClicked() {

        // ACTION_SEND takes the recipient as a one-element EXTRA_EMAIL array and a fixed subject;
        // createChooser lets the user pick the mail app, with the company name shown in the
        // chooser title.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(intent.EXTRA_EMAIL, new String[]{conference.getCompanyEmail()});
        intent.putExtra(intent.EXTRA_SUBJECT, "Feedback");
        startActivity(intent.createChooser(intent, "Send mail to " + conference.getCompanyName()));
    }

    @OnClick(R.id.text_contact_phone)
    public void onTextContactPhoneClicked() {

        String number = conference.getCompanyPhones();
        // The phones text is appended after tel: unchanged; ACTION_DIAL only pre-fills the dialer
        // and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @OnClick(R.id.frg_btn_facebook)
    public void onFrgBtnFacebookClicked() {

        String urlToShare = conference.getFacebook();
        try {
            // The else branch covers an installed but disabled app; if the package is absent,
            // getApplicationInfo throws NameNotFoundException, which the catch below only logs.
            if (getActivity().getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled) {

                // The page address is appended as the href value without encoding.
                Uri uri = Uri.parse("fb://facewebmodal/f?href=" + urlToShare);
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(facebookIntent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlToShare)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.frg_btn_instagram)
    public void onFrgBtnInstagramClicked() {

        try {
            // Any exception, such as ActivityNotFoundException when no app handles the link, is
            // caught and only logged, so the tap does nothing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(conference.getInstagram())));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.frg_btn_twitter)
    public void onFrgBtnTwitterClicked() {

        try {
            // Same handling as Instagram: the stored address is opened with ACTION_VIEW and any
            // failure is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(conference.getTwitter())));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one row per attachment, in list order, in the images container.
     */
    private void initializeLinearImages() {

        for (Attachment attachment : conference.getAttachments()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the row root's layout_ attributes; addView then
            // gives it the container's default layout params.
            View convertView = inflater.inflate(R.layout.adapter_conference_attachment_images, null);

            ImageView imageView = convertView.findViewById(R.id.adapter_attachment_conference_image);

            // Glide keeps the placeholder until the image arrives; the application context ties
            // the request to the app rather than this fragment's lifecycle.
            Glide.with(context.getApplicationContext())
                    .load(attachment.getImage())
                    .placeholder(R.drawable.place_holder)
                    .into(imageView);

            linearConferencesImages.addView(convertView);
        }
    }


    /**
     * languageIndex counts languages. translatorIndex is never reset per language, so it is a
     * running index over all translator rows. Example: language A with 2 translators and B with 1
     * gives (0,0), (0,1), (1,2).
     */
    private void initializeLinearLanguages() {

        int languageIndex = 0;
        int translatorIndex = 0;
        // Rows are made per translator, not per language: a language with no translators adds no
        // row but still advances languageIndex.
        for (Lang lang : conference.getLangs()) {
            Log.i("language ", lang.getCode());
            for (Translator translator : lang.getTranslators()) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View convertView = inflater.inflate(R.layout.adapter_conferences_languages, null);

                // updateStars only shows stars and returns the same view, so it must be given a
                // freshly inflated row.
                convertView = updateStars(translator.getTranslatorRatings(), convertView);

                // The language flag is loaded into every translator row, so a language with three
                // translators shows its flag three times.
                Glide.with(context.getApplicationContext())
                        .load(lang.getFlag())
                        .placeholder(R.drawable.place_holder)
                        .into((ImageView) convertView.findViewById(R.id.icon_country));

                ((TextView) convertView.findViewById(R.id.txt_translator_name)).setText(translator.getUserName());

                // The play block appears only when the value is exactly "1"; any other value hides
                // it, and a null value throws NullPointerException here.
                if (conference.getOpenOrClose().equals("1")) {
                    convertView.findViewById(R.id.linear_play).setVisibility(View.VISIBLE);

                    // The loop counters keep changing, so the anonymous listener captures these
                    // final copies, freezing each row's pair.
                    final int finalLanguageIndex = languageIndex;
                    final int finalTranslatorIndex = translatorIndex;
                    convertView.findViewById(R.id.play_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Goes through HandlePlayClicks, which checks the login flag before
                            // using the indices.
                            HandlePlayClicks(finalLanguageIndex, finalTranslatorIndex);
                        }
                    });
                } else {
                    convertView.findViewById(R.id.linear_play).setVisibility(View.GONE);
                }

                Log.i("translator ", translator.getUserName());


                linearConferencesLanguages.addView(convertView);

                // Incremented inside the inner loop only, which keeps the index running across
                // languages.
                translatorIndex++;
            }
            languageIndex++;
        }

        // Hides the divider of the last row; INVISIBLE keeps its space. With three rows, child 2
        // is used. The guard stops getChildAt(-1) returning null, which would throw when
        // findViewById is called on it.
        if (linearConferencesLanguages.getChildCount() != 0)
            linearConferencesLanguages.getChildAt(linearConferencesLanguages.getChildCount() - 1
            ).findViewById(R.id.adapter_conference_languages_last_line).setVisibility(View.INVISIBLE);
    }

    /**
     * The rating is cast to int, and values 1 to 5 show that many stars; 0, negatives and values
     * above 5 leave the layout defaults. The cast keeps only the low 32 bits, so 4294967297L
     * becomes 1 and shows one star.
     */
    private View updateStars(long translatorRatings, View convertView) {


        Log.i("rating ", translatorRatings + "");
        switch ((int) translatorRatings) {
            case 1:
                convertView.findViewById(R.id.star_one).setVisibility(View.VISIBLE);
                break;
            case 2:
                convertView.findViewById(R.id.star_one).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_two).setVisibility(View.VISIBLE);

                break;

            case 3:
                convertView.findViewById(R.id.star_one).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_two).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_three).setVisibility(View.VISIBLE);
                break;

            case 4:
                convertView.findViewById(R.id.star_one).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_two).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_three).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_four).setVisibility(View.VISIBLE);
                break;


            case 5:
                convertView.findViewById(R.id.star_one).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_two).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_three).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_four).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.star_five).setVisibility(View.VISIBLE);
                break;

        }

        return convertView;
    }

    /**
     * Stores the indices, then opens the player when the join state is "1" and otherwise shows the
     * attend dialog, with no login check.
     */
    private void HandlePlayClick(int languageIndex,int translatorIndex) {

        // The indices go onto the conference before navigating, because the player or dialog gets
        // them only through this object.
        conference.setLanguageIndex(languageIndex);
        conference.setTranslatorIndex(translatorIndex);


        if (conference.getUserJoinState().equals("1")) {
            Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Player(), appCompatActivity
                    , "Animation_Swipe_to_right", true, conference);

        } else {
            new Dialog_attend(component, conference, true).ShowDialog();
        }

    }

    private void HandlePlayClicks(int languageIndex,int translatorIndex) {
        // A missing key reads as false, so a user with no stored flag always gets the login
        // prompt.
        if (sharedPreferences.getBoolean("isFirstLoginDone", false)) {

            conference.setLanguageIndex(languageIndex);
            conference.setTranslatorIndex(translatorIndex);

            // A join state of exactly "1" opens the player with the conference as its bundle data;
            // any other value shows the attend dialog, and a null value throws.
            if (conference.getUserJoinState().equals("1")) {
                Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Player(), appCompatActivity
                        , "Animation_Swipe_to_right", true, conference);

            } else {
                new Dialog_attend(component, conference, true).ShowDialog();
            }
        } else {
            // autoDismiss(false) keeps the dialog open after a tap, so each button callback must
            // dismiss it itself.
            new MaterialDialog.Builder(view.getContext())
                    .title(R.string.dialog_title_deleting_no_account_title)
                    .content(R.string.dialog_title_deleting_no_account_content)
                    .positiveText(R.string.dialog_positive_ok)
                    .negativeText(R.string.dialog_negative)
                    .typeface(typeface_bold, typeface)
                    .positiveColorRes(R.color.blue)
                    .negativeColorRes(R.color.blue)
                    .titleColorRes(R.color.blue)
                    .autoDismiss(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The dialog is dismissed before the login fragment replaces this one.
                            dialog.dismiss();

                            Fragment_Helper.FragmentReplace(new Fragment_Login(),appCompatActivity
                                    ,"Animation_Swipe_to_left",true,false);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();

                        }
                    })
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the toolbar state each time the fragment resumes.
        loadData();
    }
}
