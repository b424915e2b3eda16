/*
 * Robolectric tests that drive the conference list, the detail screen, the attend dialog and the
 * player through the running activity, using the stub server. Each test starts the app as a guest
 * or signed in and reaches a list row or the detail screen through the private helpers. It then
 * clicks, lets the main looper run, and checks views, started intents, dialogs, the media player
 * or notifications. The helpers wait for a list row to be bound, pick up the latest dialog, search
 * the screen for text and read the player fragment's private media player. They share only the
 * activity and the server held by the base class.
 */
package com.beldarix;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beldarix.ui.activity.QrCCodeScanner_Activity;
import com.beldarix.ui.fragment.Fragment_ConferencesDetails;
import com.beldarix.ui.fragment.Fragment_Login;
import com.beldarix.ui.fragment.Fragment_Player;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Conference details, attending with a code or a QR scan, and the player. */
public class ConferenceTest extends AppTestBase {

    /**
     * Stream links are this prefix plus a file name built from the conference and the chosen
     * translator. A test registers the exact link with ShadowMediaPlayer before the player
     * prepares it, because the shadow player needs media info for a data source before it can play
     * it.
     */
    private static final String STREAMS = "https://backend.example/en/streams/";

    @Test
    public void detailsShowContactsLinksImagesAndOneRowPerTranslator() {
        startApp();
        // Continuing as a guest leaves the login screen for the home list, and the detail screen
        // checked here needs no account.
        activity.findViewById(R.id.frg_txt_complete_as_guest).performClick();
        openDetails(0);

        TextView email = activity.findViewById(R.id.text_contact_email);
        TextView phone = activity.findViewById(R.id.text_contact_phone);
        assertEquals("office@atlasmed.example", email.getText().toString());
        // Both contact fields are shown as links: each carries exactly one UnderlineSpan over its
        // whole text.
        assertEquals(1, ((Spanned) email.getText()).getSpans(0, email.length(), UnderlineSpan.class).length);
        assertEquals(1, ((Spanned) phone.getText()).getSpans(0, phone.length(), UnderlineSpan.class).length);
        email.performClick();
        // The email click goes through a chooser, so the mail intent is read from the chooser's
        // EXTRA_INTENT rather than from the started intent itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("office@atlasmed.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // getNextStartedActivity removes the intent it returns, so each click below is checked
        // against its own intent only.
        idle();
        phone.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the number as displayed, spaces included.
        assertEquals("tel:+1 555 0400", dial.getData().toString());

        idle();
        activity.findViewById(R.id.frg_btn_twitter).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        idle();
        activity.findViewById(R.id.frg_btn_instagram).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        idle();
        // The Facebook link opens in the Facebook app, so the device gets one.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = "com.facebook.katana";
        facebook.applicationInfo.enabled = true;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        activity.findViewById(R.id.frg_btn_facebook).performClick();
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/conference1",
                shadowOf(activity).getNextStartedActivity().getData().toString());

