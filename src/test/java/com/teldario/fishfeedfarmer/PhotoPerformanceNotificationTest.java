/*
 * Robolectric tests that log in and then work the pond photo grid, the final-performance screen
 * and the notification list. The photo tests tap grid tiles, answer the camera intent with a
 * one-colour thumbnail or a cancel, and read the stored photos back through the app's own service
 * to compare pixel colours. The performance tests pick a year, a harvest cycle and a pond in
 * spinners and read the labels they fill. Views fill in after asynchronous loads, so each step
 * waits on a condition before it asserts. Dates are built relative to today so the expected labels
 * match whenever the tests run.
 */
package com.teldario.fishfeedfarmer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.authentication.AuthenticationHelper;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;
import com.teldario.fishfeedfarmer.photoUpload.PhotoRetriveDTO;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DataCaptureFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FinalPerformanceDataFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.NotificationFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.PhotoUploadFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pond photos, final performance per harvest cycle, notifications. */
public class PhotoPerformanceNotificationTest extends AppTestBase {

    @Test
    public void pondPhotosAddFromCameraAndDelete() throws Exception {
        final HomeContainer home = loginToHome();
        RecyclerView grid = openPhotos(home);
        // no photos yet: one placeholder tile
        assertEquals(1, grid.getAdapter().getItemCount());

        // a cancelled capture changes nothing and uploads nothing
        ShadowActivity.IntentForResult camera = tapTile(home, grid, 0);
        // The placeholder tile must start the image-capture action, and it must do so for a
        // result.
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // A cancelled camera result with no data intent must leave both the grid and the server
        // untouched.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(1, grid.getAdapter().getItemCount());
        // serverPhotos asks the server for pond 1 directly, so zero proves no upload was sent.
        assertEquals(0, serverPhotos(home).size());

        // two captures; each uploads the whole set and reloads the grid (photos + placeholder)
        grid = capture(home, grid, 0, Color.RED, 2);
        // Tile counts are photos plus one placeholder: one photo gives 2 tiles, two give 3, and
        // three give 3 with no placeholder.
        grid = capture(home, grid, 1, Color.BLUE, 3);
        // the third photo fills the grid: no placeholder any more
        grid = capture(home, grid, 2, Color.GREEN, 3);
        List<PhotoRetriveDTO> stored = serverPhotos(home);
        assertEquals(3, stored.size());
        // Stored order follows capture order, so index 0 is the first (red) photo and index 2 the
        // third (green).
        assertEquals(Color.RED, photoColor(home, stored.get(0)));
        assertEquals(Color.GREEN, photoColor(home, stored.get(2)));

        // tap the first photo, then its delete control: the rest is uploaded and reloaded
        View tile = grid.findViewHolderForAdapterPosition(0).itemView;
        tile.findViewById(R.id.photo_upload_image).performClick();
        assertEquals(View.VISIBLE, tile.findViewById(R.id.photo_delete_options).getVisibility());
        // a photo tile does not open the camera
        for (ShadowActivity.IntentForResult started; (started = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            assertTrue(!"android.media.action.IMAGE_CAPTURE".equals(started.intent.getAction()));
        }
        tile.findViewById(R.id.photo_delete).performClick();
        // Two photos plus the placeholder is 3 tiles, the same count as before. waitForGrid also
        // needs a new adapter, so it cannot pass on the grid as it was before the delete.
        grid = waitForGrid(home, grid, 3);
        stored = serverPhotos(home);
        assertEquals(2, stored.size());
        // With red removed, the blue photo moves up to index 0.
        assertEquals(Color.BLUE, photoColor(home, stored.get(0)));
        assertEquals(Color.GREEN, photoColor(home, stored.get(1)));
    }

    @Test
    public void finalPerformanceShowsFiguresOfTheChosenCycle() {
        final HomeContainer home = loginToHome();
        final View root = openDrawerItem(home, R.id.finalPerformanceData_item, FinalPerformanceDataFragment.class);
        final Spinner cycles = root.findViewById(R.id.harvest_cycle_spinner);
        // the current year comes first and is looked up at once
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // At least two cycles must be loaded, because the check below needs the running
                // cycle not to be the last entry.
                return cycles.getAdapter() != null && cycles.getAdapter().getCount() >= 2;
            }
        });
        // The spinner's selected item is compared as a boxed Integer, so the year list must hold
        // Integer values.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR),
                ((Spinner) root.findViewById(R.id.year_spinner)).getSelectedItem());
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_button).getVisibility());

        // the running cycle of ponds A-C; pond D's shorter cycle sorts after it
        String running = day(-45) + " to " + day(105);
        int position = -1;
        // If the label appears twice, the last match wins; if it never appears, position stays -1
        // and the next assertion fails.
        for (int i = 0; i < cycles.getAdapter().getCount(); i++) {
            if (running.equals(cycles.getAdapter().getItem(i))) position = i;
        }
        assertTrue(position >= 0 && position < cycles.getAdapter().getCount() - 1);
        cycles.setSelection(position);
        // Settling lets the spinner's selection listener run before View is clicked.
        settle();
        root.findViewById(R.id.view_button).performClick();
        final Spinner ponds = root.findViewById(R.id.pond_name_spinner);
        // Pond A's number appearing marks that the figures of the chosen cycle have arrived.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ponds.getAdapter() != null && "Pond A".equals(text(root, R.id.pond_number_backend));
            }
        });
        assertEquals(4, ponds.getAdapter().getCount());
        assertEquals("50000.0", text(root, R.id.total_backend));
        assertEquals("5.0", text(root, R.id.stocking_density_backend));
        assertEquals("Borewell", text(root, R.id.water_source_backend));
        assertEquals(day(-45), text(root, R.id.date_backend));
        // The day-of-culture label counts days since the stocking date; a date 45 days ago gives
        // "45.0".
        assertEquals("45.0", text(root, R.id.doc_backend));
        assertEquals("-Nil-", text(root, R.id.biomass_text));

        // Position 2 is the third pond entry, Pond C.
        ponds.setSelection(2);
        settle();
        assertEquals("Pond C", text(root, R.id.pond_number_backend));
        assertEquals("60000.0", text(root, R.id.total_backend));
        assertEquals("1.5", text(root, R.id.pond_area_backend));
    }

    @Test
    public void yearWithoutCyclesHidesTheCyclePickerAndViewButton() {
        final HomeContainer home = loginToHome();
        final View root = openDrawerItem(home, R.id.finalPerformanceData_item, FinalPerformanceDataFragment.class);
        // The current year's cycles must finish loading first; otherwise the button might already
        // be GONE, and the next wait would pass before the year change has any effect.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return root.findViewById(R.id.view_button).getVisibility() == View.VISIBLE;
            }
        });
        Spinner years = root.findViewById(R.id.year_spinner);
        years.setSelection(1);   // 2017: no harvest cycle
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return root.findViewById(R.id.view_button).getVisibility() == View.GONE;
            }
        });
        assertEquals(View.GONE, root.findViewById(R.id.crop_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.PondSpinnerLayout).getVisibility());
        FinalPerformanceDataFragment fragment = (FinalPerformanceDataFragment) current(home);
        // The fragment's startDate field stays null when no cycle was available to choose.
        assertNull(fragment.startDate);
    }

    @Test
    public void notificationsShowActiveOnesNewestFirst() {
        final HomeContainer home = loginToHome();
        View root = openDrawerItem(home, R.id.notification_item, NotificationFragment.class);
        final RecyclerView list = root.findViewById(R.id.notification_recylerView);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // getChildCount counts laid-out rows, so this waits for exactly two visible
                // notifications.
                return list.getAdapter() != null && list.getChildCount() == 2;
            }
        });
        // created today, expires in 10 days: first and highlighted
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Aqualis feed offer: 5% off on orders placed this month.", text(first, R.id.description_message));
        // The date shown is the expiry (today + 10) in "dd MMM yy" English format, not the
        // creation date.
        assertEquals(new SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(offset(10)), text(first, R.id.notification_date));
        assertEquals("Valid till", text(first, R.id.valid_text));
        // The newest notification is shown in the highlight colour; the older one below uses a
        // different colour.
        assertEquals(Color.parseColor("#00E5EE"), ((TextView) first.findViewById(R.id.description_message)).getCurrentTextColor());
        // created 3 days ago
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Check dissolved oxygen early in the morning during hot weather.", text(second, R.id.description_message));
        assertEquals(Color.parseColor("#00008B"), ((TextView) second.findViewById(R.id.description_message)).getCurrentTextColor());
    }

    // ---- helpers ----

    /** Dashboard photo tile for the pre-selected Pond A, then the grid of the photo tab. */
    private RecyclerView openPhotos(final HomeContainer home) {
        // The upload tile on the dashboard opens the data-capture screen with the photo tab as its
        // child.
        current(home).getView().findViewById(R.id.upload_button).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                PhotoUploadFragment photos = photos(home);
                // The fragment, its view and the grid adapter all appear at different times, so
                // every one of them is checked.
                return photos != null && photos.getView() != null
                        && ((RecyclerView) photos.getView().findViewById(R.id.recycler_view)).getAdapter() != null;
            }
        });
        settle();
        return photos(home).getView().findViewById(R.id.recycler_view);
    }

    private static PhotoUploadFragment photos(HomeContainer home) {
        Fragment capture = current(home);
        // Returning null rather than casting lets waitFor keep polling while a different fragment
        // is still current.
        if (!(capture instanceof DataCaptureFragment)) return null;
        // The photo fragment is whatever currently sits in the data-capture screen's child frame.
        return (PhotoUploadFragment) capture.getChildFragmentManager().findFragmentById(R.id.pondDetailsViewFrame);
    }

    private static ShadowActivity.IntentForResult tapTile(HomeContainer home, RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.photo_upload_image).performClick();
        // Returns null if the tap started nothing for a result.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** Taps the placeholder, delivers a small camera thumbnail and waits for upload and reload. */
    private RecyclerView capture(HomeContainer home, RecyclerView grid, int position, int color, int tiles) {
        ShadowActivity.IntentForResult camera = tapTile(home, grid, position);
        // A 4x4 bitmap filled with one colour makes any pixel, such as the (1,1) that photoColor
        // reads, equal that colour.
        Bitmap thumbnail = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(color);
        // The thumbnail goes in the "data" extra, which is where an image-capture result without
        // an output URI carries its bitmap.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        return waitForGrid(home, grid, tiles);
    }

    /** The upload waits 5 s before sending; the reload then sets a new adapter. */
    private RecyclerView waitForGrid(final HomeContainer home, final RecyclerView grid, final int tiles) {
        // The adapter is saved before the reload so the reload can be told apart from the old
        // grid.
        final RecyclerView.Adapter before = grid.getAdapter();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Both conditions are needed, because the count alone can match the old adapter;
                // after a delete, for example, there are 3 tiles both before and after.
                return grid.getAdapter() != before && grid.getAdapter().getItemCount() == tiles;
            }
        });
        settle();
        return grid;
    }

    private static List<PhotoRetriveDTO> serverPhotos(Context context) throws Exception {
        // The token comes from the app's stored login, so the query runs as the logged-in farmer.
        String token = new AuthenticationHelper(context).getAuthenticationDTO().getAccessToken();
        // execute() runs the call synchronously on the test thread.
        return CollectionClient.createService(CollectionInterface.class, context, token).getPondPhotos(1L).execute().body();
    }

    private static int photoColor(HomeContainer home, PhotoRetriveDTO stored) {
        // This decodes with the photo fragment's own method, so it must be called while the photo
        // tab is shown; otherwise photos() returns null.
        return photos(home).StringToBitMap(stored.getPhoto()).getPixel(1, 1);
    }

    private View openDrawerItem(final HomeContainer home, int item, final Class<? extends Fragment> type) {
        // The selection handler is called directly, so the drawer never has to be opened.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return type.isInstance(current(home)) && current(home).getView() != null;
            }
        });
        return current(home).getView();
    }

    private static java.util.Date offset(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c.getTime();
    }

    private static String day(int days) {
        // Locale.US keeps the digits ASCII so the string matches the cycle labels.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(offset(days));
    }
}
