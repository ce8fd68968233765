/*
 * Covers the data capture screen of pond 1. It checks the tile of harvest, pond and feed details,
 * the entry form that derives sampling values from typed fields, and the sampling view that lists
 * and edits past rows. Online, entries and edits go to the server. Offline, they are stored
 * locally with an offline flag: 1 for a new entry, 2 for an edited row. A later online Run of the
 * view sends them, and the flag becomes 0 again. Server rows are read through the app's service
 * interface and local rows through localRows, and most steps end in waitFor polls because fragment
 * swaps and loads finish asynchronously.
 */
package com.teldario.fishfeedfarmer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTO;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DashboardFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DataCaptureFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.EditDetailsFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FeedManagementEditFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.PondDataEditFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.SamplingViewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Data capture tabs, sampling entry and sampling view, online and offline. */
public class SamplingTest extends AppTestBase {

    @Test
    public void dataCaptureShowsHarvestDetailsPerTabAndTogglesEntryAndView() {
        final HomeContainer home = loginToHome();
        DataCaptureFragment dc = openSampling(home);
        assertEquals("Pond A", home.getTitleText());
        // Seeded current cycle of pond 1: 50000 pieces, ABW 10, biomass 500, density 5.
        assertCells(dc, "50000.0", "10.0", "500.0", "5.0");
        assertEquals("Biomass\n(in Kg)", text(dc.getView(), R.id.label3));

        // Each click of the toggle swaps the child in pondDetailsViewFrame between the view screen
        // and the entry screen.
        dc.dataEntryToggle.performClick();
        assertChild(dc, SamplingViewFragment.class);
        dc.dataEntryToggle.performClick();
        assertChild(dc, EditDetailsFragment.class);

        // The pond tab changes the tile values, the labels and the child below them together.
        dc.getView().findViewById(R.id.pond).performClick();
        assertCells(dc, "5.0", "10.0", "Borewell", "5");
        assertEquals("Source of\nWater", text(dc.getView(), R.id.label3));
        assertChild(dc, PondDataEditFragment.class);

        dc.getView().findViewById(R.id.feed).performClick();
        assertEquals("1.0", text(dc.getView(), R.id.value1));
        assertEquals("Stocking\nDate", text(dc.getView(), R.id.label2));
        assertChild(dc, FeedManagementEditFragment.class);

        // Offline, the tile shows the details cached by the online visit.
        settle();
        // The online visits above must finish first, because the details they leave behind are
        // what the tile shows after going offline.
        setOnline(home, false);
        // Back returns to the dashboard, and the test waits for its view before opening data
        // capture again.
        home.onBackPressed();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return current(home) instanceof DashboardFragment && current(home).getView() != null;
            }
        });
        settle();
        assertCells(openSampling(home), "50000.0", "10.0", "500.0", "5.0");
    }

    @Test
    public void samplingEntryComputesValuesAndSavesToServer() throws Exception {
        HomeContainer home = loginToHome();
        View entry = openSampling(home).getChildFragmentManager().findFragmentById(R.id.pondDetailsViewFrame).getView();
        // Feed 1200, ABW 25 and 45000 surviving fish are typed, and the derived fields are read
        // before any save.
        fillEntry(entry, "1200", "25", "45000");
        // 50000 stocked, 500 kg stocking biomass, started 45 days ago.
        assertEquals("5000.0", text(entry, R.id.mortality_edit));
        // Mortality 50000 − 45000 = 5000, survival 45000 / 50000 = 90%, biomass 45000 × 25 / 1000
        // = 1125, and weight gain 1125 − 500 = 625. FCR is 1200 / 625 = 1.92, and day of culture
        // is 46 for a stocking 45 days ago.
        assertEquals("90.0", text(entry, R.id.survival_edit));
        assertEquals("1125.0", text(entry, R.id.estimated_biomass_edit));
        assertEquals("625.0", text(entry, R.id.weight_gain_edit));
        assertEquals("1.92", text(entry, R.id.Fcr_edit));
        assertEquals("46", text(entry, R.id.day_of_culture_edit));

        final DataCaptureFragment dc = (DataCaptureFragment) current(home);
        // Saving online switches the child to the view screen, which waitForView waits for.
        entry.findViewById(R.id.save_button).performClick();
        final SamplingViewFragment view = waitForView(dc);
        // The view screen opened after saving reads the stored row back from the server.
        view.getView().findViewById(R.id.samplingViewRunButton).performClick();
        RecyclerView list = view.getView().findViewById(R.id.sampling_recycler_view);
        waitForRows(list, 1);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("45000", text(row, R.id.fish_survival_content));
        assertEquals("1.92", text(row, R.id.fcr_content));
        // Querying with null dates, the server must hold exactly this one row of pond 1.
        List<SamplingViewDTO> stored = serverRows(api(home).getPastSamplingData(1L, null, null));
        assertEquals(1, stored.size());
        // The new row is tied to harvest cycle 11, the same id seedSampling gives pond 1's cycle.
        assertEquals(Long.valueOf(11), stored.get(0).getHarvestCycleId());
        assertEquals(Double.valueOf(1125.0), stored.get(0).getEstimatedBiomass());
    }

    @Test
    public void samplingViewEditsARowOnTheServer() throws Exception {
        HomeContainer home = loginToHome();
        long day = seedSampling(home);
        RecyclerView list = runView(home);
        // A cleared field is marked and the row is not saved.
        View row = list.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.sampling_edit_button).performClick();
        type(row, R.id.commulated_feed_content, "");
        row.findViewById(R.id.save_Sampling_past_data).performClick();
        // getError is passed through String.valueOf, so a missing error compares as "null" and
        // fails with a readable message.
        assertEquals("Please enter a value", String.valueOf(((EditText) row.findViewById(R.id.commulated_feed_content)).getError()));
        // The feed is restored before the real edit, so survival is the only changed input.
        type(row, R.id.commulated_feed_content, "920");
        editFirstRow(list, "47000");
        SamplingViewDTO edited = waitForServerSurvival(home, 47000L);
        assertEquals(Long.valueOf(3000), edited.getMortalityRecorded());
        // Survival 47000 gives mortality 50000 − 47000 = 3000 and biomass 47000 × 20 / 1000 = 940
        // at the seeded ABW of 20.
        assertEquals(Double.valueOf(940.0), edited.getEstimatedBiomass());
        // FCR is the feed over the new weight gain: 920 / (940 - 500).
        assertEquals(Double.valueOf(440.0), edited.getWeightGain());
        assertEquals(Double.valueOf(2.09), edited.getFcr());
        // The row keeps its day.
        assertEquals(iso(day), edited.getDateOfSampling().substring(0, 10));
    }

    @Test
    public void rowEditedOfflineIsSentAsAnEditWhenOnline() throws Exception {
        HomeContainer home = loginToHome();
        long day = seedSampling(home);
        // An online run caches the last week locally with offline = 0.
        RecyclerView list = runView(home);
        SamplingViewFragment view = waitForView((DataCaptureFragment) current(home));
        // Waits until the one local copy of the seeded row is cached with flag 0.
        waitForLocalFlag(home, 0L);
        setOnline(home, false);
        view.getView().findViewById(R.id.samplingViewRunButton).performClick();
        waitForRows(list, 1);
        editFirstRow(list, "46000");
        // Flag 2 marks a row edited offline, while the server still has the seeded 48000.
        assertEquals(Long.valueOf(2), localRows(home, SamplingDTO.class).get(0).getOffline());
        assertEquals(Long.valueOf(48000), serverRows(api(home).getPastSamplingData(1L, null, null)).get(0).getFishSurvival());
        // Still offline, Run shows the stored rows with the edit.
        view.getView().findViewById(R.id.samplingViewRunButton).performClick();
        settle();
        assertEquals("46000", text(list.getLayoutManager().findViewByPosition(0), R.id.fish_survival_content));

        setOnline(home, true);
        // The online Run uploads the edit. The server then keeps one row with the new survival and
        // the original day, so the edit replaced the row instead of adding one, and the local flag
        // returns to 0.
        view.getView().findViewById(R.id.samplingViewRunButton).performClick();
        SamplingViewDTO edited = waitForServerSurvival(home, 46000L);
        assertEquals(1, serverRows(api(home).getPastSamplingData(1L, null, null)).size());
        assertEquals(iso(day), edited.getDateOfSampling().substring(0, 10));
        waitForLocalFlag(home, 0L);
    }

    @Test
    public void offlineEntryIsStoredLocallyAndUploadedByTheViewWhenOnline() throws Exception {
        HomeContainer home = loginToHome();
        final DataCaptureFragment dc = openSampling(home);
        View entry = dc.getChildFragmentManager().findFragmentById(R.id.pondDetailsViewFrame).getView();
        setOnline(home, false);
        // Saved offline: the row is stored locally with flag 1 and nothing reaches the server.
        fillEntry(entry, "1000", "30", "40000");
        entry.findViewById(R.id.save_button).performClick();
        List<SamplingDTO> local = localRows(home, SamplingDTO.class);
        assertEquals(1, local.size());
        assertEquals(Long.valueOf(1), local.get(0).getOffline());
        assertEquals(Long.valueOf(40000), local.get(0).getFishSurvival());
        assertEquals(0, serverRows(api(home).getPastSamplingData(1L, null, null)).size());

        // Saving offline still opens the view screen; going online and pressing Run there uploads
        // the local row.
        SamplingViewFragment view = waitForView(dc);
        setOnline(home, true);
        view.getView().findViewById(R.id.samplingViewRunButton).performClick();
        waitForLocalFlag(home, 0L);
        List<SamplingViewDTO> stored = serverRows(api(home).getPastSamplingData(1L, null, null));
        assertEquals(1, stored.size());
        // 40000 × 30 / 1000 = 1200, so the uploaded row keeps the biomass derived offline.
        assertEquals(Double.valueOf(1200.0), stored.get(0).getEstimatedBiomass());
    }

    @Test
    public void warningsForMissingFieldsTooManyFishDatesOutsideTheCycleAndLongRange() {
        HomeContainer home = loginToHome();
        DataCaptureFragment dc = openSampling(home);
        View entry = dc.getChildFragmentManager().findFragmentById(R.id.pondDetailsViewFrame).getView();
        // ABW is left empty, so save only raises the fill-all alert.
        fillEntry(entry, "1200", "", "45000");
        entry.findViewById(R.id.save_button).performClick();
        assertEquals("Please fill all the fields!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // More fish than the 50000 stocked: mortality shows 0 and save is disabled.
        fillEntry(entry, "1200", "25", "60000");
        assertEquals("0", text(entry, R.id.mortality_edit));
        assertFalse(entry.findViewById(R.id.save_button).isEnabled());

        // A day before stocking (45 days ago) disables save, and later input leaves it disabled.
        pickDate(entry, R.id.feedEditDateEntry, 50);
        fillEntry(entry, "1200", "25", "45000");
        assertFalse(entry.findViewById(R.id.save_button).isEnabled());

        // Minus two days is two days ahead, a future date.
        pickDate(entry, R.id.feedEditDateEntry, -2);
        assertEquals("* Future date not allowed!", text(entry, R.id.errorDate));

        // The view refuses a range over 31 days.
        dc.dataEntryToggle.performClick();
        View view = waitForView(dc).getView();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, -40);
        // The from date is typed as text 40 days back. With the to date left at its default, Run
        // rejects the range as longer than 31 days and disables itself.
        type(view, R.id.samplingViewFromDateEntry, new SimpleDateFormat("dd/MM/yyyy").format(from.getTime()));
        view.findViewById(R.id.samplingViewRunButton).performClick();
        assertEquals("Please select the date range within 31 days", text(view, R.id.samplingViewErrorDate));
        assertFalse(view.findViewById(R.id.samplingViewRunButton).isEnabled());
    }

    /** Stores a sampling of pond 1 from three days ago on the server; returns its time. */
    private long seedSampling(Context context) throws Exception {
        // 86400000 ms is one day, so the row is dated three days before now, inside the view's
        // default week.
        long day = System.currentTimeMillis() - 3 * 86400000L;
        SamplingDTO s = new SamplingDTO();
        s.setPondId(1L); s.setHarvestCycleId(11L); s.setDaysOfCulture(43L); s.setDateOfSampling(String.valueOf(day));
        // The seeded values agree with each other: 48000 + 2000 = 50000 stocked, 48000 × 20 / 1000
        // = 960, 960 − 500 = 460, and 920 / 460 = 2.0.
        s.setSamplingAbw(20.0); s.setFishSurvival(48000L); s.setMortalityRecorded(2000L); s.setSurvivalPercentage(96.0);
        s.setEstimatedBiomass(960.0); s.setWeightGain(460.0); s.setFcr(2.0); s.setTotalFeedConsumption(920.0);
        s.setRole("Farmer"); s.setVerified(false);
        List<SamplingDTO> body = new ArrayList<>();
        body.add(s);
        // The response is not checked; the later waits fail if the row never appears.
        api(context).saveSamplingDetails(body).execute();
        return day;
    }

    /** Opens the sampling view of pond 1 and runs its default range (the last week). */
    private RecyclerView runView(HomeContainer home) {
        DataCaptureFragment dc = openSampling(home);
        dc.dataEntryToggle.performClick();
        SamplingViewFragment view = waitForView(dc);
        view.getView().findViewById(R.id.samplingViewRunButton).performClick();
        RecyclerView list = view.getView().findViewById(R.id.sampling_recycler_view);
        waitForRows(list, 1);
        return list;
    }

    private void editFirstRow(RecyclerView list, String survival) {
        // Opens the first row for editing, types the survival, saves, confirms the dialog, then
        // idles the main looper so posted work runs before the caller checks.
        View row = list.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.sampling_edit_button).performClick();
        type(row, R.id.fish_survival_content, survival);
        row.findViewById(R.id.save_Sampling_past_data).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SamplingViewDTO waitForServerSurvival(final Context context, final long survival) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Polls until the server holds exactly one row with the given survival, then
                // fetches that row once more for the caller.
                List<SamplingViewDTO> rows = serverRows(api(context).getPastSamplingData(1L, null, null));
                return rows.size() == 1 && rows.get(0).getFishSurvival() == survival;
            }
        });
        return serverRows(api(context).getPastSamplingData(1L, null, null)).get(0);
    }

    private void waitForLocalFlag(final Context context, final long flag) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Exactly one local row must exist, so a second cached or uploaded copy keeps the
                // wait failing.
                List<SamplingDTO> rows = localRows(context, SamplingDTO.class);
                return rows.size() == 1 && rows.get(0).getOffline() == flag;
            }
        });
    }

    private static String iso(long time) {
        // Formats in UTC, so the day is compared with the first ten characters of the server's
        // dateOfSampling rather than with the device's zone.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date(time));
    }

    private DataCaptureFragment openSampling(final HomeContainer home) {
        // Data capture opens from the home screen's update image, and the entry form must be the
        // first child shown.
        home.findViewById(R.id.update_farm_image).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return current(home) instanceof DataCaptureFragment;
            }
        });
        DataCaptureFragment dc = (DataCaptureFragment) current(home);
        assertChild(dc, EditDetailsFragment.class);
        settle();
        return dc;
    }

    private SamplingViewFragment waitForView(final DataCaptureFragment dc) {
        assertChild(dc, SamplingViewFragment.class);
        return (SamplingViewFragment) dc.getChildFragmentManager().findFragmentById(R.id.pondDetailsViewFrame);
    }

    private void assertChild(final DataCaptureFragment dc, final Class<? extends Fragment> type) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Fragment f = dc.getChildFragmentManager().findFragmentById(R.id.pondDetailsViewFrame);
                // Needs both the right type and a created view, since callers reach into getView
                // right after.
                return type.isInstance(f) && f.getView() != null;
            }
        });
    }

    private void waitForRows(final RecyclerView list, final int count) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Requires the exact row count and a laid-out first row, since callers read
                // position 0 at once.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count
                        && list.getLayoutManager().findViewByPosition(0) != null;
            }
        });
    }

    private void assertCells(final DataCaptureFragment dc, final String... values) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits on the first cell only, then checks all four; callers pass four values in
                // tile order.
                return values[0].equals(text(dc.getView(), R.id.value1));
            }
        });
        int[] ids = {R.id.value1, R.id.value2, R.id.value3, R.id.value4};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(dc.getView(), ids[i]));
        }
    }

    private static void fillEntry(View entry, String feed, String abw, String survival) {
        // Typed in the order feed, ABW, survival; an empty string clears that field.
        type(entry, R.id.feed_consumption_edit, feed);
        type(entry, R.id.abw_edit, abw);
        type(entry, R.id.fish_survival_edit, survival);
    }
}
