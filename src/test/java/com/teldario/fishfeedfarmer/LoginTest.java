/*
 * Robolectric tests of the login screen and of logging out of the home screen. The first test logs
 * in, clicks the logout control in the navigation header, and starts the intent that logout
 * produced to check that the login form stays open. The second test checks that a missing or wrong
 * password never starts another activity.
 */
package com.teldario.fishfeedfarmer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.authentication.AuthenticatorActivity;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DashboardFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, and log out back to the login screen. */
public class LoginTest extends AppTestBase {

    @Test
    public void goodLoginOpensHomeAndLogoutReturnsToLogin() {
        HomeContainer home = loginToHome();
        assertTrue(current(home) instanceof DashboardFragment);

        // The logout control lives in the first header view of the navigation drawer, not in the
        // activity's own layout.
        View header = ((android.support.design.widget.NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.logout).performClick();
        // This is the intent that logout launched; if logout starts nothing it is null, and the
        // next line throws.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // After logout the login screen stays on its form instead of going straight on.
        AuthenticatorActivity login = Robolectric.buildActivity(AuthenticatorActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordAndEmptyFieldAreRefused() {
        final AuthenticatorActivity login = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        final TextView error = login.findViewById(R.id.login_error);
        // Only the username is filled in, so the click is refused without a server round trip and
        // no activity is started.
        type(login, R.id.login_username, "farmer1");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());

        type(login, R.id.login_password, "wrong");
        // Hiding the error first means the wait below passes only when the wrong-password refusal
        // shows the error again; otherwise the error left from the first refusal would end the
        // wait at once.
        error.setVisibility(View.GONE);
        login.findViewById(R.id.login_button).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return error.getVisibility() == View.VISIBLE;
            }
        });
        assertFalse(login.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