        // Conference 0 has one image view, and one row per translator in list order; only the
        // first and last rows are checked by name.
        ViewGroup images = activity.findViewById(R.id.linear_conferences_images);
        assertEquals(1, images.getChildCount());
        ViewGroup rows = activity.findViewById(R.id.linear_conferences_languages_images);
        assertEquals(3, rows.getChildCount());
        assertEquals("Nadia Karim", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_translator_name)).getText().toString());
        assertEquals("Hana Saleh", ((TextView) rows.getChildAt(2).findViewById(R.id.txt_translator_name)).getText().toString());
        // The play control shows on every row of this conference; compare the closed conference
        // below, where it is GONE.
        for (int i = 0; i < 3; i++)
            assertEquals(View.VISIBLE, rows.getChildAt(i).findViewById(R.id.linear_play).getVisibility());
        // The last row's divider is INVISIBLE rather than GONE, so it still takes up its space.
        assertEquals(View.INVISIBLE, rows.getChildAt(2).findViewById(R.id.adapter_conference_languages_last_line).getVisibility());
    }

    @Test
    public void translatorRowsShowAsManyStarsAsTheRating() {
        startApp();
        activity.findViewById(R.id.frg_txt_complete_as_guest).performClick();
        openDetails(3);
        ViewGroup rows = activity.findViewById(R.id.linear_conferences_languages_images);
        // Expected rating per translator row of list position 3, in row order. Stars are matched
        // by index, so a rating of 4 means star_one to star_four are VISIBLE and star_five is
        // GONE.
        int[] ratings = {4, 5, 1, 2};
        int[] stars = {R.id.star_one, R.id.star_two, R.id.star_three, R.id.star_four, R.id.star_five};
        assertEquals(ratings.length, rows.getChildCount());
        for (int row = 0; row < ratings.length; row++)
            for (int star = 0; star < 5; star++)
                assertEquals("row " + row + " star " + star, star < ratings[row] ? View.VISIBLE : View.GONE,
                        rows.getChildAt(row).findViewById(stars[star]).getVisibility());
    }

    @Test
    public void closedConferenceShowsNoPlayControl() {
        startApp();
        activity.findViewById(R.id.frg_txt_complete_as_guest).performClick();
        // List position 2 is the conference HomeTest shows as closed, so all three translator rows
        // hide the play control with GONE.
        openDetails(2);
        ViewGroup rows = activity.findViewById(R.id.linear_conferences_languages_images);
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < 3; i++)
            assertEquals(View.GONE, rows.getChildAt(i).findViewById(R.id.linear_play).getVisibility());
    }

    @Test
    public void guestIsOfferedToSignInInsteadOfAttendingOrPlaying() {
        startApp();
        activity.findViewById(R.id.frg_txt_complete_as_guest).performClick();
        openDetails(0);
        ((ViewGroup) activity.findViewById(R.id.linear_conferences_languages_images)).getChildAt(0)
                .findViewById(R.id.play_button).performClick();
        idle();
        signInOffer().getActionButton(DialogAction.NEGATIVE).performClick();
        idle();
        activity.onBackPressed();
        // Attending from the list row brings up the same offer, and accepting it replaces the
        // screen with the login fragment.
        row(0).findViewById(R.id.adapter_conference_attending_code).performClick();
        idle();
        signInOffer().getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(currentFragment() instanceof Fragment_Login);
    }

    @Test
    public void wrongEntryCodeGetsTheServersMessage() {
        startAppSignedIn();
        row(0).findViewById(R.id.adapter_conference_attending_code).performClick();
        idle();
        View dialog = attendDialog();
        // Row 0 is not joined yet for this account, so the dialog shows its code entry section.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linear_conference_code).getVisibility());
        ((EditText) dialog.findViewById(R.id.frg_edittext_conference_code)).setText("CODE02");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // shown searches the activity's content view for the error text. The wait ends once the
        // rejected answer has been handled, and the player must not have opened.
        waitUntil(() -> shown(activity.getString(R.string.error_code_wrong_entry_code)));
        assertFalse(currentFragment() instanceof Fragment_Player);
    }

    /** The translator picked in the dialog is the one it offers again, in whichever language. */
    @Test
    public void reopenedAttendDialogOffersTheTranslatorPickedBefore() {
        startAppSignedIn();
        row(3).findViewById(R.id.adapter_conference_attending_code).performClick();
        idle();
        View dialog = attendDialog();
        ((NiceSpinner) dialog.findViewById(R.id.nice_spinner)).setSelectedIndex(2);
        ((EditText) dialog.findViewById(R.id.frg_edittext_conference_code)).setText("CODE02");
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> shown(activity.getString(R.string.error_code_wrong_entry_code)));
        row(3).findViewById(R.id.adapter_conference_attending_code).performClick();
        idle();
        // The spinner text starts with the language, so this checks that both the translator and
        // its language came back.
        assertEquals("Es: Karim Nasser", ((TextView) attendDialog().findViewById(R.id.nice_spinner)).getText().toString());
    }

    @Test
    public void scannedCodeFillsTheFieldAndTheRightCodeOpensThePlayer() {
        startAppSignedIn();
        // From the details screen, the second translator row's play button carries that translator
        // into the attend dialog.
        openDetails(0);
        ViewGroup rows = activity.findViewById(R.id.linear_conferences_languages_images);
        rows.getChildAt(1).findViewById(R.id.play_button).performClick();
        idle();
        View dialog = attendDialog();
        // Granting CAMERA first lets the scan button start the scanner at once, with no runtime
        // permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        dialog.findViewById(R.id.btn_scan_qr_code).performClick();
        idle();
        // The scanner is started for a result. The test builds that activity from the same intent
        // and feeds it a decoded QR result. It then hands the scanner's result code and intent
        // back to the main activity, which is how the code reaches the dialog's field.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrCCodeScanner_Activity.class.getName(), scan.getComponent().getClassName());
        ActivityController<QrCCodeScanner_Activity> scanner = Robolectric.buildActivity(QrCCodeScanner_Activity.class, scan).setup();
        scanner.get().handleResult(new Result("CODE01", null, null, BarcodeFormat.QR_CODE));
        shadowOf(activity).receiveResult(scan, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        assertEquals("CODE01", ((EditText) dialog.findViewById(R.id.frg_edittext_conference_code)).getText().toString());

        // Media info must exist before confirming, because an accepted code joins the conference
        // and opens the player, which prepares this link.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAMS + "1-en-2.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> currentFragment() instanceof Fragment_Player);
        assertEquals("Paul Martin", ((TextView) activity.findViewById(R.id.frg_player_txt_translator_name)).getText().toString());
        // A successful join is recorded on the stub server: conference id "1" now appears in the
        // signed-in account's joined_conferences.
        assertTrue(server.account("sara_haddad").getAsJsonArray("joined_conferences").contains(new JsonPrimitive("1")));
    }

    /** The play control of a row and the dialog count translators across all languages. */
    @Test
    public void theChosenTranslatorCountsAcrossLanguages() throws Exception {
        // The link is registered before the app starts, because the player prepares it as soon as
        // it opens.
        String link = STREAMS + "4-ar-1.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(60000, 0));
        startAppSignedIn();
        openDetails(3);
        ((ViewGroup) activity.findViewById(R.id.linear_conferences_languages_images)).getChildAt(3)
                .findViewById(R.id.play_button).performClick();
        idle();
        View dialog = attendDialog();
        assertEquals("Ar: Nadia Karim", ((TextView) dialog.findViewById(R.id.nice_spinner)).getText().toString());
        ((EditText) dialog.findViewById(R.id.frg_edittext_conference_code)).setText("CODE04");
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> currentFragment() instanceof Fragment_Player);
        assertEquals("Nadia Karim", ((TextView) activity.findViewById(R.id.frg_player_txt_translator_name)).getText().toString());
        // The player's data source must be exactly the registered link; it is read through the
        // fragment's private field.
        assertEquals(DataSource.toDataSource(link), shadowOf(mediaPlayer()).getDataSource());
    }

    @Test
    public void joinedConferencePlaysAtOnceAndPausesFromTheButtonAndTheNotification() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAMS + "2-en-1.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        startAppSignedIn();
        // Row 1 is a conference this account has already joined, so the attend control opens the
        // player at once, with no dialog.
        row(1).findViewById(R.id.adapter_conference_attending_code).performClick();
        idle();
        assertTrue(currentFragment() instanceof Fragment_Player);
        assertEquals("Jonas Weber", ((TextView) activity.findViewById(R.id.frg_player_txt_translator_name)).getText().toString());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The 100 ms pass lets the shadow player prepare and start. The notification is read while
        // playback runs and kept for its action below.
        idleFor(100);
        MediaPlayer player = mediaPlayer();
        assertTrue(player.isPlaying());
        Notification shown = shadowOf(notifications).getNotification(Fragment_Player.NOTIFICATION_ID);
        assertNotNull(shown);

        View pause = activity.findViewById(R.id.btn_pause);
        // One button toggles playback. The first click pauses and removes the notification, and
        // the second resumes and posts it again.
        pause.performClick();
        idle();
        assertFalse(player.isPlaying());
        assertNull(shadowOf(notifications).getNotification(Fragment_Player.NOTIFICATION_ID));
        pause.performClick();
        idle();
        assertTrue(player.isPlaying());
        assertNotNull(shadowOf(notifications).getNotification(Fragment_Player.NOTIFICATION_ID));

        // The notification captured while playing still holds its first action's PendingIntent,
        // and sending it pauses playback just as the button does.
        shown.actions[0].actionIntent.send();
        idle();
        assertFalse(player.isPlaying());
    }

    /**
     * Returns the latest dialog after asserting that it is showing and has the no-account title,
     * so a wrong dialog fails here rather than at a button click.
     */
    private MaterialDialog signInOffer() {
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(activity.getString(R.string.dialog_title_deleting_no_account_title),
                ((MaterialDialog) offer).getTitleView().getText().toString());
        return (MaterialDialog) offer;
    }

    /**
     * Reads the player fragment's private mediaPlayer field by reflection. The field lookup fails
     * if the field is renamed, and the read fails if the current fragment is not the player.
     */
    private MediaPlayer mediaPlayer() throws Exception {
        Field field = Fragment_Player.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(currentFragment());
    }

    /**
     * Opens the details of the list row at this position and asserts that the details fragment has
     * replaced the list.
     */
    private void openDetails(int position) {
        row(position).findViewById(R.id.adapter_conference_view_details).performClick();
        idle();
        assertTrue(currentFragment() instanceof Fragment_ConferencesDetails);
    }

    /** The list row at that position, once the home list has loaded it. */
    private View row(int position) {
        // Each poll lets the looper run, returns false while the list, its adapter or enough items
        // are missing, then scrolls so the RecyclerView binds a holder.
        // findViewHolderForAdapterPosition stays null for a position that is not laid out.
        waitUntil(() -> {
            idleFor(50);
            RecyclerView list = activity.findViewById(R.id.frg_recycler);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position)
                return false;
            list.scrollToPosition(position);
            idleFor(50);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The list is looked up again because the one inside the lambda is local to each poll.
        return ((RecyclerView) activity.findViewById(R.id.frg_recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The attend dialog's content sits under custom_centerDialog_View in the latest dialog, which
     * must be showing.
     */
    private View attendDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.custom_centerDialog_View);
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches text views whose text contains the given text, ignoring case.
     * Dialogs have their own windows, so only the activity's screen is searched.
     */
    private boolean shown(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
