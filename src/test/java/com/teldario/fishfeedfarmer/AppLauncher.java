package com.teldario.fishfeedfarmer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.teldario.fishfeedfarmer.authentication.AuthenticatorActivity;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way a user does, against the server stand-in already running on the port of
 * R.string.base_url (stubs/start.sh starts it): the login screen, log in as the seeded farmer, the
 * home screen with the dashboard, the drawer. Each screen is saved as a PNG under target/screens/.
 * Run by stubs/start.sh; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

    private File screens;

    @Test
    public void start() throws Exception {
        // target/screens of the build that compiled this class
        screens = new File(new File(AppLauncher.class.getResource("/robolectric.properties").toURI())
                .getParentFile().getParentFile(), "screens");
        screens.mkdirs();

        AuthenticatorActivity login = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("farmer1");
        ((EditText) login.findViewById(R.id.login_password)).setText("fish@123");
        save(login, "login");
        login.findViewById(R.id.login_button).performClick();
        for (int i = 0; i < 500 && !login.isFinishing(); i++) idle();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        if (next == null) throw new AssertionError("login did not open the home screen (is the server stand-in running?)");

        HomeContainer home = Robolectric.buildActivity(HomeContainer.class, next).setup().get();
        for (int i = 0; i < 500 && home.getSupportFragmentManager().findFragmentById(R.id.content_frame) == null; i++) idle();
        for (int i = 0; i < 50; i++) idle();
        save(home, "dashboard");

        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.END, false);
        idle();
        save(home, "drawer");
    }

    /** Runs posted main-looper work and gives worker threads and HTTP calls a moment. */
    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, name + ".png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println(activity.getClass().getSimpleName() + " (" + name + ") -> " + file);
    }
}
