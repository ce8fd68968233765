package com.teldario.fishfeedfarmer;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.authentication.AuthenticationHelper;
import com.teldario.fishfeedfarmer.authentication.AuthenticatorActivity;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Call;
import stubserver.FarmServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Shared set-up of the app tests: a fresh server stand-in on the port of R.string.base_url for each
 * test, logging in through the login screen, and waiting for the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected FarmServer server;

    @Before
    public void startServer() {
        server = FarmServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs main-looper work and lets worker threads and HTTP calls finish until the condition holds. */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /**
     * Waits until the app is quiet: the main looper has nothing due and no interactor, OkHttp or
     * AsyncTask thread is working (each idle one waits for a task in its pool).
     */
    protected void settle() {
        final int[] quiet = {0};
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                quiet[0] = Shadows.shadowOf(Looper.getMainLooper()).isIdle() && !busy() ? quiet[0] + 1 : 0;
                return quiet[0] >= 5;
            }
        });
    }

    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String name = thread.getKey().getName();
            if (!(name.startsWith("interactor") || name.startsWith("OkHttp") || name.startsWith("AsyncTask"))
                    || name.contains("ConnectionPool")) {
                continue;
            }
            boolean waitingForTask = false;
            for (StackTraceElement frame : thread.getValue()) {
                waitingForTask |= frame.getMethodName().equals("getTask");
            }
            if (!waitingForTask) return true;
        }
        return false;
    }

    /** Logs in through the login screen and returns the home screen it starts, once the dashboard shows. */
    protected HomeContainer loginToHome() {
        AuthenticatorActivity login = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        type(login, R.id.login_username, "farmer1");
        type(login, R.id.login_password, "fish@123");
        login.findViewById(R.id.login_button).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(HomeContainer.class.getName(), next.getComponent().getClassName());
        final HomeContainer home = Robolectric.buildActivity(HomeContainer.class, next).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return current(home) != null;
            }
        });
        settle();
        return home;
    }

    protected static Fragment current(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Local midnight some days back, plus the 5.5 h the app adds to the dates it sends. */
    protected static long daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, -days);
        return c.getTimeInMillis() + 19800000L;
    }

    /** Picks a date (days back from today; negative: ahead) in the DatePicker dialog the date box opens. */
    protected void pickDate(View root, int box, int daysAgo) {
        root.findViewById(box).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    protected static int background(View v) {
        return Shadows.shadowOf(v.getBackground()).getCreatedFromResId();
    }

    protected static String lastMessage() {
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private NetworkInfo network;

    /** Takes the device's network away, or gives it back. */
    protected void setOnline(Context context, boolean online) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) network = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(online ? network : null);
    }

    /** The app's own service interface, signed in as the logged-in farmer. */
    protected static CollectionInterface api(Context context) {
        String token = new AuthenticationHelper(context).getAuthenticationDTO().getAccessToken();
        return CollectionClient.createService(CollectionInterface.class, context, token);
    }

    /** The rows the server holds, as a call of the app's service interface returns them. */
    protected static <T> List<T> serverRows(Call<List<T>> call) throws IOException {
        return call.execute().body();
    }

    /** Every row of one table of the app's local database. */
    protected static <T> List<T> localRows(Context context, Class<T> table) {
        return new DaoMaster(new DaoMaster.DevOpenHelper(context, "fishfeed.db").getWritableDb()).newSession().loadAll(table);
    }
}
