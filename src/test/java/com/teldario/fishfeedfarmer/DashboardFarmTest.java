/*
 * Drives the real login, dashboard and farm-details screens against the stub FarmServer that the
 * base class starts, and checks what each screen shows and what it saves. Each test begins with
 * loginToHome and reaches screens through openDashboard and openFarmDetails, which wait until the
 * fragment has its data. save presses the save button and confirms the dialog. Offline behaviour
 * is tested by clearing the active network. A failed save is tested by stopping the server, then
 * restarting it in a finally block so the base class's @After can stop it again.
 */
package com.teldario.fishfeedfarmer;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTODao;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DashboardFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DataCaptureFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.MyFarmDetailsFragment;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubserver.FarmServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard (header, photo, pond tiles, data-capture tabs, offline cache) and farm details. */
public class DashboardFarmTest extends AppTestBase {

    /**
     * Checks the header, photo and pond tiles from the seeded data. It then checks that each of
     * the four dashboard buttons opens DataCaptureFragment with Pond B's id and name and exactly
     * its own flag set.
     */
    @Test
    public void dashboardShowsFarmerAndPondsAndOpensEachTab() {
        final HomeContainer home = loginToHome();
        View root = current(home).getView();
        assertEquals("Ramesh Kumar", text(root, R.id.db_user_name));
        assertEquals("9876543210", text(root, R.id.phone_no_text));
        assertEquals("ramesh.kumar@example.com", text(root, R.id.email));
        assertEquals("Suresh Rao", text(root, R.id.ate_text));
        assertEquals("Ramesh Kumar", text(root, R.id.farm_name_text));
        // The photo is compared only by its bitmap width, not by its pixels.
        assertEquals(4, photoWidth(root));

        // only the three active ponds, the first one selected; a tap moves the selection
        RecyclerView tiles = layoutTiles(root);
        assertEquals(3, tiles.getAdapter().getItemCount());
        // The selected tile is recognised by its white name text. Unselected tiles use another
        // colour.
        assertEquals(Color.WHITE, pondName(tiles, 0).getCurrentTextColor());
        tiles.getChildAt(1).performClick();
        assertEquals("Pond B", pondName(tiles, 1).getText().toString());
        assertEquals(Color.WHITE, pondName(tiles, 1).getCurrentTextColor());
        assertNotEquals(Color.WHITE, pondName(tiles, 0).getCurrentTextColor());

        // buttons and flags are parallel arrays: button i must set flag i and no other.
        int[] buttons = {R.id.update_farm_image, R.id.pond_management, R.id.update_farm_image3, R.id.upload_button};
        String[] flags = {"isSamplingSelected", "isPondSelected", "isFeedSelected", "isPhotoUploadSelected"};
        for (int i = 0; i < buttons.length; i++) {
            if (i > 0) {
                // the dashboard reloads when it comes back; pick Pond B again
                layoutTiles(current(home).getView()).getChildAt(1).performClick();
            }
            current(home).getView().findViewById(buttons[i]).performClick();
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return current(home) instanceof DataCaptureFragment;
                }
            });
            Fragment capture = current(home);
            // Pond B is id 2, so the arguments carry the tile that was picked, not the first pond.
            assertEquals(2L, capture.getArguments().getLong("pondId"));
            assertEquals("Pond B", capture.getArguments().getString("pondName"));
            for (String flag : flags) {
                // For button 0, isSamplingSelected must be true and the other three false. The
                // flag name is the assertion message, so a failure names it.
                assertEquals(flag, flag.equals(flags[i]), capture.getArguments().getBoolean(flag));
            }
            settle();
            // Returns to the dashboard at once. settle then lets its reload finish before the next
            // tile is tapped.
            home.getSupportFragmentManager().popBackStackImmediate();
            settle();
            assertTrue(current(home) instanceof DashboardFragment);
        }
    }

    /**
     * After one online login, the dashboard is rebuilt with no network and must show the values
     * the app stored locally.
     */
    @Test
    public void offlineDashboardIsReadFromTheCache() {
        final HomeContainer home = loginToHome();
        // Sets the network to null directly rather than through setOnline, so nothing is saved for
        // restoring. The server keeps running until @After stops it.
        Shadows.shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View root = openDashboard(home);
        assertEquals("Ramesh Kumar", text(root, R.id.db_user_name));
        assertEquals("9876543210", text(root, R.id.phone_no_text));
        // Offline, the email reads N/A, unlike in the online test, while the other header values
        // match.
        assertEquals("N/A", text(root, R.id.email));
        assertEquals("Suresh Rao", text(root, R.id.ate_text));
        assertEquals(4, photoWidth(root));
        RecyclerView tiles = layoutTiles(root);
        assertEquals(3, tiles.getAdapter().getItemCount());
        assertEquals("Pond A", pondName(tiles, 0).getText().toString());
        assertEquals(Color.WHITE, pondName(tiles, 0).getCurrentTextColor());
        // a tile opens data capture with the cached farm and pond ids
        root.findViewById(R.id.update_farm_image).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return current(home) instanceof DataCaptureFragment;
            }
        });
        // Farm and pond id 1 come from the cache. With no tile tapped, the first pond, Pond A, is
        // the one selected.
        assertEquals(1L, current(home).getArguments().getLong("farmId"));
        assertEquals(1L, current(home).getArguments().getLong("pondId"));
        settle();

        // no cached photo: the placeholder and a toast
        Database db = new DaoMaster.DevOpenHelper(home, "fishfeed.db").getWritableDb();
        // Dropping and recreating the photo table empties it but keeps the schema, so the next
        // dashboard finds no stored photo.
        FarmerPhotoDTODao.dropTable(db, true);
        FarmerPhotoDTODao.createTable(db, true);
        root = openDashboard(home);
        // Compares the resource id the drawable was created from, not its pixels.
        assertEquals(R.drawable.upload_photo_icon, Shadows.shadowOf(((ImageView) root.findViewById(R.id.user_image)).getDrawable()).getCreatedFromResId());
        assertEquals("Photo Not Found", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Edits region, water source and cemented tank count, saves, then opens the screen again to
     * prove the server stored the changes.
     */
    @Test
    public void farmDetailsLoadEditSaveAndReload() {
        HomeContainer home = loginToHome();
        View root = openFarmDetails(home);
        Spinner farmType = root.findViewById(R.id.farmTypeEdit);
        assertEquals(3, farmType.getAdapter().getCount());
        assertEquals("Hatchery", farmType.getAdapter().getItem(0).toString());
        assertEquals("9876543210", text(root, R.id.contactNumberEdit));

        // the water-source dialog comes with the saved choices checked; add River
        root.findViewById(R.id.waterSourceEdit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        android.widget.ListView list = dialog.getListView();
        assertEquals(4, list.getCount());
        // performItemClick needs a view, so one is built from the adapter for position 2, the
        // River entry.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The dialog writes each chosen item followed by two spaces, hence the trailing spaces.
        // After reload, the same choices come back comma-joined.
        assertEquals("Borewell  Canal  River  ", text(root, R.id.waterSourceEdit));
        type(root, R.id.regionEdit, "Coastal");
        type(root, R.id.cementedEdit, "2");
        // The total box follows the typed cemented count at once, before any save.
        assertEquals("5.0", text(root, R.id.totalTankEdit));

        save(root);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The result dialog appears only after the background save finishes, so it is
                // polled rather than read at once.
                return "Farm Details Updated successfully!".equals(latestMessage());
            }
        });

        root = openFarmDetails(home);
        assertEquals("Coastal", text(root, R.id.regionEdit));
        assertEquals("Borewell,Canal,River", text(root, R.id.waterSourceEdit));
        // The number typed as 2 comes back formatted as 2.0.
        assertEquals("2.0", text(root, R.id.cementedEdit));
        assertEquals("Andhra Pradesh", text(root, R.id.stateEdit));
    }

    @Test
    public void blankMandatoryFieldWarnsClearRestoresAndAFailedSaveIsReported() {
        HomeContainer home = loginToHome();
        View root = openFarmDetails(home);
        // Whitespace alone counts as blank, so the mandatory check fires even though the field is
        // not empty.
        type(root, R.id.stateEdit, "  ");
        type(root, R.id.regionEdit, "Coastal");
        save(root);
        // Read straight after save with no waiting, because the warning is shown before anything
        // is sent.
        assertEquals("Please fill all the Mandatory Fields!", latestMessage());
        assertEquals("This is a Mandatory Field!", String.valueOf(((EditText) root.findViewById(R.id.stateEdit)).getError()));
        settle();

        // Clear restores the values last loaded, undoing both the blank state and the typed
        // region. Reopening the screen shows South again, proving nothing was saved.
        root.findViewById(R.id.clearButtonImg).performClick();
        assertEquals("Andhra Pradesh", text(root, R.id.stateEdit));
        assertEquals("South", text(root, R.id.regionEdit));
        root = openFarmDetails(home);
        assertEquals("South", text(root, R.id.regionEdit));

        // With the server down, the save must fail and show its own message.
        server.stop();
        try {
            save(root);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return "Farm details could not be saved".equals(latestMessage());
                }
            });
        } finally {
            // Restarted in finally, even if the wait fails, because @After calls stop on this
            // field.
            server = FarmServer.start(8089);
        }
    }

    private View openDashboard(final HomeContainer home) {
        // Goes through onNavigationItemSelected as a drawer tap would, then waits for the
        // dashboard view to exist.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.dahboard_item));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return current(home) instanceof DashboardFragment && current(home).getView() != null;
            }
        });
        return current(home).getView();
    }

    private View openFarmDetails(final HomeContainer home) {
        // Remembering the current fragment keeps the wait from passing on a details screen that is
        // already open and about to be replaced.
        final Fragment before = current(home);
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.farmDetails_item));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Fragment f = current(home);
                // loaded once the record and the multi-choice lists have arrived
                return f != before && f instanceof MyFarmDetailsFragment && f.getView() != null
                        && text(f.getView(), R.id.regionEdit).length() > 0
                        && ((Spinner) f.getView().findViewById(R.id.farmTypeEdit)).getAdapter() != null
                        && f.getView().findViewById(R.id.feedTypeEdit).hasOnClickListeners()
                        && f.getView().findViewById(R.id.waterSourceEdit).hasOnClickListeners();
            }
        });
        // Lets the remaining background work finish before the caller starts editing.
        settle();
        return current(home).getView();
    }

    /** Save, then YES in the confirmation box. */
    private void save(View root) {
        root.findViewById(R.id.saveButtonImg).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Asserting the text makes sure the confirmation dialog, not some other dialog, is the one
        // that gets pressed.
        assertEquals("Are you sure you want to update Farm data?", Shadows.shadowOf(confirm).getMessage().toString());
        press(confirm, AlertDialog.BUTTON_POSITIVE);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Running the main looper after the click lets the button's handler and anything it posts
        // take effect before the next check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestMessage() {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Returns null when no dialog has been shown. String.valueOf turns a null message into the
        // text "null" instead of throwing.
        return d == null ? null : String.valueOf(Shadows.shadowOf(d).getMessage());
    }

    private static int photoWidth(View root) {
        return ((BitmapDrawable) ((ImageView) root.findViewById(R.id.user_image)).getDrawable()).getBitmap().getWidth();
    }

    private RecyclerView layoutTiles(View root) {
        // Waits for the adapter, then lays the list out once so a view holder exists for the first
        // tile.
        final RecyclerView tiles = root.findViewById(R.id.pond_recyclerView);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return tiles.getAdapter() != null;
            }
        });
        pondName(tiles, 0);
        return tiles;
    }

    private static TextView pondName(RecyclerView tiles, int position) {
        // Measuring and laying the list out in a fixed 1000 by 200 box creates the view holders.
        // Without a layout, findViewHolderForAdapterPosition finds none.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 200);
        return tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.pondname);
    }
}
