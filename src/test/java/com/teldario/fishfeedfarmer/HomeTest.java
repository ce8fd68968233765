/*
 * Checks what the home activity does once a farmer logs in against the stub farm server, and how
 * its screens are navigated. The first test covers the ponds and water indicators cached in
 * fishfeed.db, the device token sent for the login, and each drawer item with its title and up
 * arrow. The back stack tests follow each back press down to the dashboard and then out of the
 * activity. Two tests stop the server to check that loading dialogs close and the cache survives.
 * Those tests restart it on port 8089 in a finally block so later tests still have it.
 */
package com.teldario.fishfeedfarmer;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import com.google.firebase.iid.FirebaseInstanceId;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.db.PondNames;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DashboardFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FarmerReportsFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FinalPerformanceDataFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.MyFarmDetailsFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.NotificationFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.RoiFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.FarmServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Home start (user details, cached masters, device id), drawer navigation and back/up. */
public class HomeTest extends AppTestBase {

    @Test
    public void homeStartCachesRegistersDeviceAndNavigatesToEveryScreen() {
        final HomeContainer home = loginToHome();
        assertTrue(current(home) instanceof DashboardFragment);
        assertEquals("Dashboard", home.getTitleText());

        // ponds and water indicators cached in fishfeed.db
        DaoSession db = session(home);
        List<PondNames> ponds = db.getPondNamesDao().loadAll();
        // The stub server supplies four ponds; index 1 is pond 2, Pond B, on farm 1.
        assertEquals(4, ponds.size());
        assertEquals("Pond B", ponds.get(1).getPondName());
        assertEquals(Long.valueOf(2), ponds.get(1).getPondId());
        assertEquals(Long.valueOf(1), ponds.get(1).getFarmId());
        List<WaterIndicatorDTO> indicators = db.getWaterIndicatorDTODao().loadAll();
        assertEquals(6, indicators.size());
        // Index 1 is pH, whose bands meet end to end: lower tolerance 6.0 to 6.5, ideal 6.5 to
        // 8.5, upper tolerance 8.5 to 9.0.
        WaterIndicatorDTO ph = indicators.get(1);
        assertEquals("pH", ph.getParameter());
        assertEquals(Long.valueOf(2), ph.getWater_quality_parameter_id());
        assertEquals(6.0, ph.getToleranceLowerMinRange(), 0);
        assertEquals(6.5, ph.getToleranceLowerMaxRange(), 0);
        assertEquals(6.5, ph.getIdealMinRange(), 0);
        assertEquals(8.5, ph.getIdealMaxRange(), 0);
        assertEquals(8.5, ph.getToleranceUpperMinRange(), 0);
        assertEquals(9.0, ph.getToleranceUpperMaxRange(), 0);

        // the device token reached the server under the login id
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The token is sent in the background, so the test polls until the server has one
                // for farmer1.
                return server.deviceId("farmer1") != null;
            }
        });
        // The stored value must be the token the platform issued, stored under the login id.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.deviceId("farmer1"));

        // every drawer item: the hamburger opens the drawer, the item shows its screen and title,
        // the up arrow returns to the dashboard
        Class<?>[] screens = {DashboardFragment.class, MyFarmDetailsFragment.class, FinalPerformanceDataFragment.class,
                FarmerReportsFragment.class, RoiFragment.class, NotificationFragment.class};
        // Titles line up by index with screens and with the drawer menu's item order.
        String[] titles = {"Dashboard", "Edit Farm Details", "Final Performance Data", "View Report", "ROI Calculator", "Updates"};
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        final DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        for (int i = 0; i < screens.length; i++) {
            // At the dashboard root the toolbar shows no up arrow.
            assertNull(upArrow(home));
            home.findViewById(R.id.hamburger).performClick();
            slide(drawer, true);
            // Calls the selection listener directly rather than tapping the menu row, after the
            // drawer is fully open.
            home.onNavigationItemSelected(menu.getItem(i));
            slide(drawer, false);
            final Class<?> screen = screens[i];
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return screen.isInstance(current(home));
                }
            });
            settle();
            // The title is checked by suffix, so any prefix before the screen name is allowed.
            assertTrue(home.getTitleText().endsWith(titles[i]));

            upArrow(home).performClick();
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return home.getSupportFragmentManager().getBackStackEntryCount() == 0;
                }
            });
            assertTrue(current(home) instanceof DashboardFragment);
            assertEquals("Dashboard", home.getTitleText());
        }
    }

    @Test
    public void backPopsEachScreenThenLeavesTheDashboard() {
        final HomeContainer home = loginToHome();
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        home.onNavigationItemSelected(menu.findItem(R.id.notification_item));
        settle();
        // the dashboard item goes on the back stack as well
        home.onNavigationItemSelected(menu.findItem(R.id.dahboard_item));
        settle();
        // Notification then dashboard makes two back stack entries, so the up arrow shows even
        // though a dashboard is on screen.
        assertEquals(2, home.getSupportFragmentManager().getBackStackEntryCount());
        assertNotNull(upArrow(home));

        home.onBackPressed();
        settle();
        assertTrue(current(home) instanceof NotificationFragment);
        assertNotNull(upArrow(home));
        home.onBackPressed();
        settle();
        assertTrue(current(home) instanceof DashboardFragment);
        assertEquals("Dashboard", home.getTitleText());
        assertNull(upArrow(home));
        // With the back stack empty at the dashboard, only the next back press finishes the
        // activity.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void startWithoutServerKeepsTheCacheAndClosesTheLoadingDialog() {
        HomeContainer first = loginToHome();
        Intent start = first.getIntent();
        // Restarts the activity with the same login intent while the server is down.
        server.stop();
        try {
            HomeContainer home = Robolectric.buildActivity(HomeContainer.class, start).setup().get();
            settle();
            // no user details: no dashboard, and the loading dialog does not stay up
            assertNull(current(home));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // failed requests leave the cached ponds and indicators for the offline screens
            DaoSession db = session(home);
            assertEquals(4, db.getPondNamesDao().count());
            // Counts match the first start's cache, so the failed requests did not clear it.
            assertEquals(6, db.getWaterIndicatorDTODao().count());
        } finally {
            // Restarts the stub server on the port the app calls, for the following tests.
            server = FarmServer.start(8089);
        }
    }

    @Test
    public void screensOpenedWithoutServerCloseTheirLoadingDialogs() {
        HomeContainer home = loginToHome();
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        server.stop();
        try {
            // the failed requests still reach the screens, which then close the dialog
            for (int item : new int[]{R.id.dahboard_item, R.id.farmDetails_item, R.id.finalPerformanceData_item}) {
                // The server is down, so each screen gets only failed requests and must still
                // close its loading dialog.
                home.onNavigationItemSelected(menu.findItem(item));
                settle();
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            server = FarmServer.start(8089);
        }
    }

    private static DaoSession session(HomeContainer home) {
        // Opens the same database file the app caches into.
        return new DaoMaster(new DaoMaster.DevOpenHelper(home, "fishfeed.db").getWritableDb()).newSession();
    }

    /** The toolbar's up arrow, or null while it is hidden. */
    private static View upArrow(HomeContainer home) {
        Toolbar bar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The hamburger has its own view id, so the first ImageButton child of the toolbar is
            // taken as the up arrow; a hidden one is not a child.
            if (bar.getChildAt(i) instanceof ImageButton) return bar.getChildAt(i);
        }
        return null;
    }

    /** Runs the drawer's slide animation (it advances only on computeScroll) until it is open or closed. */
    private void slide(final DrawerLayout drawer, final boolean open) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Each poll moves the main looper 50 ms ahead before the scroll step.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                drawer.computeScroll();
                // While closing, the drawer stops counting as open before it leaves the screen, so
                // closed also requires it to be no longer visible.
                return drawer.isDrawerOpen(GravityCompat.END) == open && (open || !drawer.isDrawerVisible(GravityCompat.END));
            }
        });
    }
}
