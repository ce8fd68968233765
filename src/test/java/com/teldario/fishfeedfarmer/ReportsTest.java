/*
 * Drives the farmer reports screen end to end against the FarmServer. Each test logs in, stores
 * pond readings or samplings through the app's service interface, and opens the reports fragment
 * from the navigation drawer. It then picks pond chips, a report type and a range, presses Run,
 * and waits for the chart data to match. Expected chart contents are written as a flat list of
 * data set labels and y values, built by describe and polled by assertValues. Dates are given as
 * days before today and turned into the same text the screen shows, so expectations move with the
 * clock. The offline test stops the shared server and restarts it in finally.
 */
package com.teldario.fishfeedfarmer;

import android.content.Context;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FarmerReportsFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.FarmServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports — pond chips, water / FCR / ABW charts over a date range, marker, offline cache. */
public class ReportsTest extends AppTestBase {

    /**
     * Pond A gets readings two days ago and today, Pond B only two days ago. The test runs once,
     * picks pH in the spinner and runs again, so the chart checked below is the pH chart.
     */
    @Test
    public void waterReportChartsSavedReadingsOfChosenPonds() throws Exception {
        HomeContainer home = loginToHome();
        saveReading(home, 1L, 2, 7.2);
        saveReading(home, 2L, 2, 8.1);
        saveReading(home, 1L, 0, 7.6);
        View root = openReports(home);
        chip(root, 0);
        chip(root, 1);
        root.findViewById(R.id.water_report_radio).performClick();
        settle();
        run(root);
        pickParameter(root, "pH");
        run(root);
        final Chart chart = root.findViewById(R.id.water_bar_chart);
        // One bar set per chosen pond, one bar per day with a reading; Pond B had none today.
        assertValues(chart, "Pond A", "[7.2, 7.6]", "Pond B", "[8.1, 0.0]");
        // X values start at 1: index 1 is the earlier day, two days ago, and index 2 is today,
        // each shown as "dd MMM" as label formats it.
        assertEquals(label(2), chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
        assertEquals(label(0), chart.getXAxis().getValueFormatter().getFormattedValue(2f, chart.getXAxis()));
        assertEquals("pH", chart.getDescription().getText());
        List<Float> limits = new ArrayList<>();
        for (LimitLine l : chart.getAxisLeft().getLimitLines()) limits.add(l.getLimit());
        Collections.sort(limits);
        // Limit lines are sorted before comparing, so the test does not rely on the order the axis
        // stores them in; four pH thresholds are expected.
        assertEquals("[6.0, 6.5, 8.5, 9.0]", limits.toString());

        // A tap at the left edge selects the first bar of Pond A; the marker reads its value.
        tap(chart, 0);
        assertEquals("pH : 7.2", markerText(chart));
    }


    /**
     * Pond A is sampled 10 and 3 days ago, Pond B 3 days ago. With the default range of the last
     * week, the first chart holds only the 3-day-old FCR values, 1.3 and 1.2.
     */
    @Test
    public void fcrAndAbwChartsFollowThePickedRange() throws Exception {
        HomeContainer home = loginToHome();
        saveSampling(home, 1L, 10, 40, 1.1);
        saveSampling(home, 1L, 3, 55, 1.3);
        saveSampling(home, 2L, 3, 60, 1.2);
        View root = openReports(home);
        chip(root, 0);
        chip(root, 1);
        root.findViewById(R.id.fcr_report_radio).performClick();
        settle();
        run(root);
        final Chart chart = root.findViewById(R.id.fcr_abw_line_chart);
        assertEquals("FCR Report", text(root, R.id.chart_title));
        assertEquals("FCR", chart.getDescription().getText());
        assertValues(chart, "Pond A", "[1.3]", "Pond B", "[1.2]");

        // A from date picked 12 days back refetches at once; Pond B had no sampling that day.
        pickDate(root, R.id.report_from_date, 12);
        // Each set has one entry per day in the range that has data, in date order, so Pond A
        // reads 1.1 then 1.3 and both sets stay the same length.
        assertValues(chart, "Pond A", "[1.1, 1.3]", "Pond B", "[0.0, 1.2]");
        assertEquals(label(10), chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
        tap(chart, 0);
        assertEquals("FCR : 1.1", markerText(chart));

        // Another report type resets the range to the last week.
        root.findViewById(R.id.abw_report_radio).performClick();
        settle();
        run(root);
        assertEquals("ABW", chart.getDescription().getText());
        // After the reset only the 3-day-old samplings are in range again, so ABW shows 55 for
        // Pond A and 60 for Pond B.
        assertValues(chart, "Pond A", "[55.0]", "Pond B", "[60.0]");
        // A tap at the right edge still lands on the single x value, and the marker reports Pond
        // A's value there.
        tap(chart, chart.getWidth());
        assertEquals("ABW : 55.0", markerText(chart));
    }

    /**
     * Pond A gets water readings 5, 3 and 1 days ago and samplings 4 and 2 days ago, all inside
     * the last week. Each report type is clicked while online, without pressing Run, before the
     * screen goes offline.
     */
    @Test
    public void offlineReportsAreDrawnFromTheCacheFilledOnline() throws Exception {
        HomeContainer home = loginToHome();
        saveReading(home, 1L, 5, 7.0);
        saveReading(home, 1L, 3, 7.3);
        saveReading(home, 1L, 1, 7.9);
        saveSampling(home, 1L, 4, 35, 1.4);
        saveSampling(home, 1L, 2, 45, 1.5);
        View root = openReports(home);
        chip(root, 0);
        for (int radio : new int[]{R.id.water_report_radio, R.id.fcr_report_radio, R.id.abw_report_radio}) {
            root.findViewById(radio).performClick();
            settle();
        }
        // The server is stopped as well as the app being set offline, so any chart drawn
        // afterwards cannot have come from the network.
        setOnline(home, false);
        server.stop();
        try {
            // The reports fragment is opened again so the offline checks start from a fresh screen
            // with no chip chosen.
            root = openReports(home);
            chip(root, 0);
            root.findViewById(R.id.water_report_radio).performClick();
            settle();
            run(root);
            pickParameter(root, "pH");
            run(root);
            Chart water = root.findViewById(R.id.water_bar_chart);
            // Dates keep their calendar order, as online.
            assertValues(water, "Pond A", "[7.0, 7.3, 7.9]");
            assertEquals(label(5), water.getXAxis().getValueFormatter().getFormattedValue(1f, water.getXAxis()));

            Chart line = root.findViewById(R.id.fcr_abw_line_chart);
            root.findViewById(R.id.fcr_report_radio).performClick();
            settle();
            run(root);
            // FCR from the two samplings in date order: 1.4 from four days ago, then 1.5 from two
            // days ago.
            assertValues(line, "Pond A", "[1.4, 1.5]");
            root.findViewById(R.id.abw_report_radio).performClick();
            settle();
            run(root);
            assertValues(line, "Pond A", "[35.0, 45.0]");
            // Index 2 of the ABW chart is the later sampling, two days ago.
            assertEquals(label(2), line.getXAxis().getValueFormatter().getFormattedValue(2f, line.getXAxis()));
        } finally {
            // Starts the server again on the same port even when an assertion above failed, so the
            // shared server field refers to a running server.
            server = FarmServer.start(8089);
        }
    }

    @Test
    public void rangeShorterThanSixDaysOrInTheFutureBlocksTheRun() {
        HomeContainer home = loginToHome();
        View root = openReports(home);
        chip(root, 0);
        root.findViewById(R.id.fcr_report_radio).performClick();
        settle();
        TextView from = root.findViewById(R.id.report_from_date);
        TextView to = root.findViewById(R.id.report_to_date);
        TextView title = root.findViewById(R.id.chart_title);

        // A from date three days back makes a range shorter than six days, so the field gets the
        // invalid background and Run leaves the title hidden.
        pickDate(root, R.id.report_from_date, 3);
        assertEquals(R.drawable.dateinvalidbox, background(from));
        run(root);
        assertEquals(View.GONE, title.getVisibility());

        pickDate(root, R.id.report_from_date, 10);
        assertEquals(R.drawable.editinputbox_blue, background(from));
        // Minus one day is tomorrow, a future to date.
        pickDate(root, R.id.report_to_date, -1);
        assertEquals(R.drawable.dateinvalidbox, background(to));
        run(root);
        assertEquals(View.GONE, title.getVisibility());

        // Choosing the report type again resets the range to the last week and clears the error.
        root.findViewById(R.id.abw_report_radio).performClick();
        settle();
        assertEquals(R.drawable.editinputbox_blue, background(to));
        assertEquals(dmy(0), to.getText().toString());
        assertEquals(dmy(7), from.getText().toString());
        // After the reset the range is valid, so Run now shows the title of the picked type.
        run(root);
        assertEquals("ABW Report", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    // ---- helpers ----


    /** Waits for the chart to show the given (label, y values) pairs, one per data set. */
    private void assertValues(final Chart chart, final String... expected) {
        // If waitFor gives up with an AssertionError, the same comparison is repeated with
        // assertEquals so the failure shows the expected and actual lists instead of a bare
        // timeout.
        try {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return chart.getData() != null && Arrays.asList(expected).equals(describe(chart));
            }
        });
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), chart.getData() == null ? null : describe(chart));
        }
    }

    /**
     * Flattens chart data into label and y-list pairs: a set "Pond A" with entries 7.2 and 7.6
     * adds "Pond A" and then "[7.2, 7.6]". Callers must first check that getData is not null.
     */
    private static List<String> describe(Chart chart) {
        List<String> out = new ArrayList<>();
        for (Object o : chart.getData().getDataSets()) {
            IDataSet set = (IDataSet) o;
            List<Float> ys = new ArrayList<>();
            for (int i = 0; i < set.getEntryCount(); i++) ys.add(set.getEntryForIndex(i).getY());
            out.add(set.getLabel());
            out.add(ys.toString());
        }
        return out;
    }

    private static String markerText(Chart chart) {
        // The chart marker is cast to a View, and its tvContent text holds the value shown for the
        // last highlight, such as "pH : 7.2".
        return ((TextView) ((View) chart.getMarker()).findViewById(R.id.tvContent)).getText().toString();
    }

    private static String dmy(int daysAgo) {
        // Day counted back from now as "dd/MM/yyyy" in the default locale, the text the date
        // fields are compared against; a negative count moves forward.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    private View openReports(final HomeContainer home) {
        // Switches fragments through the activity's own navigation handler, then waits until the
        // reports fragment is current and its pond list has at least one row, so chip can click a
        // laid-out row.
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.reports_item));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                if (!(current(home) instanceof FarmerReportsFragment)) return false;
                RecyclerView ponds = current(home).getView().findViewById(R.id.pond_recycler_view);
                return ponds.getChildCount() > 0;
            }
        });
        settle();
        return current(home).getView();
    }

    private void chip(View root, int i) {
        RecyclerView ponds = root.findViewById(R.id.pond_recycler_view);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // i must already be on screen.
        ponds.findViewHolderForAdapterPosition(i).itemView.performClick();
        settle();
    }

    private void run(View root) {
        root.findViewById(R.id.runImg).performClick();
        settle();
    }

    private void pickParameter(View root, String name) {
        Spinner spinner = root.findViewById(R.id.water_indicator_spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Every matching item is selected in turn, so with duplicate names the last one wins;
            // with no match the selection is left as it was.
            if (name.equals(spinner.getItemAtPosition(i).toString())) spinner.setSelection(i);
        }
        settle();
    }

    private static void tap(Chart chart, float x) {
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_UP is dispatched, at half the chart height; the tests count on the chart
        // treating it as a tap and highlighting the entry nearest to x.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, chart.getHeight() / 2f, 0));
    }

    private static String label(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        // Axis text of a day, "dd MMM" in the default locale, compared against the chart's x-axis
        // formatter.
        return new SimpleDateFormat("dd MMM").format(c.getTime());
    }

    /** A morning reading of a pond, stored through the app's own service interface. */
    private static void saveReading(Context context, Long pondId, int daysAgo, double ph) throws Exception {
        // Water values other than pH are fixed. The activity date is sent as the decimal string of
        // what daysAgo returns, and the check time is "AM".
        SavePondDetailsDTO r = new SavePondDetailsDTO();
        r.setPondId(pondId);
        r.setActivityDate(Long.toString(daysAgo(daysAgo)));
        r.setCheckTime("AM");
        r.setTemperature(29.0); r.setPh(ph); r.setAlkalinity(110.0);
        r.setHardness(90.0); r.setDoValue(5.0); r.setNh4plus(0.1);
        // Fails the test unless the service answers with HTTP 200.
        assertEquals(200, api(context).savePondDetails(Collections.singletonList(r)).execute().code());
    }

    /** A sampling of a pond, stored through the app's own service interface. */
    private static void saveSampling(Context context, Long pondId, int daysAgo, double abw, double fcr) throws Exception {
        SamplingDTO s = new SamplingDTO();
        s.setPondId(pondId);
        s.setDateOfSampling(Long.toString(daysAgo(daysAgo)));
        s.setSamplingAbw(abw);
        s.setFcr(fcr);
        s.setRole("Farmer");
        // Any successful response is accepted here, not only 200.
        assertTrue(api(context).saveSamplingDetails(Collections.singletonList(s)).execute().isSuccessful());
    }
}
