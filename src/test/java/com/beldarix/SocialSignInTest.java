package com.beldarix;

import android.view.View;
import android.widget.TextView;

import com.beldarix.base.BaseFragment;
import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.ui.fragment.Fragment_Home;
import com.beldarix.ui.fragment.Fragment_Login;
import com.beldarix.ui.fragment.Fragment_Signup;
import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;
import com.twitter.sdk.android.core.TwitterCore;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Facebook and Twitter sign-in on the login and sign-up screens. */
public class SocialSignInTest extends AppTestBase {

    @After
    public void clearAccounts() {
        LoginManager.clearAccount();
        TwitterCore.clearAccount();
    }

    @Test
    public void facebookOnLoginScreenCreatesTheAccountAndOpensHome() {
        LoginManager.setAccount("fb-2002", "Nadia Farah", "nadia@mail.example", "https://graph.example/nadia.jpg");
        startApp();
        activity.findViewById(R.id.frg_btn_facebook).performClick();
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
        assertSignedIn("Nadia Farah", "https://graph.facebook.com/fb-2002/picture?width=500&hight=500");
        JsonObject account = server.account("Nadia Farah");
        assertEquals("fb-2002", account.get("unique_social_media_id").getAsString());
        assertEquals("FB", account.get("social_media_type").getAsString());
        assertNotEquals("123456", account.get("password").getAsString());
    }

    @Test
    public void twitterOnSignupScreenCreatesTheAccountAndOpensHome() {
        TwitterCore.setAccount(3003L, "Karim Aziz", null, "https://pbs.example/karim_normal.jpg");
        startApp();
        activity.findViewById(R.id.frg_login_to_signup).performClick();
        idleFor(1000);
        assertTrue(currentFragment() instanceof Fragment_Signup);
        activity.findViewById(R.id.frg_btn_twitter).performClick();
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
        assertSignedIn("Karim Aziz", "https://pbs.example/karim.jpg");
        JsonObject account = server.account("Karim Aziz");
        assertEquals("3003", account.get("unique_social_media_id").getAsString());
        assertEquals("TW", account.get("social_media_type").getAsString());
        assertNotEquals("123456", account.get("password").getAsString());
    }

    /** A provider id the server knows signs in that account: no new one, the server's profile. */
    @Test
    public void facebookOnSignupScreenFindsTheExistingAccount() {
        LoginManager.setAccount("fb-1001", "Lina S.", null, "https://graph.example/lina.jpg");
        startApp();
        activity.findViewById(R.id.frg_login_to_signup).performClick();
        idleFor(1000);
        activity.findViewById(R.id.frg_btn_facebook).performClick();
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
        assertSignedIn("Lina Social", "https://backend.example/en/images/user-3.png");
        assertEquals(3, server.data().getAsJsonArray("accounts").size());
    }

    /**
     * A Facebook error and a Twitter failure show the no-connection message and hide the loading
     * view; a cancelled Facebook sign-in shows nothing. None reaches the server or leaves login.
     */
    @Test
    public void failedSignInsShowNoConnectionAndHideLoading() {
        LoginManager.setError("Connection failure");
        startApp();
        BaseFragment login = (BaseFragment) currentFragment();
        View loading = activity.findViewById(R.id.activity_progressView);

        login.SHOW_ActivityLoading();
        activity.findViewById(R.id.frg_btn_facebook).performClick();
        idleFor(500);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(1, noConnectionMessages());
        idleFor(3000);

        login.SHOW_ActivityLoading();
        activity.findViewById(R.id.frg_btn_twitter).performClick();
        idleFor(500);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(1, noConnectionMessages());
        idleFor(3000);

        LoginManager.clearAccount();
        activity.findViewById(R.id.frg_btn_facebook).performClick();
        idleFor(500);
        assertEquals(0, noConnectionMessages());
        assertTrue(currentFragment() instanceof Fragment_Login);
        assertEquals(0, server.calls("login"));
    }

    private void assertSignedIn(String name, String image) {
        assertEquals(name, ((TextView) activity.findViewById(R.id.side_menu_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_loged_in).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_progressView).getVisibility());
        AutorizationResponse profile = activity.sharedPreferences.getObject(AutorizationResponse.class.getName(),
                AutorizationResponse.class);
        assertEquals(image, profile.getImage());
        assertTrue(activity.sharedPreferences.getBoolean("isFirstLoginDone", false));
    }

    private int noConnectionMessages() {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found,
                activity.getString(R.string.txt_no_internet_connection), View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }
}
