package com.beldarix;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beldarix.custom_views.modified_toasts.DropDownWarning;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.mvp.presenter.AutorizationPresenter;
import com.beldarix.stubserver.StubServer;
import com.beldarix.ui.fragment.Fragment_Home;
import com.beldarix.ui.fragment.Fragment_Login;
import com.beldarix.ui.fragment.Fragment_Signup;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign in, forgot password, sign up, guest, logout. */
public class SignInTest extends AppTestBase {

    @Test
    public void signUpChecksFieldsRefusesATakenNameThenSendsTheVerifyLinkAndShowsLogin() {
        startApp();
        click(R.id.frg_login_to_signup);
        assertTrue(currentFragment() instanceof Fragment_Signup);
        click(R.id.frg_btn_signup);
        assertEquals("Please enter your user name", lastMessage());
        fillSignUp("nadia_k", "nadia@mail.example", "Nadia Karim", "123");
        click(R.id.frg_btn_signup);
        assertEquals("The password must be 6 to 30 characters long", lastMessage());
        fillSignUp("sara_haddad", "nadia@mail.example", "Nadia Karim", "secret12");
        click(R.id.frg_btn_signup);
        waitForMessage("This user name is already taken");
        assertTrue(currentFragment() instanceof Fragment_Signup);
        fillSignUp("nadia_k", "nadia@mail.example", "Nadia Karim", "secret12");
        ((NiceSpinner) view(R.id.nice_spinner)).setSelectedIndex(1);
        click(R.id.frg_btn_signup);
        waitForMessage("A verification link has been sent to your email. Open it, then sign in.");
        assertTrue(currentFragment() instanceof Fragment_Login);
        assertEquals("F", server.account("nadia_k").get("gender").getAsString());
        assertEquals("0", server.account("nadia_k").get("is_verify").getAsString());
    }

