/*
 * Robolectric tests of pond water readings on the first pond's management tab. A reading is
 * entered through spinners and a list of indicator boxes, saved after confirming a dialog, and
 * checked against the rows the server returns through the app's own service. Past readings are
 * loaded with Run and edited in place. Offline saves and edits are kept in local rows with an
 * offline flag, and the next online Run uploads them. Helpers navigate to the tab, fill the form,
 * confirm dialogs and seed a reading directly on the server.
 */
package com.teldario.fishfeedfarmer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.PondViewDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.PondViewRecylerAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DataCaptureFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.PondDataEditFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.PondViewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.FarmServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pond water readings entered on the pond tab, viewed, edited and uploaded. */
public class PondTest extends AppTestBase {

    @Test
    public void readingEnteredOnlineIsStoredByServer() throws Exception {
        final HomeContainer home = loginToHome();
        // openPondTab picks the first pond in the list, which the server checks query as pond 1.
        DataCaptureFragment capture = openPondTab(home);
        PondDataEditFragment entry = (PondDataEditFragment) child(capture);
        View root = entry.getView();
        Spinner actions = root.findViewById(R.id.actionSpinner);
        Spinner colours = root.findViewById(R.id.waterColorSpinner);
        // Position 0 is the "-Select-" placeholder, so the indices passed to fillReading are list
        // positions, not ids.
        assertEquals("-Select-", actions.getItemAtPosition(0));
        assertEquals("Lime Application", actions.getItemAtPosition(2));
        assertEquals("Dark Green", colours.getItemAtPosition(2));

        // As the stored values show, indicator position 1 is pH and position 5 is NH4+.
        fillReading(root, 2, 2, new String[]{"28", "7.5", "120", "100", "6", "0.2"});
        root.findViewById(R.id.saveButtonImg).performClick();
        // Saving asks for confirmation first; nothing is sent until the positive button is
        // clicked.
        confirm();
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // The save runs asynchronously, so the server is polled until the row appears; the
                // two null filters leave the query unfiltered.
                return serverRows(api(home).getWaterManagementData(1L, null, null)).size() == 1;
            }
        });
        PondViewDTO stored = serverRows(api(home).getWaterManagementData(1L, null, null)).get(0);
        assertEquals("Lime Application", stored.getActionTaken());
        // In this test and the offline one, the water-colour position chosen (2 here, 4 later)
        // equals the stored colour id.
        assertEquals(Long.valueOf(2), stored.getWaterColorId());
        assertEquals(Double.valueOf(7.5), stored.getPh());
        assertEquals(Double.valueOf(0.2), stored.getNh4plus());
        // fillReading never sets the check time, so "AM" comes from the form's own default.
        assertEquals("AM", stored.getCheckTime());
        assertEquals(Long.valueOf(11), stored.getHarvestCycleId());
        settle();
        // After the save the tab switches to the view of past readings.
        assertTrue(child(capture) instanceof PondViewFragment);
    }

    @Test
    public void pastReadingRunEditedAndSaved() throws Exception {
        final HomeContainer home = loginToHome();
        // Seeding before the tab opens means Run finds exactly one row.
        seedReading(home);

        DataCaptureFragment capture = openPondTab(home);
        // The toggle swaps the child frame from the entry form to the past-readings view.
        capture.dataEntryToggle.performClick();
        settle();
        final PondViewFragment view = (PondViewFragment) child(capture);
        view.getView().findViewById(R.id.pondViewRunButton).performClick();
        final RecyclerView rows = view.getView().findViewById(R.id.pond_recycler_view);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1;
            }
        });
        settle();
        PondViewRecylerAdapter.ViewHolder row = (PondViewRecylerAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0);
        // The seeded "PM" check time is shown as "Evening", padded, hence the trim.
        assertEquals("Evening", row.timeOfChecking.getText().toString().trim());
        assertEquals("Brown", row.waterColor.getText().toString());
        // Heights are checked both before and after the edit click, because edit mode changes
        // which views the row shows.
        assertShownInFull(row.itemView);
        row.pondEditButton.performClick();
        settle();
        assertEquals("Aeration", row.actionTakenSpinner.getSelectedItem());
        assertShownInFull(row.itemView);
        // A blank pH must be refused with a message and no upload.
        row.ph.setText("");
        row.pondSaveButton.performClick();
        assertEquals("Please fill all the fields!", lastMessage());
        row.ph.setText("8.1");
        row.pondSaveButton.performClick();
        confirm();
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return Double.valueOf(8.1).equals(serverRows(api(home).getWaterManagementData(1L, null, null)).get(0).getPh());
            }
        });
        // Still one row, so saving the edit updated the reading instead of adding a new one.
        assertEquals(1, serverRows(api(home).getWaterManagementData(1L, null, null)).size());
        assertEquals("Aeration", serverRows(api(home).getWaterManagementData(1L, null, null)).get(0).getActionTaken());
    }

    @Test
    public void runWithoutServerShowsTheNetworkError() {
        HomeContainer home = loginToHome();
        DataCaptureFragment capture = openPondTab(home);
        capture.dataEntryToggle.performClick();
        settle();
        View root = child(capture).getView();
        // The stop happens after the tab is open, so only the Run request meets the dead server;
        // the finally block starts a new server on the same port for later tests.
        server.stop();
        try {
            root.findViewById(R.id.pondViewRunButton).performClick();
            settle();
            assertEquals(home.getString(R.string.network_issue), text(root, R.id.pondViewErrorDate));
            // After the failure, the most recent dialog has been closed rather than left open.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server = FarmServer.start(8089);
        }
    }

    @Test
    public void entryWarningsAndIndicatorColours() {
        HomeContainer home = loginToHome();
        PondDataEditFragment entry = (PondDataEditFragment) child(openPondTab(home));
        View root = entry.getView();
        RecyclerView indicators = root.findViewById(R.id.indicator_recyclerView);
        // pH: ideal 6.5-8.5, tolerance 6.0-9.0.
        EditText ph = indicatorBox(indicators, 1);
        ph.setText("7");
        assertEquals(R.drawable.editinputbox, background(ph));
        ph.setText("8.7");
        assertEquals(R.drawable.editinputbox_amber, background(ph));
        ph.setText("9.5");
        assertEquals(R.drawable.editinputbox_red, background(ph));
        // Clearing the box leaves the form incomplete, so the save below is refused.
        ph.setText("");

        root.findViewById(R.id.saveButtonImg).performClick();
        assertEquals("Please fill all the fields!", lastMessage());
        // Each empty required field, here the action spinner and the first indicator box, gets a
        // red border.
        assertEquals(R.drawable.editinputbox_redborder, background(root.findViewById(R.id.actionSpinner)));
        assertEquals(R.drawable.editinputbox_redborder, background(indicatorBox(indicators, 0)));

        fillReading(root, 1, 1, new String[]{"28", "7.5", "120", "100", "6", "0.2"});
        // Judging by the error shown, -1 here picks a day after today.
        pickDate(root, R.id.pondEditDateEntry, -1);
        assertEquals("* Future date not allowed!", text(root, R.id.errorDate));
        root.findViewById(R.id.saveButtonImg).performClick();
        assertEquals("Pond data cannot be set for future date!", lastMessage());
    }

    @Test
    public void readingSavedOfflineIsUploadedByTheViewWhenOnline() throws Exception {
        final HomeContainer home = loginToHome();
        DataCaptureFragment capture = openPondTab(home);
        View root = child(capture).getView();
        // Going offline before filling the form makes the save go to local storage only.
        setOnline(home, false);
        fillReading(root, 3, 4, new String[]{"30", "8.0", "150", "120", "7", "0.3"});
        root.findViewById(R.id.saveButtonImg).performClick();
        confirm();
        // The dialog title starts with a space.
        assertEquals(" Success!", lastTitle());
        List<SavePondDetailsDTO> local = localRows(home, SavePondDetailsDTO.class);
        assertEquals(1, local.size());
        // Offline flag 1 marks a new local reading not yet uploaded; an offline edit sets 2
        // instead, as the last test shows.
        assertEquals(Long.valueOf(1), local.get(0).getOffline());
        assertEquals(Double.valueOf(8.0), local.get(0).getPh());
        assertEquals(0, serverRows(api(home).getWaterManagementData(1L, null, null)).size());

        setOnline(home, true);
        final PondViewFragment view = (PondViewFragment) child(capture);
        // An online Run uploads pending local rows before showing readings.
        view.getView().findViewById(R.id.pondViewRunButton).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Both conditions are awaited, so the upload and the clearing of the local flag to
                // 0 have each happened.
                return serverRows(api(home).getWaterManagementData(1L, null, null)).size() == 1 && localRows(home, SavePondDetailsDTO.class).get(0).getOffline() == 0;
            }
        });
        PondViewDTO stored = serverRows(api(home).getWaterManagementData(1L, null, null)).get(0);
        assertEquals("Aeration", stored.getActionTaken());
        assertEquals(Long.valueOf(4), stored.getWaterColorId());
        assertEquals(Double.valueOf(0.3), stored.getNh4plus());
        // After the upload the local row is kept with its flag cleared, not deleted.
        assertEquals(1, localRows(home, SavePondDetailsDTO.class).size());
    }

    @Test
    public void rowEditedOfflineIsUploadedWithItsDate() throws Exception {
        final HomeContainer home = loginToHome();
        seedReading(home);
        // The server's activity date is kept so the test can check that the offline edit does not
        // change it.
        final String day = serverRows(api(home).getWaterManagementData(1L, null, null)).get(0).getActivityDate();
        DataCaptureFragment capture = openPondTab(home);
        capture.dataEntryToggle.performClick();
        settle();
        PondViewFragment view = (PondViewFragment) child(capture);
        final RecyclerView rows = view.getView().findViewById(R.id.pond_recycler_view);
        view.getView().findViewById(R.id.pondViewRunButton).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1;
            }
        });
        settle();
        // Going offline only after the rows load means the edit happens on a row that came from
        // the server.
        setOnline(home, false);
        PondViewRecylerAdapter.ViewHolder row = (PondViewRecylerAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0);
        row.pondEditButton.performClick();
        settle();
        row.ph.setText("6.9");
        row.pondSaveButton.performClick();
        confirm();
        assertEquals(Long.valueOf(2), localRows(home, SavePondDetailsDTO.class).get(0).getOffline());
        // Offline, Run shows the stored rows with the edit.
        view.getView().findViewById(R.id.pondViewRunButton).performClick();
        settle();
        // Run rebinds the list, so the view holder is fetched again.
        row = (PondViewRecylerAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals("6.9", row.ph.getText().toString());

        setOnline(home, true);
        view.getView().findViewById(R.id.pondViewRunButton).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return Double.valueOf(6.9).equals(serverRows(api(home).getWaterManagementData(1L, null, null)).get(0).getPh());
            }
        });
        assertEquals(1, serverRows(api(home).getWaterManagementData(1L, null, null)).size());
        assertEquals(day, serverRows(api(home).getWaterManagementData(1L, null, null)).get(0).getActivityDate());
    }

    // ---- helpers ----

    /** One evening reading of pond 1 for today, stored through the app's own service interface. */
    private static void seedReading(Context context) throws Exception {
        SavePondDetailsDTO seed = new SavePondDetailsDTO();
        seed.setPondId(1L);
        // The activity date is the decimal string of daysAgo(0).
        seed.setActivityDate(Long.toString(daysAgo(0)));
        seed.setCheckTime("PM");
        seed.setActionTaken("Aeration");
        seed.setWaterColorId(3L);
        seed.setTemperature(29.0); seed.setPh(7.1); seed.setAlkalinity(110.0);
        seed.setHardness(90.0); seed.setDoValue(5.0); seed.setNh4plus(0.1);
        // The call runs synchronously; its response is not checked.
        api(context).savePondDetails(Collections.singletonList(seed)).execute();
    }

    /** No shown label or value of a row is squeezed below the height it asks for. */
    private static void assertShownInFull(View view) {
        // Views that are not visible are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewGroup) {
            // Only leaf views are measured; groups just recurse into their children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertShownInFull(((ViewGroup) view).getChildAt(i));
            return;
        }
        int height = view.getHeight();
        // The height spec comes from the layout params: an exact height gives EXACTLY that size,
        // while wrap or match gives UNSPECIFIED, meaning the natural height. For example, 40px
        // stays 40, and wrap_content asks for the full text height.
        int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                ViewGroup.getChildMeasureSpec(unbounded, 0, view.getLayoutParams().height));
        // measure only updates the measured size, so getHeight still holds the laid-out height. A
        // difference means the view was squeezed or stretched.
        assertEquals(view.getMeasuredHeight(), height);
    }

    private static String lastTitle() {
        // The title of the most recent alert dialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    private DataCaptureFragment openPondTab(final HomeContainer home) {
        final RecyclerView ponds = home.findViewById(R.id.pond_recyclerView);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the pond list has at least one row.
                return ponds.getChildCount() > 0;
            }
        });
        ponds.getChildAt(0).performClick();
        home.findViewById(R.id.pond_management).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The wait needs both the data-capture screen and the entry form in its child
                // frame, which is what the tests then read.
                return current(home) instanceof DataCaptureFragment
                        && child((DataCaptureFragment) current(home)) instanceof PondDataEditFragment;
            }
        });
        settle();
        return (DataCaptureFragment) current(home);
    }

    private static Fragment child(DataCaptureFragment capture) {
        // The frame holds either the entry form or the past-readings view, depending on the
        // toggle.
        return capture.getChildFragmentManager().findFragmentById(R.id.pondDetailsViewFrame);
    }

    private void fillReading(View root, int action, int colour, String[] values) {
        ((Spinner) root.findViewById(R.id.actionSpinner)).setSelection(action);
        ((Spinner) root.findViewById(R.id.waterColorSpinner)).setSelection(colour);
        RecyclerView indicators = root.findViewById(R.id.indicator_recyclerView);
        for (int i = 0; i < values.length; i++) {
            // findViewHolderForAdapterPosition returns null for positions not laid out, so all six
            // indicator rows must be on screen.
            indicatorBox(indicators, i).setText(values[i]);
        }
        // Settling lets the spinner listeners and text watchers react before the caller saves.
        settle();
    }

    private static EditText indicatorBox(RecyclerView indicators, int i) {
        return indicators.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.indicatorEdit);
    }

    /**
     * Clicks the positive button of the latest dialog, then settles so the save it starts can
     * proceed.
     */
    private void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

}
