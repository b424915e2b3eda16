/*
 * Base class for Robolectric tests that drive the real app. One StubServer serves the whole test
 * class and is reset before each test, and each test may launch MainActivity through a controller.
 * Helper methods run the main looper until the app has reached a given state. closeApp tears down
 * whatever a test started, so subclasses need no teardown of their own.
 */
package com.beldarix;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.beldarix.stubserver.StubServer;
import com.beldarix.ui.activity.MainActivity;
import com.beldarix.ui.fragment.Fragment_Home;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does (application, then the launcher activity) against the server
 * stand-in, and waits on the main looper for what the app does in the background.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() {
        // Started once for the test class; all its tests share it, and only its state is cleared
        // between tests.
        server = StubServer.start();
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /**
     * ButterKnife ignores clicks until the main looper has run after the last one, in every test;
     * the activity is then destroyed as Android would, so its static state doesn't reach the next.
     */
    @After
    public void closeApp() {
        idle();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Launches MainActivity and lets the splash run out. */
    protected MainActivity startApp() {
        // setup() takes the activity through create, start and resume and makes it visible, as on
        // a device.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Advances the looper clock by 5000 ms, so tasks posted up to that far ahead have run
        // before the test goes on.
        idleFor(5000);
        return activity;
    }

    /** Starts the app and signs the verified account in on the login screen, as a user would. */
    protected void startAppSignedIn() {
        startApp();
        ((EditText) activity.findViewById(R.id.frg_edittext_username)).setText("sara_haddad");
        ((EditText) activity.findViewById(R.id.frg_edittext_password)).setText("secret12");
        activity.findViewById(R.id.frg_btn_login).performClick();
        // Waits for Fragment_Home to show rather than checking once right after the click.
        waitUntil(() -> currentFragment() instanceof Fragment_Home);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for at most 20 s of real time. */
    protected void waitUntil(BooleanSupplier condition) {
        // 400 rounds with a 50 ms sleep give the 20 s limit. idle() does not advance the looper
        // clock, so delayed tasks are not forced to run.
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep lets work on other threads, such as server replies, reach the
                // main looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in time");
    }

    /** The fragment shown in the activity's MainUI container. */
    protected Fragment currentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.MainUI);
    }
}