    @Test
    public void signInBeforeVerifyingIsRefusedThenAfterTheLinkLandsOnHomeWithTheName() throws Exception {
        startApp();
        signIn("omar_khalil", "secret12");
        waitForMessage("Please open the verification link we sent to your email when you signed up");
        assertTrue(messages().contains("Your account is not activated yet"));
        assertTrue(currentFragment() instanceof Fragment_Login);
        assertFalse(prefs().getBoolean("isFirstLoginDone", false));

        HttpsURLConnection link = (HttpsURLConnection) new URL("https://backend.example/en/api/v1/verify_account?code=verify-omar").openConnection();
        assertEquals(200, link.getResponseCode());
        link.disconnect();

        signIn("omar@mail.example", "secret12");
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
        assertTrue(prefs().getBoolean("isFirstLoginDone", false));
        assertTrue(prefs().getString(AutorizationResponse.class.getName(), "").contains("\"token\""));
        assertEquals("Omar Khalil", ((TextView) activity.findViewById(R.id.side_menu_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_loged_in).getVisibility());
        // The app is not debuggable: no request or reply, password and token included, is logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            assertFalse(item.msg, item.msg.contains("secret12") || item.msg.contains("\"token\""));
    }

    @Test
    public void forgotPasswordSendsToAKnownEmailRefusesAnUnknownOneAndSignInStillWorksAfter() {
        startApp();
        requestReset("sara@mail.example");
        waitForMessage("Your new password has been sent to your email");
        assertEquals("Your password is: secret12", server.lastMail("sara@mail.example"));
        requestReset("nobody@mail.example");
        waitForMessage("No account uses this email");
        signIn("sara_haddad", "secret12");
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
        assertEquals("Sara Haddad", ((TextView) activity.findViewById(R.id.side_menu_name)).getText().toString());
    }

    @Test
    public void continueAsGuestShowsHomeWithTheGuestSideMenu() {
        startApp();
        click(R.id.frg_txt_complete_as_guest);
        assertTrue(currentFragment() instanceof Fragment_Home);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_guest).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_loged_in).getVisibility());
        assertFalse(prefs().getBoolean("isFirstLoginDone", false));
        activity.findViewById(R.id.btn_signup).performClick();
        idle();
        assertTrue(currentFragment() instanceof Fragment_Signup);
    }

    @Test
    public void logoutKeepsTheFcmTokenEmptiesTheBackStackAndShowsLogin() {
        prefs().edit().putString("FCMToken_STORE", "fcm-1").putString("FCMToken", "fcm-1").commit();
        startApp();
        signIn("sara_haddad", "secret12");
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
        activity.findViewById(R.id.toolbar_menu).performClick();
        idle();
        activity.findViewById(R.id.linear_logout).performClick();
        idle();
        assertTrue(currentFragment() instanceof Fragment_Login);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("fcm-1", prefs().getString("FCMToken_STORE", null));
        assertEquals("fcm-1", prefs().getString("FCMToken", null));
        assertFalse(prefs().getBoolean("isFirstLoginDone", true));
        assertNull(prefs().getString(AutorizationResponse.class.getName(), null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_guest).getVisibility());
    }

    @Test
    public void fieldRulesOfSignInAndSignUp() {
        startApp();
        String[][] login = {
                {"", "secret12", "Please enter your user name"},
                {"ab", "secret12", "The user name must be 3 to 30 characters long"},
                {repeat(51), "secret12", "The user name must be 3 to 30 characters long"},
                {"sara_haddad", "", "Please enter your password"},
                {"sara_haddad", "12345", "The password must be 6 to 30 characters long"},
                {"sara_haddad", repeat(31), "The password must be 6 to 30 characters long"}};
        for (String[] row : login) {
            type(R.id.frg_edittext_username, row[0]);
            type(R.id.frg_edittext_password, row[1]);
            click(R.id.frg_btn_login);
            assertEquals(row[0] + "/" + row[1], row[2], lastMessage());
        }
        assertEquals(0, server.calls("login"));
        signIn(repeat(50), "secret12"); // an email may be up to 50 long
        waitForMessage("Wrong user name or password");
        click(R.id.frg_login_to_signup);
        String[][] signUp = {
                {repeat(31), "n@mail.example", "Nadia", "secret12", "The user name must be 3 to 30 characters long"},
                {"nadia_k", "", "Nadia", "secret12", "Please enter your email"},
                {"nadia_k", "nadia.mail.example", "Nadia", "secret12", "Please enter a valid email address"},
                {"nadia_k", "n@mail.example", "", "secret12", "Please enter your name"},
                {"nadia_k", "n@mail.example", "Na", "secret12", "The name must be 3 to 50 characters long"},
                {"nadia_k", "n@mail.example", repeat(51), "secret12", "The name must be 3 to 50 characters long"},
                {"nadia_k", "n@mail.example", "Nadia", "", "Please enter your password"}};
        for (String[] row : signUp) {
            fillSignUp(row[0], row[1], row[2], row[3]);
            click(R.id.frg_btn_signup);
            assertEquals(row[4], lastMessage());
        }
        assertEquals(0, server.calls("register"));
    }

    @Test
    public void wrongPasswordGetsTheServersMessageFromTheHttpErrorBody() {
        startApp();
        signIn("sara_haddad", "wrong-pass");
        waitForMessage("Wrong user name or password");
        assertTrue(currentFragment() instanceof Fragment_Login);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_progressView).getVisibility());
    }

    @Test
    public void errorCodeInAnOkReplyGetsItsMessage() throws Exception {
        startApp();
        java.lang.reflect.Field field = Fragment_Login.class.getDeclaredField("autorizationPresenter");
        field.setAccessible(true);
        Json_Post request = new Json_Post();
        request.setToken("stale");
        request.setConference_id("1");
        ((AutorizationPresenter) field.get(currentFragment())).LoginToConference(request);
        waitForMessage("Your session has expired, please sign in again");
    }

    @Test
    public void noConnectionGetsTheNoInternetMessage() {
        startApp();
        server.stop();
        try {
            signIn("sara_haddad", "secret12");
            waitForMessage("No internet connection");
            assertEquals(View.GONE, activity.findViewById(R.id.activity_progressView).getVisibility());
        } finally {
            server = StubServer.start();
        }
    }

    private void signIn(String user, String password) {
        type(R.id.frg_edittext_username, user);
        type(R.id.frg_edittext_password, password);
        click(R.id.frg_btn_login);
    }

    private void requestReset(String email) {
        click(R.id.frg_login_forgot_password);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(email);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    private void fillSignUp(String user, String email, String name, String password) {
        type(R.id.frg_edittext_username, user);
        type(R.id.frg_edittext_email, email);
        type(R.id.frg_edittext_name, name);
        type(R.id.frg_edittext_password, password);
    }

    private View view(int id) {
        return currentFragment().getView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The texts of the red and green messages on screen, oldest first. */
    private List<String> messages() {
        List<String> texts = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i) instanceof DropDownWarning) {
                ViewGroup warning = (ViewGroup) content.getChildAt(i);
                for (int j = 0; j < warning.getChildCount(); j++)
                    texts.add(((TextView) warning.getChildAt(j)).getText().toString());
            }
        return texts;
    }

    private String lastMessage() {
        List<String> texts = messages();
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    private void waitForMessage(String text) {
        waitUntil(() -> messages().contains(text));
    }

    private static String repeat(int length) {
        return new String(new char[length]).replace('\0', 'a');
    }
}
