/*
 * Streams audio for one translator of a conference and mirrors the play state in a button icon and
 * an ongoing notification. init reads the Conference and picks the translator whose running
 * position across all languages matches the translator index. It then fills the titles and the
 * notification text and starts asynchronous preparation of the MediaPlayer. Playback begins in the
 * prepared callback. After that, btn_pause toggles between play and pause, and each switch updates
 * the icon and posts or cancels the notification under one fixed id. onDestroy cancels the
 * notification and releases the player.
 */
package com.beldarix.ui.fragment;

import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldarix.R;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BaseFragment;
import com.beldarix.custom_views.modified_views.TextViewWithFont;
import com.beldarix.custom_views.modified_views.TextViewWithFontBold;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.di.components.DaggerBaseFragmentComponent;
import com.beldarix.di.module.FragmentRecyclerModule;
import com.beldarix.mvp.model.Conference;
import com.beldarix.mvp.model.Lang;
import com.beldarix.mvp.model.Translator;
import com.beldarix.mvp.presenter.UserFunctionsPresenter;
import com.beldarix.mvp.view.FunctionView;
import com.rafakob.drawme.DrawMeImageButton;

import java.io.IOException;
import java.io.Serializable;

import javax.inject.Inject;

/**
 * Plays the link of the translator chosen on the Conference passed in as the fragment's data.
 * While it plays, the injected ongoing notification is shown; its Stop action reaches
 * ActionReceiver, which clicks btn_pause.
 */
public class Fragment_Player extends BaseFragment implements FunctionView {

    /**
     * Outside the ids FirebaseMessaging cycles through (1..1001), so a push never replaces it.
     */
    public static final int NOTIFICATION_ID = 0;

    @BindView(R.id.frg_player_txt_conference_title)
    TextViewWithFontBold txtConferenceTitle;
    @BindView(R.id.frg_player_txt_translator_name)
    TextViewWithFont txtTranslatorName;
    @BindView(R.id.btn_pause)
    DrawMeImageButton btnPause;

    @Inject
    NotificationManager notificationManager;
    @Inject
    NotificationCompat.Builder notificationBuilder;
    @Inject
    UserFunctionsPresenter userFunctionsPresenter;

    BaseFragmentComponent daggerComponent;

    /**
     * Set in init from the fragment's data and read by getChosenTranslator.
     */
    Conference conference;
    /**
     * Created in init and released in onDestroy. Every play and pause goes through this player.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // Reads BaseActivity's static component, which has to be set before this fragment injects.
        daggerComponent = DaggerBaseFragmentComponent.builder()
                .baseActivityComponent(BaseActivity.getComponent())
                .fragmentRecyclerModule(new FragmentRecyclerModule(this))
                .build();
        daggerComponent.inject(this);
    }

    @Override
    protected void init(Bundle savedInstanceState, Serializable data) {
        super.init(savedInstanceState, data);
        conference = (Conference) data;
        Translator translator = getChosenTranslator();

        txtConferenceTitle.setText(conference.getTitle());
        txtTranslatorName.setText(translator.getUserName());
        // The builder is configured once here, so each later notify in play posts this same title
        // and text.
        notificationBuilder.setContentTitle(conference.getTitle())
                .setContentText(translator.getUserName());

        // Playback starts once the stream is prepared.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                play();
            }
        });
        try {
            mediaPlayer.setDataSource(translator.getLink());
            // prepareAsync returns at once, so init does not wait for the stream. play runs later,
            // from onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * translatorIndex counts translators across all languages, as Dialog_attend and
     * Fragment_ConferencesDetails count them: with A(2 translators) and B(1), index 2 is B's first.
     */
    private Translator getChosenTranslator() {
        // Returns at the first match. Null comes back only when the translator index is at least
        // the total number of translators.
        int index = 0;
        for (Lang lang : conference.getLangs()) {
            for (Translator translator : lang.getTranslators()) {
                if (index == conference.getTranslatorIndex())
                    return translator;
                index++;
            }
        }
        return null;
    }

    private void play() {
        mediaPlayer.start();
        // The icon shows what the next tap will do: stop while playing, play while paused.
        btnPause.setImageResource(R.drawable.ic_action_playback_stop);
        // Posting again under the same id replaces the earlier notification rather than adding a
        // second one.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    private void pause() {
        mediaPlayer.pause();
        btnPause.setImageResource(R.drawable.play_button);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    @OnClick(R.id.btn_pause)
    public void onBtnPauseClicked() {
        // isPlaying decides the toggle, so the play state lives in the MediaPlayer rather than in
        // a flag here.
        if (mediaPlayer.isPlaying())
            pause();
        else
            play();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_player;
    }

    @Override
    protected String getTagName() {
        return getClass().getName();
    }

    @Override
    protected void loadData() {
        setToolBarVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
    }

    @Override
    protected void afterViewCreated() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled before release, so the notification does not stay up once the player is gone.
        notificationManager.cancel(NOTIFICATION_ID);
        mediaPlayer.release();
    }

    @Override
    public void onConnectionError() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(Object Data) {

    }

    @Override
    public void onFailed(Object Data) {

    }
}
