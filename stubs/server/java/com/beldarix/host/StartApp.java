package com.beldarix.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.beldarix.R;
import com.beldarix.stubserver.StubServer;
import com.beldarix.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, not a test: starts the server stand-in, then the app as Android would
 * (application, then the launcher activity), lets the splash run out, prints which screen shows
 * and saves it as target/screen.png. With -Dstart.user=USER:PASSWORD it first signs that account
 * in on the login screen, then starts the app again, as a returning user would.
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        MainActivity activity = launch();
        String user = System.getProperty("start.user", "");
        if (user.contains(":")) {
            ((EditText) activity.findViewById(R.id.frg_edittext_username)).setText(user.substring(0, user.indexOf(':')));
            ((EditText) activity.findViewById(R.id.frg_edittext_password)).setText(user.substring(user.indexOf(':') + 1));
            activity.findViewById(R.id.frg_btn_login).performClick();
            for (int i = 0; i < 200 && screen(activity).contains("Login"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("After signing in: " + screen(activity));
            activity.finish();
            activity = launch();
        }
        System.out.println("Screen shown: " + screen(activity));
        if (shadowOf(activity).peekNextStartedActivity() != null) {
            System.out.println("Started on top of it: " + shadowOf(activity).peekNextStartedActivity().getComponent().getShortClassName());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        return activity;
    }

    private static String screen(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.MainUI);
        return fragment == null ? "none" : fragment.getClass().getSimpleName();
    }
}
