/*
 * Robolectric tests of the app's start: which first screen MainActivity shows to a new or
 * signed-in user, and whether it launches IntroActivity. They also cover a rotation during the
 * splash and the intro's next, back and finish behaviour. The starting state is set in the default
 * shared preferences before the activity is built.
 */
package com.beldarix;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.ui.activity.IntroActivity;
import com.beldarix.ui.activity.MainActivity;
import com.beldarix.ui.fragment.Fragment_Home;
import com.beldarix.ui.fragment.Fragment_Login;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start (splash, first screen, intro) and the intro. */
public class LaunchTest extends AppTestBase {

    @Test
    public void newUserSeesSplashThenLoginAndTheIntro() {
        startApp();
        // A new user ends up on login, with the splash gone, the guest option visible and the
        // intro started.
        assertTrue(currentFragment() instanceof Fragment_Login);
        assertEquals(View.GONE, activity.findViewById(R.id.splash_ui).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_guest).getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserSeesHomeAndNoIntroOnceItWasFinished() {
        AutorizationResponse profile = new AutorizationResponse();
        profile.setFullName("Sara Haddad");
        profile.setUserId(1L);
        // The two flags and a Gson profile stored under the class name mark the user as signed in
        // and the intro as done. commit writes synchronously, before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isFirstLoginDone", true)
                .putBoolean("isFirstRunning", true)
                .putString(AutorizationResponse.class.getName(), new Gson().toJson(profile))
                .commit();
        startApp();
        assertTrue(currentFragment() instanceof Fragment_Home);
        assertEquals("Sara Haddad", ((android.widget.TextView) activity.findViewById(R.id.side_menu_name)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The splash's steps of an instance destroyed by a rotation do not run; the new instance's do. */
    @Test
    public void rotatingDuringTheSplashStartsTheIntroOnce() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // 50 ms into the splash the activity is recreated, as on rotation. After 5 s exactly one
        // intro start is recorded, on the new instance.
        idleFor(50);
        controller.recreate();
        activity = controller.get();
        idleFor(5000);
        assertTrue(currentFragment() instanceof Fragment_Login);
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backOnTheIntroGoesOneSlideBack() {
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class).setup();
        // The intro's next control is found by its content description; two taps reach slide 2.
        View next = findByDescription(intro.get().findViewById(android.R.id.content), "next");
        for (int i = 0; i < 2; i++) {
            next.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The slide pager is the first child of the first child of the content view.
        ViewPager slides = (ViewPager) ((ViewGroup) ((ViewGroup) intro.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(2, slides.getCurrentItem());
        // Back moves the pager from slide 2 to slide 1 and does not finish the intro.
        intro.get().onBackPressed();
        assertEquals(1, slides.getCurrentItem());
        assertFalse(intro.get().isFinishing());
    }

    @Test
    public void finishingTheIntroStoresIsFirstRunning() {
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class).setup();
        // Five taps on next go past the last slide, so the intro finishes and stores
        // isFirstRunning as true. The control is looked up on each pass rather than kept between
        // taps.
        for (int i = 0; i < 5; i++) {
            View next = findByDescription(intro.get().findViewById(android.R.id.content), "next");
            next.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(intro.get().isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("isFirstRunning", false));
    }

    private static View findByDescription(View root, String description) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Returns the first view whose content description matches; get(0) throws when there is
        // none.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }
}
