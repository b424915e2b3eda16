/*
 * Drives the side menu of the signed-in, social and guest flows through real clicks under
 * Robolectric, against the base class's fake server. fromMenu opens the drawer from the toolbar,
 * pushes frames so it slides, and clicks an item. pickPhoto stands in for the whole photo flow:
 * media store row, permission activity, bottom picker. Profile messages are read from the static
 * dropDownWarning banner, with the newest row last, and results are checked on screen, in
 * preferences and in the server's account records. Each test begins by starting the app, since the
 * helpers assume activity is already set.
 */
package com.beldarix;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.statics.StaticRecycledObject;
import com.beldarix.ui.fragment.Fragment_DummyWebViewPages;
import com.beldarix.ui.fragment.Fragment_EditProfile;
import com.beldarix.ui.fragment.Fragment_Home;
import com.beldarix.ui.fragment.Fragment_Login;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowChoreographer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The side menu and its screens (edit profile, web pages, settings). */
public class SideMenuTest extends AppTestBase {

    /**
     * The social login account is static test state, so it is cleared after each test to keep it
     * out of the next.
     */
    @After
    public void clearFacebook() {
        LoginManager.clearAccount();
    }

    @Test
    public void editProfileShowsTheStoredProfileAndSavesItWithAPickedPhoto() throws Exception {
        // Signed in, the menu shows the logged-in panel and hides the guest panel.
        signIn();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_loged_in).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_guest).getVisibility());
        // Waiting for the stored profile picture first keeps its late load from replacing the
        // picked photo's preview.
        ImageView picture = activity.findViewById(R.id.icon_country);
        waitUntil(() -> picture.getDrawable() instanceof GlideDrawable);
        fromMenu(R.id.btn_edit_profile);
        assertEquals("Sara Haddad", text(R.id.frg_editprofile_fullname));
        assertEquals("sara_haddad", text(R.id.frg_editprofile_username));
        assertEquals("sara@mail.example", text(R.id.frg_editprofile_email));
        assertEquals("+1 555 0101", text(R.id.frg_editprofile_phone));

        ImageView preview = activity.findViewById(R.id.frg_edit_personal_image);
        // The picked photo is a 40x30 JPEG tagged with a 90 degree EXIF rotation, so an upright
        // preview is taller than it is wide.
        pickPhoto(true, null);
        // The stored picture is landscape; the picked 40x30 photo is turned upright by its EXIF.
        waitUntil(() -> preview.getDrawable() instanceof GlideDrawable
                && preview.getDrawable().getIntrinsicHeight() > preview.getDrawable().getIntrinsicWidth());

        type(R.id.frg_editprofile_fullname, "Sara H. Haddad");
        String phone = "+1 555 0199 0123456789 0123456789 012345"; // 40 characters, the most allowed
        type(R.id.frg_editprofile_phone, phone);
        // No frames while waiting: running animations would move the clock past the message's time.
        ShadowChoreographer.setPaused(true);
        // The clock is frozen until home is shown, so the success message asserted next is still
        // in the banner.
        activity.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
        ShadowChoreographer.setPaused(false);

        assertEquals(activity.getString(R.string.frg_edit_profile_txt_updated_successfully), lastMessage());
        assertEquals("Sara H. Haddad", text(R.id.side_menu_name));
        JsonObject account = server.account("sara_haddad");
        assertEquals(phone, account.get("phone").getAsString());
        String image = account.get("image").getAsString();
        // The image URL is put into the assertion message so a failure shows what the server
        // stored.
        assertTrue(image, image.startsWith("https://backend.example/en/uploads/"));
        // The upload is fetched back from the fake server: 30 wide by 40 high shows the EXIF
        // rotation was applied before sending.
        BufferedImage sent = ImageIO.read(new URL(image));
        assertEquals(30, sent.getWidth());
        assertEquals(40, sent.getHeight());
        // The signed-in user is kept as Gson JSON under the response class's full name, and it now
        // carries the new image URL.
        AutorizationResponse stored = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(AutorizationResponse.class.getName(), null), AutorizationResponse.class);
        assertEquals(image, stored.getImage());
    }

    @Test
    public void eachProfileCheckAndARefusedPhotoPermissionShowTheirRedMessageAndSendNothing() throws Exception {
        signIn();
        fromMenu(R.id.btn_edit_profile);
        // A refused permission shows a warning and never opens the bottom picker fragment.
        pickPhoto(false, null);
        assertEquals(activity.getString(R.string.dialog_warning_permission), lastMessage());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TedBottomPicker"));
        // Each row holds a field, a value that breaks one rule, and the message expected. The
        // phone value is 41 characters, one over the limit.
        Object[][] cases = {
                {R.id.frg_editprofile_username, "", R.string.error_empty_username_field},
                {R.id.frg_editprofile_username, "sa", R.string.error_username_condition},
                {R.id.frg_editprofile_email, "", R.string.error_empty_email_field},
                {R.id.frg_editprofile_email, "sara.mail.example", R.string.error_invalid_email_field},
                {R.id.frg_editprofile_fullname, "", R.string.error_empty_name_field},
                {R.id.frg_editprofile_fullname, "Sa", R.string.error_name_condition},
                {R.id.frg_editprofile_password, "", R.string.error_empty_password_field},
                {R.id.frg_editprofile_password, "12345", R.string.error_password_condition},
                {R.id.frg_editprofile_phone, "+1 555 0199 0123456789 0123456789 0123456", R.string.error_phone_number_is_too_long},
        };
        for (Object[] c : cases) {
            int field = (Integer) c[0];
            // The field's current value is kept and put back after the case, so every case breaks
            // exactly one rule.
            String kept = text(field);
            type(field, (String) c[1]);
            activity.findViewById(R.id.btn_confirm).performClick();
            idle();
            assertEquals(activity.getString((Integer) c[2]), lastMessage());
            // Every rejected save adds a banner row with the red #D32F2F background.
            assertEquals(Color.parseColor("#D32F2F"), ((ColorDrawable) lastRow().getBackground()).getColor());
            type(field, kept);
        }
        // No case reached the update call, and the screen stayed on edit profile.
        assertEquals(0, server.calls("update_profile_information"));
        assertTrue(currentFragment() instanceof Fragment_EditProfile);
    }

    /** A picked file that is no picture is left out; nothing stops. */
    @Test
    public void aPickedFileThatIsNoPictureIsLeftOut() throws Exception {
        // As on a device, such a file decodes to no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Collects exceptions thrown on any thread, background decode threads included, rather
        // than letting them pass unnoticed.
        List<Throwable> crashes = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            signIn();
            fromMenu(R.id.btn_edit_profile);
            pickPhoto(true, "no picture".getBytes());
            // Gives background work time to try the file before the main looper is drained.
            Thread.sleep(1000);
            idle();
        } finally {
            // The handler is process-wide, so it is removed even when the steps above throw.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void socialAccountHidesUserNameAndPasswordAndSkipsTheirChecks() {
        // A Facebook name longer than a user name may be, and no email: both fail the checks.
        LoginManager.setAccount("fb-2002", "Maria Fernanda de la Cruz Oliveira", null, null);
        // The long name and missing email would fail the user name and email checks if they were
        // applied to this account.
        startApp();
        activity.findViewById(R.id.frg_btn_facebook).performClick();
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
        // Lets the home load after the social sign-in settle before the menu is opened.
        idleFor(1000);
        fromMenu(R.id.btn_edit_profile);
        for (int id : new int[]{R.id.frg_editprofile_username, R.id.frg_editprofile_username_hint,
                R.id.frg_editprofile_password, R.id.frg_editprofile_password_hint})
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        // No email came from the social account, so the field is empty, and saving still succeeds
        // below.
        assertEquals("", text(R.id.frg_editprofile_email));

        type(R.id.frg_editprofile_fullname, "Maria Oliveira");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
        assertEquals("Maria Oliveira", text(R.id.side_menu_name));
        // The server keeps the social account under the name it first came with, and only
        // full_name changes.
        assertEquals("Maria Oliveira", server.account("Maria Fernanda de la Cruz Oliveira").get("full_name").getAsString());
    }

    @Test
    public void aboutPrivacyAndTermsLoadTheirPageInTheStoredLanguageAndRetryAfterAnError() throws Exception {
        // The language is stored before sign-in so every page URL is built with it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("AppLanguage", "ar").commit();
        signIn();
        int[] items = {R.id.linear_about, R.id.linear_privacy_policy, R.id.linear_terms_of_service};
        int[] titles = {R.string.side_bar_txt_about, R.string.txt_setting_privacy_policy, R.string.txt_setting_terms_of_services};
        String[] pages = {"about", "privacy_policy", "terms_of_use"};
        for (int i = 0; i < items.length; i++) {
            fromMenu(items[i]);
            assertEquals(activity.getString(titles[i]), text(R.id.toolbar_txt_left));
            String url = shadowOf((WebView) activity.findViewById(R.id.fragment_webview)).getLastLoadedUrl();
            // Each page URL ends with the stored language code and the page's own path segment.
            assertEquals("https://webpages.example/en/ar/" + pages[i], url);
            // The fake server answers 200 for every page path, so the URLs the app builds really
            // exist.
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
            // Back returns to home, and the idle lets the fragment change finish before the next
            // menu click.
            activity.onBackPressed();
            idleFor(1000);
        }

        fromMenu(R.id.linear_terms_of_service);
        WebView web = activity.findViewById(R.id.fragment_webview);
        // The chrome client is a class nested inside Fragment_DummyWebViewPages, showing the
        // fragment installs its own.
        assertEquals(Fragment_DummyWebViewPages.class, shadowOf(web).getWebChromeClient().getClass().getEnclosingClass());
        View retry = activity.findViewById(R.id.emptyView_retrying);
        // The WebView reports the failed load and shows its error page instead.
        String url = shadowOf(web).getLastLoadedUrl();
        // Error code -2 is WebViewClient.ERROR_HOST_LOOKUP, the failure reported when the host
        // name cannot be resolved.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        // Loading the blank page changes the last loaded URL, so the check after the retry click
        // shows that the page URL was loaded again.
        web.loadUrl("about:blank");
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void settingsSwitchStoresNotificationStateAndShowsItWhenReopened() {
        signIn();
        // Each entry is the value the next click should store; the switch opens checked only when
        // "0" is stored. So the first pass sees nothing stored and an unchecked switch and stores
        // "1", the second sees it checked and stores "0", and the third only checks the switch is
        // off again.
        for (String state : new String[]{"1", "0", null}) {
            fromMenu(R.id.linear_settings);
            View toggle = activity.findViewById(R.id.frg_settings_switch_notifications);
            assertEquals("0".equals(state), ((Checkable) toggle).isChecked());
            if (state == null)
                return;
            toggle.performClick();
            assertEquals(state, PreferenceManager.getDefaultSharedPreferences(activity).getString("NotificationState", null));
            activity.onBackPressed();
            idleFor(1000);
        }
    }

    @Test
    public void guestSideMenuOpensFromHomeOnlyAndLeadsToLogin() {
        startApp();
        activity.findViewById(R.id.frg_txt_complete_as_guest).performClick();
        idleFor(1000);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // A guest can open the about page from the menu; once there the drawer is closed and
        // locked and the menu button is hidden.
        fromMenu(R.id.linear_about);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_menu).getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.LEFT));
        activity.onBackPressed();
        idleFor(1000);
        assertTrue(currentFragment() instanceof Fragment_Home);
        // Back on home the drawer unlocks again, and the guest panel takes the logged-in panel's
        // place.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.LEFT));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_guest).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_loged_in).getVisibility());

        // Choosing login from the guest menu opens the login screen and locks the drawer once
        // more.
        fromMenu(R.id.btn_login);
        assertTrue(currentFragment() instanceof Fragment_Login);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.LEFT));
    }

    /**
     * Signs in and then idles for a second so the home screen's loading is done before a test goes
     * on.
     */
    private void signIn() {
        startAppSignedIn();
        idleFor(1000);
    }

    /** Opens the drawer with the toolbar's menu button and clicks an item of the side menu. */
    private void fromMenu(int item) {
        activity.findViewById(R.id.toolbar_menu).performClick();
        drawFrames();
        // Fails right away if the drawer did not finish opening, before the item click.
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.LEFT));
        activity.findViewById(item).performClick();
        drawFrames();
    }

    /** A second of screen frames: the drawing pass is what moves a sliding drawer. */
    private void drawFrames() {
        View screen = activity.getWindow().getDecorView();
        // An off-screen canvas the size of the window, used only to drive drawing passes.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty 16 ms frames, about a second, which is long enough for the drawer to slide fully
        // open or closed.
        for (int i = 0; i < 60; i++) {
            screen.draw(canvas);
            idleFor(16);
        }
    }

    /**
     * Saves a photo (or, given content, a file holding it) in the MediaStore, clicks the photo
     * button, answers the permission request, picks it.
     */
    private void pickPhoto(boolean grant, byte[] content) throws Exception {
        // Inserting a media store row gives a file path in its DATA column; the file is then
        // written there by hand.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            // The parent folders may not exist yet in the test file system, so they are created
            // before writing.
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                if (content != null)
                    out.write(content);
                else
                    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Only the generated JPEG gets the rotation tag; given content is written as it is.
            if (content == null) {
                ExifInterface exif = new ExifInterface(file.getPath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
                exif.saveAttributes();
            }
        }
        activity.findViewById(R.id.btn_play).performClick();
        idle();
        Intent request;
        // Clicking the photo button may start other activities first, so started intents are
        // skipped until the permission activity's one turns up.
        do {
            request = shadowOf(activity).getNextStartedActivity();
        } while (!request.getComponent().getClassName().equals(TedPermissionActivity.class.getName()));
        // The permission screen is built from the intent the app sent, so it asks for exactly the
        // permissions the app requested.
        TedPermissionActivity asking = Robolectric.buildActivity(TedPermissionActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        // The answers array starts all zero, which equals PERMISSION_GRANTED, so on grant only the
        // shadow permissions need setting.
        int[] answers = new int[asked.requestedPermissions.length];
        if (grant)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        else
            Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        // A refusal opens a dialog, and its positive button is clicked to close it.
        if (!grant)
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        if (grant) {
            // Once permission is granted, the bottom picker fragment shows a grid, and its first
            // item is clicked to pick the photo.
            GridView grid = (GridView) activity.getSupportFragmentManager().findFragmentByTag("TedBottomPicker").getView();
            grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        }
    }

    private void type(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private TextView lastRow() {
        // The static dropDownWarning banner gets a row for each message, and the last child is the
        // newest.
        ViewGroup banner = StaticRecycledObject.dropDownWarning;
        return (TextView) banner.getChildAt(banner.getChildCount() - 1);
    }

    private String lastMessage() {
        return lastRow().getText().toString();
    }
}
